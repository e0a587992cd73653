/*
 * Row action bound to id 1, under the all-issues label. It builds an intent for AllActivity
 * through its companion's newIntent and starts it with a transition tied to the tapped row's root
 * layout.
 */
package d.a.a.a.a.profile.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bootstrap.AppUtilsKt;
import app.ui.binding.TitleBadgeBinding;
import com.telsanex.bliss.ui.all.AllActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenAllRunnable implements Runnable {
    public final Context context;
    public final TitleBadgeBinding binding;

    public OpenAllRunnable(Context context, TitleBadgeBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    @Override
    public final void run() {
        Context context = this.context;
        TitleBadgeBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(context, "$it");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // The two nulls and the literal string go to newIntent as they stand.
        Intent intent = AllActivity.companion.newIntent(context, null, null, "pms");
        // The row's context must be an Activity; any other context makes this cast throw.
        Activity activity = (Activity) context;
        // The tapped row's root is the view the transition is tied to.
        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        AppUtilsKt.startActivityWithTransition(context, intent, activity, root);
    }
}
