package app.magazine.loader;

import com.telsanex.bliss.ui.magazine.MagazineActivity;

import q.s.i0;

/**
 * Each refresh change recomputes the download button. The Boolean value itself is not read.
 */
public final class RefreshObserver implements i0 {
    public final MagazineActivity activity;

    public RefreshObserver(final MagazineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(final Object o) {
        final MagazineActivity activity = this.activity;
        final int defaultIndex = MagazineActivity.DEFAULT_INDEX;
        final Boolean isRefreshing = (Boolean) o;
        l.z.c.i.e(activity, "this$0");
        activity.updateDownloadButton();
    }
}
