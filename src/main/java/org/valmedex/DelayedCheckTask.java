/*
 * Runs on the service's handler after the idle delay and asks CallStateService to show its call
 * activity.
 */
package org.valmedex;

import com.callwatch.CallStateService;

class DelayedCheckTask implements Runnable {
   final CallStateReceiver receiver;

   DelayedCheckTask(CallStateReceiver receiver) {
      this.receiver = receiver;
   }

   @Override
   public void run() {
      CallStateService.showCallActivity(this.receiver.service);
   }
}
