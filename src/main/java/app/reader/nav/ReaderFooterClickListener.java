/*
 * Click listener for a reader page fragment that toggles the system UI of its host activity. The
 * host must be a BaseReaderActivity. Otherwise, or when the fragment is detached and has no
 * activity, the click is ignored.
 */
package app.reader.nav;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.reader.BaseReaderActivity;
import app.ui.activity.ImmersiveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderFooterClickListener implements View.OnClickListener {

    public final ReaderPagerAdapter.PageFragment fragment;

    public ReaderFooterClickListener(ReaderPagerAdapter.PageFragment pageFragment) {
        this.fragment = pageFragment;
    }

    @Override
    public final void onClick(View it) {
        ReaderPagerAdapter.PageFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.getActivity();
        // Any host that is not a reader becomes null here, and the next check turns that into a
        // no-op.
        ImmersiveActivity immersiveActivity = (ImmersiveActivity) (activity instanceof BaseReaderActivity ? activity : null);
        if (immersiveActivity != null) {
            immersiveActivity.toggleSystemUi();
        }
    }
}
