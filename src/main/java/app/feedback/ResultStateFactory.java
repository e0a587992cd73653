package app.feedback;

import l.z.c.k;

import q.s.h0;

/**
 * Shared factory that makes a new, empty state holder each time it is invoked.
 */
public final class ResultStateFactory extends k implements l.z.b.a {
  public static final ResultStateFactory INSTANCE = new ResultStateFactory();

  public ResultStateFactory() {
    super(0);
  }

  @Override
  public Object e() {
   return new h0<PromoResultState>();
  }
}
