package okio

/**
 * Every method throws NullPointerException except timeout, which returns Timeout.NONE, so no
 * bytes are ever accepted.
 */
class `Pipe$sink$1` : Sink {
  override fun write(source: Buffer, byteCount: Long) {
    throw NullPointerException()
  }
  override fun close() {
    throw NullPointerException()
  }
  override fun timeout(): Timeout {
    return Timeout.NONE
  }
  override fun flush() {
    throw NullPointerException()
  }
}
