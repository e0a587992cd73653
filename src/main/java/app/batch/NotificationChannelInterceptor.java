/*
 * Routes Batch pushes flagged high importance to a channel whose id is read once from a string
 * resource, and leaves other pushes on the default channel.
 */
package app.batch;

import android.content.Context;

import com.batch.android.BatchNotificationChannelsManager;
import com.batch.android.BatchPushPayload;

public final class NotificationChannelInterceptor
        implements BatchNotificationChannelsManager.NotificationChannelIdInterceptor {

    public final String channelId;

    public NotificationChannelInterceptor(Context context, int channelIdRes) {
        channelId = context.getString(channelIdRes);
    }

    @Override
    public String getChannelId(BatchPushPayload payload, String defaultChannelId) {
        // A missing key yields null, which fails this test, while "TRUE" matches because case is
        // ignored.
        if ("true".equalsIgnoreCase(payload.getPushBundle().getString("high_importance"))) {
            return channelId;
        } else {
            return defaultChannelId;
        }
    }
}
