/*
 * Contract for something that shows a text message and exposes its View.
 */
package app.billing;

import android.view.View;

public interface MessageView {

    public void showMessage(String message);

    public View getView();
}
