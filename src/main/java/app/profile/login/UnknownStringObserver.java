/*
 * Observes a LiveData of string resource ids and shows the matching text in the fragment's
 * button-panel TextView, so the panel message changes each time a new id is posted, such as the
 * one UnknownViewModel sets.
 */
package app.profile.login;

import android.content.res.Resources;
import android.widget.TextView;

import com.telsanex.bliss.ui.main.profile.unknown.ProfileUnknownFragment;

import app.ui.binding.ButtonPanelBinding;

import l.z.c.i;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.Observer;

public final class UnknownStringObserver implements Observer {
    public final ProfileUnknownFragment fragment;

    public UnknownStringObserver(ProfileUnknownFragment profileUnknownFragment) {
        this.fragment = profileUnknownFragment;
    }

    @Override // q.s.i0
    public final void onChanged(Object o) {
        ProfileUnknownFragment profileUnknownFragment = this.fragment;
        // Each value is treated as a string resource id and unboxed below with intValue.
        Integer num = (Integer) o;
        int zero = ProfileUnknownFragment.ZERO;
        i.e(profileUnknownFragment, "this$0");
        ViewBinding viewBinding = profileUnknownFragment.binding;
        i.c(viewBinding);
        // The binding is cast to ButtonPanelBinding and its textView is read directly, so a value
        // must only arrive while the fragment's view and binding exist.
        TextView textView = ((ButtonPanelBinding) viewBinding).textView;
        Resources resources = profileUnknownFragment.getResources();
        i.d(num, "it");
        // Resources.getString throws Resources.NotFoundException for an id that has no string
        // resource.
        textView.setText(resources.getString(num.intValue()));
    }
}
