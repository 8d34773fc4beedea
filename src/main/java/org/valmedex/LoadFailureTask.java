/*
 * Posted runnable that runs LoadCallbackBase's failure handling for the listener's search
 * callback.
 */
package org.valmedex;

class LoadFailureTask implements Runnable {
   final PageLoadListener listener;

   LoadFailureTask(PageLoadListener listener) {
      this.listener = listener;
   }

   @Override
   public void run() {
      SearchLoadCallback.runBaseFailure(this.listener.callback);
   }
}
