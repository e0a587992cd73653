/*
 * Builds empty MutableLiveData holders for ReaderViewModel. The two shared instances differ only
 * in kind, which marks them as the assets available holder or the preview holder.
 */
package app.reader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataFactory extends Lambda implements Function0 {
	public static final LiveDataFactory assetsAvailableFactory = new LiveDataFactory(0);
	public static final LiveDataFactory previewFactory = new LiveDataFactory(1);
	public final int kind;

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0 : return new MutableLiveData();
			case 1: return new MutableLiveData();
			// Any other kind throws a NullPointerException, because throw null throws one.
			default: throw null;
		}
	}

	public LiveDataFactory(int kind) {
		super(0);
		this.kind = kind;
	}
}
