/*
 * Click listener for an article fragment that toggles the host activity's system UI, matching what
 * the footer listener does for page fragments. If the host is not a BaseReaderActivity, or the
 * fragment has no activity, the click does nothing.
 */
package app.reader.nav;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.reader.BaseReaderActivity;
import app.ui.activity.ImmersiveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderToolbarClickListener implements View.OnClickListener {

    public final ArticlePagerAdapter.ArticleFragment fragment;

    public ReaderToolbarClickListener(ArticlePagerAdapter.ArticleFragment articleFragment) {
        this.fragment = articleFragment;
    }

    @Override
    public final void onClick(View view) {
        ArticlePagerAdapter.ArticleFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.getActivity();
        ImmersiveActivity immersiveActivity = (ImmersiveActivity) (activity instanceof BaseReaderActivity ? activity : null);
        if (immersiveActivity != null) {
            immersiveActivity.toggleSystemUi();
        }
    }
}
