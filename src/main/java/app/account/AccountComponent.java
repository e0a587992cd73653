package app.account;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import app.di4.SignUpService;
import app.model.AppService;

/**
 * The app's sign-up service requests: app code "eli" (the code the account API knows this app
 * by), the interface the request comes from, the content (one id, or the bookmark ids joined with
 * '-') and the name shown for it as the label.
 */
public final class AccountComponent implements SignUpService {
    @Override
    public AppService createSusRequest(Context context, String susName, String susInterface, String susContent) {
        return new AppService("eli", susInterface, null, susContent, susName);
    }

    @Override
    public AppService createBookmarkSusRequest(Context context, String susName, String susInterface, List<String> ids) {
        return new AppService("eli", susInterface, null, TextUtils.join("-", ids), susName);
    }
}
