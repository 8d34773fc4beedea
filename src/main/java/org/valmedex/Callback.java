/*
 * Single-method consumer used to deliver an asynchronous result of type T.
 */
package org.valmedex;

public interface Callback<T> {

    void accept(T result);
}
