/*
 * Coroutine body that starts an in-app update check. It reads the application context kept by
 * InAppUpdateHelper, creates an AppUpdateManager from it and asks Play for update info. It hands
 * the manager and the default SharedPreferences to an InAppUpdateListener, which acts on the
 * result. The manager, or null if the factory returns none, is stored on
 * InAppUpdateHelper.appUpdateManager. InAppUpdateHelper.context must be set before this runs;
 * otherwise the job throws at the first context check, before any other work.
 */
package app.update;

import android.content.Context;
import android.content.SharedPreferences;

import com.telsanex.common.core.playservices.InAppUpdateHelper;

import app.contact.AppUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import l.z.c.i;

import androidx.preference.PreferenceManager;

@DebugMetadata(c = "com.telsanex.common.core.playservices.InAppUpdateHelper$init$1", f = "InAppUpdateHelper.kt", l = {
}, m = "invokeSuspend")
public final class InAppUpdateInitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public InAppUpdateInitJob(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        i.e(completion, "completion");
        // Both create and invoke build a fresh job around the given completion, so an instance is
        // never reused across runs.
        return (Continuation<Unit>) (Continuation) new InAppUpdateInitJob(completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        Continuation completion = (Continuation) obj;
        i.e(completion, "completion");
        InAppUpdateInitJob job = new InAppUpdateInitJob(completion);
        Unit unit = Unit.INSTANCE;
        // invoke runs the body at once on the new job and returns Unit itself; the body returns
        // Unit in every path anyway.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);
        InAppUpdateHelper helper = InAppUpdateHelper.INSTANCE;
        Objects.requireNonNull(helper);
        Context context = InAppUpdateHelper.context;
        AppUpdateManager appUpdateManager = null;
        if (context == null) {
            i.l("appContext");
            throw null;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        helper.log("checkUpdate()");
        Context appContext = InAppUpdateHelper.context;
        if (appContext == null) {
            i.l("appContext");
            throw null;
        }
        AppUpdateManager updateManager = AppUpdateManagerFactory.create(appContext);
        if (updateManager != null) {
            Task<AppUpdateInfo> task = updateManager.getAppUpdateInfo();
            InAppUpdateListener listener = new InAppUpdateListener<>(updateManager, preferences);
            Task<AppUpdateInfo> typedTask = task;
            Objects.requireNonNull(typedTask);
            // Only success is listened for, so this job does not handle a failed update-info
            // request.
            typedTask.addOnSuccessListener(listener);
            appUpdateManager = updateManager;
        }
        InAppUpdateHelper.appUpdateManager = appUpdateManager;
        return Unit.INSTANCE;
    }
}
