package org.valmedex;

/**
 * Base of the cipher holders passed to FieldDesc. It holds no key and decrypts nothing.
 */
public class CryptoBase {
  /**
   * Both arguments are ignored and nothing is stored.
   */
  public CryptoBase(String key, String iv) {
  }
}
