package support;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Looks up the fragment an activity shows under a tag (the account screens' navigation). */
public final class FragmentLookup {
    private FragmentLookup() {
    }

    /**
     * The fragment with this tag in the activity's fragment manager, or null.
     * @param supportManager true for the support fragment manager, the only one the app uses
     */
    public static Fragment findFragment(FragmentActivity activity, boolean supportManager, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
