/*
 * Runs when the config task finishes and passes its CallEndConfig result to
 * CallEndManager.updateConfig.
 */
package org.valmedex;

class ConfigLoadCallback implements TaskCompleteCallback {
   final CallEndManager manager;
   final SdkTask task;

   ConfigLoadCallback(CallEndManager manager, SdkTask task) {
      this.manager = manager;
      this.task = task;
   }

   @Override
   public void onComplete() {
      CallEndConfig config = (CallEndConfig)this.task.getResult();
      // A null result, as from a failed load, leaves the previous config in place.
      if(config != null) {
         this.manager.updateConfig(config);
      }

   }
}
