/*
 * Watches Facebook login-status responses for the TV code activity. Once a response carries an
 * access token, it returns that token to the caller as the activity result and closes the
 * activity.
 */
package app.social.facebook;

import android.app.Activity;
import android.content.Intent;

import com.torvito.android.api.pojo.reponse.FacebookLoginStatusResponse;
import com.torvito.android.ui.social.FacebookCodeTvActivity;

import androidx.lifecycle.Observer;

public final class LoginStatusObserver implements Observer<Object> {
    public final FacebookCodeTvActivity activity;

    public LoginStatusObserver(FacebookCodeTvActivity facebookCodeTvActivity) {
        this.activity = facebookCodeTvActivity;
    }

    @Override
    public final void onChanged(Object value) {
        Activity facebookCodeTvActivity = this.activity;
        // The cast throws ClassCastException if anything other than a FacebookLoginStatusResponse
        // is posted, while null passes through.
        FacebookLoginStatusResponse facebookLoginStatusResponse = (FacebookLoginStatusResponse) value;
        int i = FacebookCodeTvActivity.RESULT_CANCELED;
        // a token in the response means the login went through
        if ((facebookLoginStatusResponse == null ? null : facebookLoginStatusResponse.accessToken) != null) {
            Intent putExtra = new Intent().putExtra("tokenUserSignUp", facebookLoginStatusResponse.accessToken);
            // -1 equals Activity.RESULT_OK; a null response or one without a token leaves the
            // activity open.
            facebookCodeTvActivity.setResult(-1, putExtra);
            facebookCodeTvActivity.finish();
        }
    }
}
