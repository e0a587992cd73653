package app.moshi;

import app.contact.AppUtils;
import d.n.a.m;
import d.n.a.y_2;

import l.g;
import l.z.c.i;
import l.z.c.k;

public final class HomeAbQuotaHolder {
    /**
     * The adapter comes from a Moshi built inside the factory, not from the instance the module
     * registers, so the two are configured separately.
     */
    public static final g<m<HomeAbQuotaHolder>> homeAbQuotaAdapter = AppUtils.lazyAdapter(HomeAbQuotaFactory.INSTANCE);

    public static final class HomeAbQuotaFactory extends k implements l.z.b.a {
        public static final HomeAbQuotaFactory INSTANCE = new HomeAbQuotaFactory();

        public HomeAbQuotaFactory() {
            super(0);
        }

        @Override
        public m<HomeAbQuotaHolder> e() {
            // Each run builds a new Moshi with one factory added before the adapter for this class
            // is requested.
            y_2.a builder = new y_2.a();
            builder.a(new d.n.a.b0.a.a());
            m<HomeAbQuotaHolder> adapter = new y_2(builder).a(HomeAbQuotaHolder.class);
            i.d(adapter, "moshi.adapter(RemoteConfigDialogAbQuotaFreqHome::class.java)");
            return adapter;
        }
    }
}
