package com.facebook;

/** Stand-in for the Facebook SDK's FacebookException (com.facebook.android is not served). */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
