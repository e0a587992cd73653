/*
 * Enables or disables a view after each text change, depending on whether every given
 * ValidatedTextWatcher reports isValid(). It also listens to the view's attach state. Detaching
 * empties the active list and re-attaching refills it from the registered copy, so while detached,
 * afterTextChanged sees no watchers and enables the view.
 */
package app.text.validation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import l.z.c.i;

public final class ButtonEnableWatcher implements TextWatcher, View.OnAttachStateChangeListener {
    public final View view;
    public final List<ValidatedTextWatcher> watchers;
    private final List<ValidatedTextWatcher> registered;

    public ButtonEnableWatcher(View view, ValidatedTextWatcher... watchers) {
        super();
        i.e(view, "view");
        i.e(watchers, "watchers");
        this.view = view;
        this.watchers = new ArrayList<>();
        view.addOnAttachStateChangeListener(this);

        int i = 0;
        int len = watchers.length;

        while (i < len) {
            ValidatedTextWatcher watcher = watchers[i];
            ++i;
            this.watchers.add(watcher);
        }
        // Snapshot of the constructor's watchers, used to restore the active list after a detach.
        this.registered = new ArrayList<>(this.watchers);

    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // Checks the watchers in order; for example, with two watchers where the second is
        // invalid, the view ends up disabled.
        boolean valid = true;
        for (ValidatedTextWatcher watcher : watchers) changed:{
            if (!watcher.isValid()) {
                valid = false;
                break changed;
            }
        }
        view.setEnabled(valid);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (watchers.isEmpty()) {
            watchers.addAll(registered);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {

        // While detached the list is empty; the watchers are restored when the view is attached
        // again.
        watchers.clear();
    }
}
