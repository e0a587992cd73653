/*
 * Binds a LinearLayoutCompat-rooted section holding an included card and a title text. bind checks
 * for the card first and binds its nested layout before looking for the title.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.telsanex.elisa.R;

public final class MoreSectionBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final MoreCardBinding section;
    public final TextView title;
    @Override
    public View getRoot() {
        return this.root;
    }
    public MoreSectionBinding(LinearLayoutCompat linearLayoutCompat, MoreCardBinding moreCardBinding, TextView textView) {
        this.root = linearLayoutCompat;
        this.section = moreCardBinding;
        this.title = textView;
    }

    public static MoreSectionBinding bind(View view) {
        // i starts as cv_more so a missing card is named; it switches to tv_more_title only after
        // the title lookup fails.
        int i = R.id.cv_more;
        View findViewById = view.findViewById(R.id.cv_more);
        if (findViewById != null) {
            // The nested bind runs before the title check, so a view missing inside the card
            // throws first.
            MoreCardBinding bind = MoreCardBinding.bind(findViewById);
            TextView textView = (TextView) view.findViewById(R.id.tv_more_title);
            if (textView != null) {
                return new MoreSectionBinding((LinearLayoutCompat) view, bind, textView);
            }
            i = R.id.tv_more_title;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
