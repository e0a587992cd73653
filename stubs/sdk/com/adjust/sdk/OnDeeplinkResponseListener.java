// Stand-in for the Adjust SDK's OnDeeplinkResponseListener (see Adjust.java).
package com.adjust.sdk;

import android.net.Uri;

public interface OnDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
