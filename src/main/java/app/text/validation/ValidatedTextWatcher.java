/*
 * Text watcher that can also report whether its current text is valid.
 */
package app.text.validation;

import android.text.TextWatcher;

public interface ValidatedTextWatcher extends TextWatcher {

    boolean isValid();
}
