/*
 * Lets a Runnable serve as a view click listener: each click runs the stored action, and a
 * listener built with null throws on click.
 */
package d.a.a.a.a.profile.actions;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RunnableClickListener implements View.OnClickListener {
    public final Runnable runnable;

    public RunnableClickListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onClick(View view) {
        Runnable runnable = this.runnable;
        Intrinsics.checkNotNullParameter(runnable, "$runnable");
        runnable.run();
    }
}
