/*
 * Posted runnable that runs LoadCallbackBase's success handling, bypassing SearchLoadCallback's
 * override.
 */
package org.valmedex;

class LoadSuccessTask implements Runnable {
   final PageLoadListener listener;

   LoadSuccessTask(PageLoadListener listener) {
      this.listener = listener;
   }

   @Override
   public void run() {
      SearchLoadCallback.runBaseSuccess(this.listener.callback);
   }
}
