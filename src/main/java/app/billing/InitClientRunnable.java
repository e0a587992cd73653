/*
 * Runnable that launches InitClientCoroutine on its InAppHelper, so running it schedules the
 * purchase and purchase-history queries.
 */
package app.billing;

import com.telsanex.bliss.billing.InAppHelper;

public final class InitClientRunnable implements Runnable {

    public final InAppHelper helper;

    public InitClientRunnable(final InAppHelper helper){
        this.helper = helper;
    }

    @Override
    public final void run() {
        final InAppHelper inAppHelper = this.helper;
        l.z.c.i.e(inAppHelper, "this$0");
        inAppHelper.launchCoroutine(new InitClientCoroutine(inAppHelper, null));
    }
}
