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

  // Hands back null under a non-null type without a runtime check.
  @Suppress("UNCHECKED_CAST")
  private fun <T> nullValue(): T = null as T
}
