/*
 * Opens AllActivity for the tapped title with its titleId, titleName and the fixed kind "brand",
 * starting it with a transition from the tapped view.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telsanex.bliss.ui.all.AllActivity;

import app.bootstrap.AppUtilsKt;

import l.z.c.i;

public final class OpenBrandClickListener implements View.OnClickListener {
    public final MoreCardAdapter.SearchTitleItem item;

    public OpenBrandClickListener(MoreCardAdapter.SearchTitleItem searchTitleItem) {
        this.item = searchTitleItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MoreCardAdapter.SearchTitleItem searchTitleItem = this.item;
        i.e(searchTitleItem, "$it");
        Context context = view.getContext();
        i.d(context, "");
        Intent intent = AllActivity.companion.newIntent(context, searchTitleItem.titleId, searchTitleItem.titleName, "brand");
        // The view's context is cast to Activity, so the row must be hosted directly in an
        // Activity. A wrapped context would throw ClassCastException here.
        Activity activity = (Activity) context;
        i.d(view, "v");
        AppUtilsKt.startActivityWithTransition(context, intent, activity, view);
    }
}
