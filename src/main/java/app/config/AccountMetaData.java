/*
 * Reads an account type and a sign-up token from the app's manifest meta-data once, at
 * construction, and keeps them in final fields. Each meta-data key is itself first looked up from
 * a string resource, so the path is resource, then key, then value. A missing value fails with
 * IllegalArgumentException, and a missing package is rethrown unchanged.
 */
package app.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import com.telsanex.elisa.R;

public final class AccountMetaData {

    public final String accountType;
    public final String tokenSignUp;

/* CONSTRUCTOR                                                                                    */
/* ============================================================================================== */
    public AccountMetaData(Context context) {
        try {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            Bundle bundle = app.metaData;
            // string resource holding the meta-data key of the account type
            String string = bundle.getString(context.getString(R.string.account_type_meta_data_key));
            // The account type is checked before the token, so when both are missing this is the
            // message seen.
            if (string == null) {
                throw new IllegalArgumentException("you should set an account type");
            }
            this.accountType = string;
            // string resource holding the meta-data key of the sign-up token
            String string2 = bundle.getString(context.getString(R.string.account_signup_token_meta_data_key));
            if (string2 == null) {
                throw new IllegalArgumentException("you should set a tokenUserSignUp type");
            }
            this.tokenSignUp = string2;
        } catch (PackageManager.NameNotFoundException e) {
            // Writing throw before the call lets the compiler see this branch never completes, so
            // both final fields count as definitely assigned.
            throw rethrow(e);
        }
    }

/* INTERNAL FEATURES                                                                              */
/* ============================================================================================== */
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged; T is
        // inferred as RuntimeException at the call site, which needs no throws clause.
        throw (T) thrown;
    }
}
