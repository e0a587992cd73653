/*
 * Click handler for the reader fab: it asks the activity for its fab intent, adds the clear-task,
 * clear-top and single-top flags, and starts it with a transition from the clicked view. A null
 * intent makes the click do nothing.
 */
package app.reader;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.AppUtilsKt;

public final class ReaderFabClickListener implements View.OnClickListener {
    public final BaseReaderActivity activity;

    public ReaderFabClickListener(BaseReaderActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View it) {
        BaseReaderActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent itt = activity.createFabIntent();
        if (itt != null) {
            itt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            itt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            itt.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Intrinsics.checkNotNullExpressionValue(it, "it");
            AppUtilsKt.startActivityWithTransition(activity, itt, activity, it);
        }
    }
}
