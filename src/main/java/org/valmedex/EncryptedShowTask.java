/*
 * Decrypts the owner's stored text with the owner's key and shows the result with the false flag.
 */
package org.valmedex;

public class EncryptedShowTask implements BooleanTask {
  final com.MessageHost owner;

  public EncryptedShowTask(com.MessageHost owner) {
    this.owner = owner;
  }

  @Override
  public boolean execute() {
    String message = CipherUtil.decrypt(com.MessageHost.getEncrypted(this.owner), com.MessageHost.getKey(this.owner));
    // A null decryption result shows nothing.
    if(message != null) {
      this.owner.showMessage(message, false);
    }

    // Returns false whether or not a message was shown.
    return false;
  }
}
