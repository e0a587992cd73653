/*
 * Writes each new name value into the name text view of the fragment's binding. That binding must
 * still exist when the value arrives.
 */
package d.a.a.a.a.profile;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ListSectionBinding;
import com.telsanex.bliss.ui.main.profile.ProfileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NameObserver implements Observer {
    public final ProfileFragment fragment;

    public NameObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ProfileFragment fragment = this.fragment;
        String text = (String) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewBinding binding = fragment.binding;
        // Throws if the binding has been cleared, for example when an update comes after the view
        // is gone.
        Intrinsics.checkNotNull(binding);
        ((ListSectionBinding) binding).name.setText(text);
    }
}
