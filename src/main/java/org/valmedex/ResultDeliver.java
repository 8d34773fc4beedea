/*
 * Runnable posted by AsyncResultTask that passes the computed result, possibly null, to its
 * owner's callback.
 */
package org.valmedex;

class ResultDeliver implements Runnable {

    final AsyncResultTask owner;
    final Object result;


    ResultDeliver(AsyncResultTask owner, Object result) {
        this.owner = owner;
        this.result = result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        owner.callback.accept(result);
    }
}
