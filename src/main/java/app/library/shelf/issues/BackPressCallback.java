/*
 * Handles a back press on the shelf issues screen. With issues selected, the press only clears the
 * selection and redraws the list. Otherwise the callback disables itself and passes the press on
 * to the activity.
 */
package app.library.shelf.issues;

public final class BackPressCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<androidx.activity.OnBackPressedCallback, kotlin.Unit> {
    public BackPressCallback(ShelfIssuesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
	public kotlin.Unit invoke(androidx.activity.OnBackPressedCallback callback) {

        if (this.fragment.getSelectionTracker().hasSelection()) {
            this.fragment.getSelectionTracker().clearSelection();
            ShelfIssuesAdapter adapter = this.fragment.shelfIssuesAdapter;
            adapter.notifyDataSetChanged();
        }
        else if (callback.isEnabled()) {
            // Disabled first so that the forwarded press does not come back into this callback.
            callback.setEnabled(false);
            this.fragment.requireActivity().onBackPressed();
        }
        return kotlin.Unit.INSTANCE;
    }
    public final ShelfIssuesFragment fragment;
}
