/*
 * Shows the emitted brand's name in the sheet's title view. A null brand sets null text, which a
 * TextView displays as empty, so a missing brand clears any earlier title instead of leaving it in
 * place.
 */
package app.issue.dialog;

import app.db.model.Brand;
import app.ui.base2.BaseBottomSheetFragment;
import app.ui.binding.CardItemBinding;

import androidx.lifecycle.Observer;

public final class IssueTitleObserver implements Observer {
    public final ShelfDialogFragment owner;

    public IssueTitleObserver(ShelfDialogFragment shelfDialogFragment) {
        this.owner = shelfDialogFragment;
    }

    @Override // q.s.i0
    public final void onChanged(Object obj) {
        BaseBottomSheetFragment baseBottomSheetFragment = this.owner;
        Brand brand = (Brand) obj;
        ((CardItemBinding) baseBottomSheetFragment.getBinding()).titleView.setText(brand == null ? null : brand.name);
    }
}
