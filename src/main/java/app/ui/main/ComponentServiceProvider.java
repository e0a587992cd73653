/*
 * Zero-argument function that looks up the IssueHelper registered in Koin. The Koin instance is
 * reached through the given ComponentCallbacks, and the lookup passes no qualifier and no
 * parameters, so each invoke asks Koin again.
 */
package app.ui.main;

import android.content.ComponentCallbacks;

import app.issue.IssueHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

import l.z.c.w_2;

public final class ComponentServiceProvider extends Lambda<Object> implements Function0<Object> {
    public final ComponentCallbacks callbacks;

    public ComponentServiceProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(callbacks).get(w_2.a(IssueHelper.class), null, null);
    }
}
