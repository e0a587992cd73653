// Stand-in for the Batch push SDK's BatchPushPayload (see Batch.java): the received push's data.
package com.batch.android;

import android.os.Bundle;

public class BatchPushPayload {
    private final Bundle pushBundle;

    public BatchPushPayload(Bundle pushBundle) {
        this.pushBundle = pushBundle;
    }

    public Bundle getPushBundle() {
        return pushBundle;
    }
}
