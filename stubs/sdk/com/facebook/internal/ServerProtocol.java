package com.facebook.internal;

/** Stand-in for the Facebook SDK's ServerProtocol (com.facebook.android is not served): the Graph API's base. */
public final class ServerProtocol {
    private ServerProtocol() {
    }

    public static String getGraphUrlBase() {
        return "https://graph.facebook.com";
    }
}
