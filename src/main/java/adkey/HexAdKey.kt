package adkey

import ads.AdManager

class HexAdKey : AdManager {
  /**
   * @param key                ad key
   * @param keyValidationParam extra validation param
   */
  constructor(key: String, keyValidationParam: Any?) : super(key)

  /**
   * @param key ad key
   */
  constructor(key: String) : this(key, null)

  /**
   * Only lowercase hex digits pass. An empty key contains no bad characters, so it returns true.
   */
  override fun isValidKey(key: String): Boolean {
    val hexChars = "0123456789abcdef".toSet()
    key.forEach { char -> if (!hexChars.contains(char)) return false }
    return true
  }
}
