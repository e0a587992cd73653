// Stand-in for the Batch push SDK's BatchNotificationChannelsManager (see Batch.java): it holds the
// channel id interceptor and the channel name provider.
package com.batch.android;

import android.content.Context;

public class BatchNotificationChannelsManager {
    private NotificationChannelIdInterceptor channelIdInterceptor;
    private ChannelNameProvider channelNameProvider;

    BatchNotificationChannelsManager() {
    }

    public NotificationChannelIdInterceptor getChannelIdInterceptor() {
        return channelIdInterceptor;
    }

    public void setChannelIdInterceptor(NotificationChannelIdInterceptor interceptor) {
        channelIdInterceptor = interceptor;
    }

    public ChannelNameProvider getChannelNameProvider() {
        return channelNameProvider;
    }

    public void setChannelNameProvider(ChannelNameProvider provider) {
        channelNameProvider = provider;
    }

    public interface NotificationChannelIdInterceptor {
        String getChannelId(BatchPushPayload payload, String defaultChannelId);
    }

    public interface ChannelNameProvider {
        String getDefaultChannelName();
    }

    public static class StringResChannelNameProvider implements ChannelNameProvider {
        private final Context context;
        private final int stringResId;

        public StringResChannelNameProvider(Context context, int stringResId) {
            this.context = context.getApplicationContext();
            this.stringResId = stringResId;
        }

        @Override
        public String getDefaultChannelName() {
            return context.getString(stringResId);
        }
    }
}
