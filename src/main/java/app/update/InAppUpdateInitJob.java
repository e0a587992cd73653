package app.update;

import android.content.Context;
import android.content.SharedPreferences;

import com.telsanex.common.core.playservices.InAppUpdateHelper;

import app.contact.f;
import d.j.a.f.w.d_2;
import d.j.a.g.a.a.w_2;
import d.j.a.g.a.i.s_2;

import java.util.Objects;

import l.w.k.a.e;
import l.w.k.a.h;
import l.z.b.p_2;
import l.z.c.i;

import q.w.j;

/**
 * Coroutine body for InAppUpdateHelper init: gets the update manager, subscribes a listener to its
 * update-info task and publishes the manager.
 */
@e(c = "com.telsanex.common.core.playservices.InAppUpdateHelper$init$1", f = "InAppUpdateHelper.kt", l = {
}, m = "invokeSuspend")
public final class InAppUpdateInitJob extends h implements p_2 {
    public InAppUpdateInitJob(l.w.d_2 completion) {
        super(2, completion);
    }

    @Override
    public final l.w.d_2<l.s_2> c(Object obj, l.w.d_2<?> completion) {
        i.e(completion, "completion");
        return (l.w.d_2<l.s_2>) (l.w.d_2) new InAppUpdateInitJob(completion);
    }

    @Override
    public final Object z(Object coroutineScope, Object obj) {
        l.w.d_2 completion = (l.w.d_2) obj;
        i.e(completion, "completion");
        // Runs a fresh job's body directly with Unit and returns Unit.
        InAppUpdateInitJob job = new InAppUpdateInitJob(completion);
        l.s_2 unit = l.s_2.a;
        job.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        f.M3(obj);
        InAppUpdateHelper helper = InAppUpdateHelper.INSTANCE;
        Objects.requireNonNull(helper);
        Context context = InAppUpdateHelper.context;
        d.j.a.g.a.a.b appUpdateManager = null;
        // Throws when InAppUpdateHelper.context has not been set, so init has to run after the
        // context is assigned.
        if (context == null) {
            i.l("appContext");
            throw null;
        }
        SharedPreferences preferences = j.a(context);
        helper.log("checkUpdate()");
        Context appContext = InAppUpdateHelper.context;
        if (appContext == null) {
            i.l("appContext");
            throw null;
        }
        w_2 component;
        // lazily builds the shared update component once
        synchronized (d_2.class) {
            if (d_2.a_4 == null) {
                Context applicationContext;
                // Falls back to the given context when getApplicationContext() returns null.
                d.j.a.g.a.a.h module = new d.j.a.g.a.a.h((applicationContext = appContext.getApplicationContext()) != null
                        ? applicationContext : appContext);
                d_2.x(module, d.j.a.g.a.a.h.class);
                d_2.a_4 = new w_2(module);
            }
            component = d_2.a_4;
        }
        d.j.a.g.a.a.b updateManager = component.f.a();
        if (updateManager != null) {
            d.j.a.g.a.i.e<d.j.a.g.a.a.a> task = updateManager.b();
            InAppUpdateListener listener = new InAppUpdateListener<>(updateManager, preferences);
            s_2 typedTask = (s_2) task;
            Objects.requireNonNull(typedTask);
            // The listener receives the update info through task c with d.j.a.g.a.i.f.a.
            typedTask.c(d.j.a.g.a.i.f.a, listener);
            appUpdateManager = updateManager;
        }
        // Assigned even when null, so a null manager replaces any earlier one.
        InAppUpdateHelper.appUpdateManager = appUpdateManager;
        return l.s_2.a;
    }
}
