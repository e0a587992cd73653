/*
 * Clears any error shown on the given text input layouts as soon as the watched text is about to
 * change, so an old error disappears once the user starts editing.
 */
package app.text.validation;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.List;

import l.u.h;
import l.z.c.i;

public final class ErrorClearingWatcher implements TextWatcher {

    public final List<TextInputLayout> layouts;

    public ErrorClearingWatcher(TextInputLayout... editTexts) {
        i.e(editTexts, "editTexts");
        layouts = h.G(Arrays.copyOf(editTexts, editTexts.length));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        for (TextInputLayout layout : layouts) {
            // Null entries are skipped, and layouts with no error are left untouched.
            if ((layout == null ? null : layout.getError()) != null) {
                layout.setError(null);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
