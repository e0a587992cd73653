/*
 * Callback reporting a form submission's success or its error message.
 */
package app.contact;

public interface FormListener {

    void onSuccess();

    void onError(String error);

}
