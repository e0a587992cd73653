package app.account.prisma;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.issue.RemoteConfigHelper;

/**
 * Publishes whether the remote config fetch completed successfully on the helper's status.
 */
public final class RemoteConfigTaskListener implements OnCompleteListener<Boolean> {
    public final RemoteConfigHelper helper;

    public RemoteConfigTaskListener(RemoteConfigHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        helper.getStatus().postValue(task.isSuccessful());
    }
}
