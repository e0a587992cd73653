/*
 * Fills the sheet's category chip whenever the observed value changes: it shows the chip, sets the
 * title, installs a CategoryChipClickListener and colours the chip from the category's hex colour.
 * A null value leaves the chip untouched.
 */
package app.issue.dialog;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.google.android.material.chip.Chip;

import app.contact.AppUtils;
import app.db.model.CategoryItem;
import app.ui.binding.CardItemBinding;

import androidx.lifecycle.Observer;

public final class CategoryChipsObserver implements Observer {
    public final ShelfDialogFragment owner;

    public CategoryChipsObserver(ShelfDialogFragment shelfDialogFragment) {
        this.owner = shelfDialogFragment;
    }

    @Override // q.s.i0
    public final void onChanged(Object obj) {
        ShelfDialogFragment shelfDialogFragment = this.owner;
        CategoryItem categoryItem = (CategoryItem) obj;
        if (categoryItem != null) {
            Chip chip = ((CardItemBinding) shelfDialogFragment.getBinding()).chip;
            AppUtils.show(chip);
            chip.setText(categoryItem.title);
            chip.setOnClickListener(new CategoryChipClickListener(shelfDialogFragment, chip, categoryItem));
            // Text, visibility and click target are set before this block, so an unparsable
            // colorHex only leaves the chip's colours as they were. The IllegalArgumentException
            // from Color.parseColor is caught here together with the bad value.
            try {
                int parseColor = Color.parseColor(categoryItem.colorHex);
                chip.setTextColor(ColorStateList.valueOf(parseColor));
                // The background blends the text colour 90% toward -1 (opaque white). For #FF0000
                // the green and blue channels become 0*0.1 + 255*0.9 = 229.5, cut to 229, giving
                // #FFE5E5.
                chip.setChipBackgroundColor(ColorStateList.valueOf(androidx.core.graphics.ColorUtils.blendARGB(parseColor, -1, 0.9f)));
            } catch (IllegalArgumentException unused) {
                d0.a.a.e("value: " + categoryItem.colorHex + " is an invalid hexadecimal input");
            }
        }
    }
}
