/*
 * Builds empty MutableLiveData holders for ReaderViewModel's pages, current and selected lists.
 * The three shared instances differ only in kind, and each call returns a new holder.
 */
package app.reader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class MultiLiveDataFactory extends Lambda implements Function0 {
	public static final MultiLiveDataFactory pagesFactory = new MultiLiveDataFactory(0);
	public static final MultiLiveDataFactory currentFactory = new MultiLiveDataFactory(1);
	public static final MultiLiveDataFactory selectedFactory = new MultiLiveDataFactory(2);
	public final int kind;

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0 : return new MutableLiveData();
			case 1: return new MutableLiveData();
			case 2 : return new MutableLiveData();
			// Any other kind throws a NullPointerException through throw null.
			default: throw null;
		}
	}

	public MultiLiveDataFactory(int kind) {
		super(0);
		this.kind = kind;
	}
}
