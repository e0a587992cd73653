/*
 * Holds a static JSON adapter for HomeAbQuotaHolder itself. The field is a kotlin.Lazy made by
 * AppUtils.lazyAdapter from HomeAbQuotaFactory. That factory's invoke builds a new Moshi with the
 * Kotlin reflection factory and asks it for this class's adapter. This Moshi is separate from the
 * one defined in AppModule.
 */
package app.moshi;

import app.contact.AppUtils;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import kotlin.Lazy;
import l.z.c.i;
import kotlin.jvm.internal.Lambda;

public final class HomeAbQuotaHolder {
    public static final Lazy<JsonAdapter<HomeAbQuotaHolder>> homeAbQuotaAdapter = AppUtils.lazyAdapter(HomeAbQuotaFactory.INSTANCE);

    public static final class HomeAbQuotaFactory extends Lambda<JsonAdapter<HomeAbQuotaHolder>> implements kotlin.jvm.functions.Function0<JsonAdapter<HomeAbQuotaHolder>> {
        public static final HomeAbQuotaFactory INSTANCE = new HomeAbQuotaFactory();

        public HomeAbQuotaFactory() {
            super(0);
        }

        @Override
        public JsonAdapter<HomeAbQuotaHolder> invoke() {
            Moshi.Builder builder = new Moshi.Builder();
            builder.add(new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory());
            // Moshi.adapter throws if it cannot build an adapter for the class.
            JsonAdapter<HomeAbQuotaHolder> adapter = builder.build().adapter(HomeAbQuotaHolder.class);
            i.d(adapter, "moshi.adapter(RemoteConfigDialogAbQuotaFreqHome::class.java)");
            return adapter;
        }
    }
}
