package app.di2;

import android.content.Context;

import app.prefs.session.SessionPreferences;

import l.z.b.p_2;
import l.z.c.i;
import l.z.c.k;
import l.z.c.w_2;

public final class ContextServiceFactory extends k implements p_2 {
    public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();

    public ContextServiceFactory() {
        super(2);
    }

    @Override
    public Object z(Object obj, Object obj2) {
        a0.b.c.n.a scope = (a0.b.c.n.a) obj;
        a0.b.c.k.a parameters = (a0.b.c.k.a) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "");
        return new SessionPreferences((Context) scope.a(w_2.a(Context.class), null, null));
    }
}
