package com.facebook;

/** Stand-in for the Facebook SDK's LoginStatusCallback (com.facebook.android is not served). */
public interface LoginStatusCallback {
    void onCompleted(AccessToken accessToken);

    void onFailure();

    void onError(Exception exception);
}
