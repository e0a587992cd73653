/*
 * Shrinks or extends the reader's extended floating action button as an article fragment's view
 * scrolls. Scrolling down collapses the button, and any other change expands it. It does nothing
 * when the fragment's host is not a ReaderArticlesActivity, including when the fragment has no
 * activity.
 */
package app.reader.nav;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.binding.MainPagerBinding;
import app.ui.activity.BaseActivity;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.telsanex.bliss.ui.reader.ReaderArticlesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FabScrollListener implements View.OnScrollChangeListener {

    public final ArticlePagerAdapter.ArticleFragment fragment;

    public FabScrollListener(ArticlePagerAdapter.ArticleFragment articleFragment) {
        this.fragment = articleFragment;
    }

    @Override
    public final void onScrollChange(View scrollview, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ArticlePagerAdapter.ArticleFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.getActivity();
        BaseActivity mainActivity = (ReaderArticlesActivity) (activity instanceof ReaderArticlesActivity ? activity : null);
        if (mainActivity != null) {
            // Only a strict increase counts as downward. An equal vertical offset, such as during
            // a purely horizontal scroll, extends the button.
            boolean down = scrollY > oldScrollY;
            ExtendedFloatingActionButton fab = ((MainPagerBinding) mainActivity.getBinding()).fab;
            if (down) {
                fab.shrink();
            } else {
                fab.extend();
            }
        }
    }
}
