/*
 * Arity-zero function that returns a new, empty MutableLiveData on each call. DevicesViewModel
 * passes INSTANCE to AppUtils.lazy to back the canDelete flag LiveData.
 */
package app.profile.devices;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

public final class FlagLiveDataFactory extends Lambda implements Function0 {
    public static final FlagLiveDataFactory INSTANCE;

    public FlagLiveDataFactory() {
        super(0);
    }

    static {
        // The single shared instance is created once, when the class is initialised.
        FlagLiveDataFactory flagLiveDataFactory = new FlagLiveDataFactory();
        INSTANCE = flagLiveDataFactory;
    }

    @Override
    public Object invoke() {
        return new MutableLiveData();
    }
}
