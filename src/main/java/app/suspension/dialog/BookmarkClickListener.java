/*
 * On tap, gets the billing helper and either shows the paywall or starts a purchase for the
 * bookmark ids in the fragment's arguments. In both cases it then closes the dialog.
 */
package app.suspension.dialog;

import android.os.Bundle;
import android.view.View;

import app.billing.BillingRightsBase;

import com.telsanex.elisa.R;
import java.util.List;

import l.z.c.i;

public final class BookmarkClickListener implements View.OnClickListener {
    public final BookmarkDialogFragment owner;

    public BookmarkClickListener(BookmarkDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        BookmarkDialogFragment fragment = owner;
        i.e(fragment, "this$0");
        // A new ManagerProviderOne is made on each click, and getValue is read in just one of the
        // two branches below.
        kotlin.Lazy userHelper = d.a.d.f.z2(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ManagerProviderOne(fragment, null, null));
        Bundle arguments = fragment.getArguments();
        String[] bookmarkIds;
        List list;
        // Missing arguments and a missing ids_bookmark array both leave list null and lead to the
        // paywall branch.
        if (arguments != null && (bookmarkIds = arguments.getStringArray("ids_bookmark")) != null) {
            list = d.a.d.f.S3(bookmarkIds);
        } else {
            list = null;
        }
        if (list == null) {
            // requireActivity throws if the fragment is detached, and the cast fails unless the
            // host is an AppCompatActivity.
            BillingRightsBase.showPaywall$default((BillingRightsBase) userHelper.getValue(),
                    (androidx.appcompat.app.AppCompatActivity) fragment.requireActivity(), 0, 2, null);
        } else {
            BillingRightsBase value = (BillingRightsBase) userHelper.getValue();
            String name = fragment.getString(R.string.account_signup_name_bookmark);
            i.d(name, "getString(R.string.pmc_sus_name_bookmark)");
            String interfaceName = fragment.getString(R.string.account_signup_interface_bookmark);
            i.d(interfaceName, "getString(R.string.pmc_sus_interface_bookmark)");
            // Passes the ids with the two bookmark strings and the value 42.
            value.purchaseFragmentWithReceipts(fragment, name, interfaceName, list, 42);
        }
        // Reached in both branches. dismissAllowingStateLoss closes the dialog even if the host's
        // state was already saved.
        fragment.dismissAllowingStateLoss();
    }
}
