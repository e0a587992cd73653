/*
 * Flips the brand row's expand checkbox when clicked. BrandAdapter puts it on footerLayout, so the
 * click reaches ExpandCheckedListener through the checkbox's own change listener.
 */
package d.l.a.x.t1.newsletters;

import android.view.View;

import app.ui.binding2.SettingsBinding;

import l.z.c.i;

public final class ToggleClickListener implements View.OnClickListener {
    public final SettingsBinding binding;

    public ToggleClickListener(SettingsBinding settingsBinding) {
        this.binding = settingsBinding;
    }

    @Override
    public final void onClick(View view) {
        SettingsBinding settingsBinding = this.binding;
        i.e(settingsBinding, "$this_apply");
        settingsBinding.checkBox.toggle();
    }
}
