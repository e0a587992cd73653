/*
 * Shows the brand row's headerLayout while its checkbox is checked and hides it (View.GONE, 8)
 * when unchecked. The binding is fixed at construction, so each instance serves the one row it was
 * bound to.
 */
package d.l.a.x.t1.newsletters;

import android.view.View;
import android.widget.CompoundButton;

import app.ui.binding2.SettingsBinding;

import l.z.c.i;

public final class ExpandCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsBinding binding;

    public ExpandCheckedListener(SettingsBinding settingsBinding) {
        this.binding = settingsBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsBinding settingsBinding = this.binding;
        i.e(settingsBinding, "$this_apply");
        View container = settingsBinding.headerLayout;
        i.d(container, "containerNewsletters");
        int visibility = 0;
        if (!isChecked) {
            visibility = 8;
        }
        container.setVisibility(visibility);
    }
}
