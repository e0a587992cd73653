package app.reader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.OkHttpClient;

public final class ServiceLocator extends Lambda implements Function0 {
	public final org.koin.core.component.KoinComponent koinComponent;

	@Override
	public final Object invoke() {
		// Resolves an OkHttpClient through the component's w() on each call, with no qualifier and no
		// parameters.
		return this.koinComponent.getKoin().get( l.z.c.w_2.a(OkHttpClient.class), null, null);
	}

	public ServiceLocator(org.koin.core.component.KoinComponent koinComponent, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
		super(0);
		this.koinComponent = koinComponent;
	}
}
