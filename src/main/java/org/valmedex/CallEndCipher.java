/*
 * Lazily creates one shared CryptoBase configured with a fixed key and IV, which CallEndConfig
 * hands to each of its field descriptors.
 */
package org.valmedex;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class CallEndCipher extends CryptoBase {
    private static CallEndCipher instance;

    public CallEndCipher() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        super("CIPHER_KEY_PLACEHOLDER", "CIPHER_IV_PLACEHOLDER");
    }

    /**
     * Uses double-checked creation under the class lock. If the constructor throws, the stack
     * trace is printed, null is returned, and the next call tries again.
     */
    public static CallEndCipher getInstance() {
        if(instance != null) {
            return instance;
        } else {
            synchronized(CallEndCipher.class) {
                if(instance != null) {
                    return instance;
                } else {
                    try {
                        instance = new CallEndCipher();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return instance;
                }
            }
        }
    }
}
