/*
 * Holds a static JSON adapter for MagAbQuotaHolder itself, kept in a kotlin.Lazy made by
 * AppUtils.lazyAdapter from MagAbQuotaFactory. The factory builds its own Moshi with the Kotlin
 * reflection factory instead of using the one from AppModule, then requests this class's adapter
 * from it.
 */
package app.moshi;

import app.contact.AppUtils;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import kotlin.Lazy;
import l.z.c.i;
import kotlin.jvm.internal.Lambda;

public final class MagAbQuotaHolder {
    public static final Lazy<JsonAdapter<MagAbQuotaHolder>> magAbQuotaAdapter = AppUtils.lazyAdapter(MagAbQuotaFactory.INSTANCE);

    public static final class MagAbQuotaFactory extends Lambda<JsonAdapter<MagAbQuotaHolder>> implements kotlin.jvm.functions.Function0<JsonAdapter<MagAbQuotaHolder>> {
        public static final MagAbQuotaFactory INSTANCE = new MagAbQuotaFactory();

        public MagAbQuotaFactory() {
            super(0);
        }

        @Override
        public JsonAdapter<MagAbQuotaHolder> invoke() {
            Moshi.Builder builder = new Moshi.Builder();
            builder.add(new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory());
            // Moshi.adapter throws when no adapter can be built for the class.
            JsonAdapter<MagAbQuotaHolder> adapter = builder.build().adapter(MagAbQuotaHolder.class);
            i.d(adapter, "moshi.adapter(RemoteConfigDialogAbQuotaFreqMag::class.java)");
            return adapter;
        }
    }
}
