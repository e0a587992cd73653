/*
 * Lazy initializer that, each time it is invoked, returns the IntentFactory registered in the
 * given component's Koin container, looked up with no qualifier and no parameters.
 */
package app.feedback;

import app.di.IntentFactory;

import kotlin.jvm.internal.Lambda;
import l.z.c.w_2;

public final class IntentFactoryLazy extends Lambda implements kotlin.jvm.functions.Function0 {
  public IntentFactoryLazy(org.koin.core.component.KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
    super(0);
    this.component = component;
  }

  @Override
  public final Object invoke() {
    return component.getKoin().get(w_2.a(IntentFactory.class), null, null);
  }

  public final org.koin.core.component.KoinComponent component;
}
