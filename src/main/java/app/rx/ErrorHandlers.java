package app.rx;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * The error handlers of Witness's four analytics streams: each logs the failure under its name.
 */
public enum ErrorHandlers implements Consumer<Throwable> {
    STRING_TRACKERS,
    EVENT_PROVIDERS,
    ACTIVITY_TRACKERS,
    ACTION_PROVIDERS;

    @Override
    public void accept(Throwable error) {
        Log.e("TAG-Witness", name(), error);
    }
}
