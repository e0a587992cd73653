package app.reader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import y.d0_2;

public final class ServiceLocator extends Lambda implements Function0 {
	public final a0.b.c.d.a koinComponent;

	@Override
	public final Object invoke() {
		// Resolves a d0_2 through the component's w() on each call, with no qualifier and no
		// parameters.
		return this.koinComponent.w().a.a().a( l.z.c.w_2.a(d0_2.class), null, null);
	}

	public ServiceLocator(a0.b.c.d.a koinComponent, a0.b.c.l.a qualifier, Function0 parameters) {
		super(0);
		this.koinComponent = koinComponent;
	}
}
