/*
 * Supplies a new, empty MutableLiveData for the view model's issue holder, which getIssueLiveData
 * reads.
 */
package app.reader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class StateLiveDataFactory extends Lambda implements Function0 {
	public static final StateLiveDataFactory INSTANCE = new StateLiveDataFactory();

	@Override
	public Object invoke() {
		return new MutableLiveData();
	}

	public StateLiveDataFactory() {
		super(0);
	}
}
