package org.valmedex;

/**
 * The shared cipher holder of the records and EncodedStrings; it holds no key.
 */
public class KeyProvider extends CryptoBase {
  private static final KeyProvider instance = new KeyProvider();

  private KeyProvider() {
    // Both arguments are null, and a single shared instance exists.
    super(null, null);
  }

  public static KeyProvider getInstance() {
    return instance;
  }
}
