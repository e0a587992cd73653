package app.feedback;

import app.prefs.session.SessionPreferences;

import l.z.c.k;
import l.z.c.w_2;

/**
 * Lazy initializer that resolves SessionPreferences by class through the component. The qualifier
 * and parameters arguments are not kept.
 */
public final class PreferencesLazy extends k implements l.z.b.a {
  public PreferencesLazy(a0.b.c.d.a component, a0.b.c.l.a qualifier, l.z.b.a parameters) {
    super(0);
    this.component = component;
  }

  @Override
  public final Object e() {
    return component.w().a.a().a(w_2.a(SessionPreferences.class), null, null);
  }

  public final a0.b.c.d.a component;
}
