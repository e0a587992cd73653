package app.di2;

import app.storage.ZipHelper;

import l.z.b.p_2;
import l.z.c.i;
import l.z.c.k;

public final class ZipHelperFactory extends k implements p_2 {
    public static final ZipHelperFactory INSTANCE = new ZipHelperFactory();

    public ZipHelperFactory() {
        super(2);
    }

    @Override
    public Object z(Object obj, Object obj2) {
        i.e((a0.b.c.n.a) obj, "$this$single");
        i.e((a0.b.c.k.a) obj2, "");
        return new ZipHelper();
    }
}
