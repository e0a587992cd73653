/*
 * Opens the brand screen when a brand element is tapped. onClick builds an Intent for
 * BrandActivity that carries the held brand's id under "id_brand". It then hands that Intent and
 * the tapped view to AppUtilsKt.startActivityWithTransition, with the magazine activity as the
 * launcher.
 */
package app.magazine.loader;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telsanex.bliss.ui.brand.BrandActivity;
import com.telsanex.bliss.ui.magazine.MagazineActivity;

import app.bootstrap.AppUtilsKt;
import app.db.model.Brand;

import kotlin.jvm.internal.Intrinsics;

public final class BrandClickListener2 implements View.OnClickListener {
    public final MagazineActivity activity;
    /**
     * The brand is read only inside onClick, so the id sent is whatever brand.id holds at the
     * moment of the tap.
     */
    public final Brand brand;

    @Override
    public final void onClick(View view) {
        MagazineActivity activity = this.activity;
        Brand brand = this.brand;
        int i = MagazineActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The Intent is built from the tapped view's context rather than from the activity field.
        // The activity is used only as the launcher passed to the helper.
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        String str = brand.id;
        Intrinsics.checkNotNullParameter(context, "context");
        // brand.id must be non-null. If it is null, checkNotNullParameter throws a
        // NullPointerException and no Intent is created.
        Intrinsics.checkNotNullParameter(str, "brandId");
        Intent putExtra = new Intent(context, BrandActivity.class).putExtra("id_brand", str);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, BrandActivity::class.java).putExtra(ARG_BRAND_ID, brandId)");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // The tapped view is passed to the helper alongside the Intent and the activity.
        AppUtilsKt.startActivityWithTransition(activity, putExtra, activity, view);
    }

    public BrandClickListener2(MagazineActivity magazineActivity, Brand brand) {
        this.activity = magazineActivity;
        this.brand = brand;
    }
}
