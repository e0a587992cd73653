/*
 * A content provider that serves no data. onCreate only requires a context and reports success,
 * and every data call returns a fixed empty result.
 */
package app.bootstrap;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.telsanex.elisa.components.initializers.ElisaInitProvider;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // The cast means this code works only in the one concrete subclass. A null context throws
        // IllegalArgumentException.
        final Context context = ((ElisaInitProvider) this).getContext();
        if (context == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        Intrinsics.checkNotNullParameter(context, "context");
        return true;
    }

    @Override
    public int delete(Uri p0, String p1, String[] p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Delete and update return -1, while getType, insert and query return null, so callers get
        // no rows and no URI back.
        return -1;
    }

    @Override
    public String getType(Uri p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return null;
    }

    @Override
    public Uri insert(Uri p0, ContentValues p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return null;
    }

    @Override
    public Cursor query(Uri p0, String[] p1, String p2, String[] p3, String p4) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return null;
    }

    @Override
    public int update(Uri p0, ContentValues p1, String p2, String[] p3) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return -1;
    }
}
