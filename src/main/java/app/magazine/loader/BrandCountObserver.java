/*
 * Writes a count sentence into the description text of the header's right-hand card whenever the
 * observed list changes. CategoryObserver registers it on the view model's selected issues,
 * passing the right card's root layout. That layout is used only to reach Resources. A non-empty
 * list produces the count_brands plural string, and an empty list produces the
 * magazine_brands_count_none string.
 */
package app.magazine.loader;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;

import com.telsanex.bliss.ui.magazine.MagazineActivity;
import com.telsanex.elisa.R;

import app.ui.activity.BaseActivity;
import app.ui.binding.DetailContentBinding;
import app.ui.binding.DualButtonBinding2;
import app.ui.binding.MoreCardBinding;
import app.ui.binding.MoreSectionBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BrandCountObserver implements Observer {
    public final MagazineActivity activity;
    /**
     * Used only for getResources(), so the strings are resolved against this layout's context.
     */
    public final LinearLayoutCompat summaryLayout;

    @Override
    public final void onChanged(Object obj) {
        BaseActivity activity = this.activity;
        ViewGroup summaryLayout = this.summaryLayout;
        // The list is cast without a null check, so a null value would throw a
        // NullPointerException at brands.size() below.
        List brands = (List) obj;
        int i = MagazineActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(summaryLayout, "$this_apply");
        DualButtonBinding2 dualSection = ((DetailContentBinding) activity.getBinding()).headerSection;
        String text = null;
        MoreSectionBinding moreSection;
        MoreCardBinding moreCard;
        TextView descriptionView;
        // The description view is reached through three optional bindings. If any link in the
        // chain is null, nothing is written and the method ends quietly.
        if (dualSection != null && (moreSection = dualSection.rightBinding) != null && (moreCard = moreSection.section) != null) {
            descriptionView = moreCard.moreDescription;
        } else {
            descriptionView = null;
        }
        if (descriptionView != null) {
            // The size is boxed and then mapped to null when it is zero, which routes the empty
            // case to the "none" string. For example, 0 items gives magazine_brands_count_none,
            // while 3 items gives count_brands for quantity 3.
            Number count = Integer.valueOf(brands.size());
            if (!(count.intValue() != 0)) {
                count = null;
            }
            if (count != null) {
                int num = count.intValue();
                // num is used twice: once to pick the plural form and once as the format argument
                // that fills the number into the text.
                text = summaryLayout.getResources().getQuantityString(R.plurals.count_brands, num, Integer.valueOf(num));
            }
            if (text == null) {
                text = summaryLayout.getResources().getString(R.string.magazine_brands_count_none);
            }
            descriptionView.setText(text);
        }
    }

    public BrandCountObserver(MagazineActivity magazineActivity, LinearLayoutCompat linearLayoutCompat) {
        this.activity = magazineActivity;
        this.summaryLayout = linearLayoutCompat;
    }
}
