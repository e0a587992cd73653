/*
 * A generic one-method callback that receives a single value of type T.
 */
package app.db.model;

public interface ValueCallback<T> {
    void accept(T t);
}
