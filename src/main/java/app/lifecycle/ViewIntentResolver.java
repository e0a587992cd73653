/*
 * Answers the Adjust deeplink callback by checking whether the received URI can be opened: it
 * builds an ACTION_VIEW intent for the URI and asks the application's package manager for an
 * activity that handles it.
 */
package app.lifecycle;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.adjust.sdk.OnDeeplinkResponseListener;

import l.z.c.i;

public final class ViewIntentResolver implements OnDeeplinkResponseListener {

    public final Application app;

    public ViewIntentResolver(Application app) {
        i.e(app, "app");
        this.app = app;
    }

    @Override
    public boolean launchReceivedDeeplink(Uri uri) {
        if (uri == null) {
            return false;
        }
        Context context = app;
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        i.e(context, "<this>");
        // A null URI returns false; otherwise true only when resolveActivity finds a matching
        // activity.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
