package org.valmedex;

public class DeferredShowTask implements Runnable {
  final com.MessageHost owner;
  final String message;

  public DeferredShowTask(com.MessageHost owner, String message) {
    this.owner = owner;
    this.message = message;
  }

  @Override
  public void run() {
    // Shows the message with the true flag, unlike EncryptedShowTask, which passes false.
    this.owner.showMessage(this.message, true);
  }
}
