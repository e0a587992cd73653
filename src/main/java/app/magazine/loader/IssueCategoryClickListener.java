/*
 * Opens the category screen for the category shown in the header's right card, which is where
 * CategoryObserver attaches it. onClick puts the category id under "id_category" in an Intent for
 * CategoryActivity. It then launches it through AppUtilsKt.startActivityWithTransition with the
 * tapped view and the activity.
 */
package app.magazine.loader;

import android.content.Intent;
import android.view.View;

import com.telsanex.bliss.ui.category.CategoryActivity;
import com.telsanex.bliss.ui.magazine.MagazineActivity;

import app.bootstrap.AppUtilsKt;
import app.db.model.CategoryItem;

import kotlin.jvm.internal.Intrinsics;

public final class IssueCategoryClickListener implements View.OnClickListener {
    public final MagazineActivity activity;
    public final CategoryItem category;

    @Override
    public final void onClick(View view) {
        MagazineActivity activity = this.activity;
        CategoryItem category = this.category;
        int i = MagazineActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The id is read when the card is tapped, from the category captured when CategoryObserver
        // built this listener.
        String categoryId = category.id;
        // The activity serves as the Intent's context and, two lines below, as the launcher passed
        // to the helper.
        Intent putExtra = new Intent(activity, CategoryActivity.class).putExtra("id_category", categoryId);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, CategoryActivity::class.java).putExtra(ARG_CATEGORY_ID, categoryId)");
        // The tapped view is required to be non-null before the launch helper is called.
        Intrinsics.checkNotNullExpressionValue(view, "it");
        AppUtilsKt.startActivityWithTransition(activity, putExtra, activity, view);
    }

    public IssueCategoryClickListener(MagazineActivity magazineActivity, CategoryItem categoryItem) {
        this.activity = magazineActivity;
        this.category = categoryItem;
    }
}
