package com.facebook.login;

import android.app.Activity;
import android.content.Context;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.LoginStatusCallback;

import java.util.Collection;

/**
 * Stand-in for the Facebook SDK's LoginManager (com.facebook.android is not served). There is no
 * Facebook app nor account here: the login status is never known and a login is cancelled.
 */
public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private CallbackManager.Impl registered;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        registered = (CallbackManager.Impl) callbackManager;
        registered.callbacks.add(callback);
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        ((CallbackManager.Impl) callbackManager).callbacks.clear();
    }

    public void retrieveLoginStatus(Context context, LoginStatusCallback callback) {
        callback.onFailure();
    }

    @SuppressWarnings("unchecked")
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        if (registered != null) {
            for (FacebookCallback<?> callback : registered.callbacks) {
                callback.onCancel();
            }
        }
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
