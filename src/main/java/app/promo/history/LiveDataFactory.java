/*
 * Zero-argument function whose shared INSTANCE returns a new empty MutableLiveData on each invoke,
 * used as PromoHistoryViewModel's lazy initializer.
 */
package app.promo.history;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final LiveDataFactory INSTANCE = new LiveDataFactory();

    public LiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
