/*
 * Opens the category screen for the category shown on the issue sheet's chip.
 * CategoryChipsObserver builds a new listener for each category it receives, capturing the
 * fragment, the chip and that category, so a click targets the category bound at that moment.
 */
package app.issue.dialog;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import app.db.model.CategoryItem;

import com.google.android.material.chip.Chip;
import com.telsanex.bliss.ui.category.CategoryActivity;

public final class CategoryChipClickListener implements View.OnClickListener {
    public final ShelfDialogFragment owner;
    public final Chip chip;
    public final CategoryItem category;

    public CategoryChipClickListener(ShelfDialogFragment shelfDialogFragment, Chip chip, CategoryItem categoryItem) {
        this.owner = shelfDialogFragment;
        this.chip = chip;
        this.category = categoryItem;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.owner;
        CheckBox checkBox = this.chip;
        CategoryItem category = this.category;
        // The clicked view is ignored. The stored chip supplies the context, and the captured
        // category's id goes into the intent from CategoryActivity.Companion.createIntent, which
        // the fragment then starts.
        fragment.startActivity(CategoryActivity.Companion.createIntent(checkBox.getContext(), category.id));
    }
}
