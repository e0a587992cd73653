/*
 * Supplies a new, empty MutableLiveData for the view model's last seen holder, which the view
 * model types as a list of string pairs.
 */
package app.reader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class LastSeenLiveDataFactory extends Lambda implements Function0 {
	public static final LastSeenLiveDataFactory INSTANCE = new LastSeenLiveDataFactory();

	@Override
	public Object invoke() {
		return new MutableLiveData();
	}

	public LastSeenLiveDataFactory() {
		super(0);
	}
}
