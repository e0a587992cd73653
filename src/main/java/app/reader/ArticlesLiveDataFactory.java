/*
 * Supplies a new, empty MutableLiveData for the view model's lazily created article list holder.
 */
package app.reader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class ArticlesLiveDataFactory extends Lambda implements Function0 {
	public static final ArticlesLiveDataFactory INSTANCE = new ArticlesLiveDataFactory();

	@Override
	public Object invoke() {
		return new MutableLiveData();
	}

	public ArticlesLiveDataFactory() {
		super(0);
	}
}
