package app.feedback;

import app.di.IntentFactory;

import l.z.c.k;
import l.z.c.w_2;

/**
 * Lazy initializer that resolves IntentFactory by class through the component. The qualifier and
 * parameters arguments are not kept.
 */
public final class IntentFactoryLazy extends k implements l.z.b.a {
  public IntentFactoryLazy(a0.b.c.d.a component, a0.b.c.l.a qualifier, l.z.b.a parameters) {
    super(0);
    this.component = component;
  }

  @Override
  public final Object e() {
    return component.w().a.a().a(w_2.a(IntentFactory.class), null, null);
  }

  public final a0.b.c.d.a component;
}
