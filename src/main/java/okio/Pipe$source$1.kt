package okio

/**
 * Every method throws NullPointerException except timeout, which returns Timeout.NONE, so read
 * never yields bytes.
 */
class `Pipe$source$1` : Source {
  override fun close() {
    throw NullPointerException()
  }
  override fun timeout(): Timeout {
    return Timeout.NONE
  }
  override fun read(
    sink: Buffer,
    byteCount: Long,
  ): Long {
    throw NullPointerException()
  }
}
