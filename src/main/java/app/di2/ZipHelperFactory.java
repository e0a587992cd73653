/*
 * Koin single-definition factory that returns a new ZipHelper. It reads nothing from the scope, so
 * it can be resolved before any other definition.
 */
package app.di2;

import app.storage.ZipHelper;

import kotlin.jvm.functions.Function2;
import l.z.c.i;
import kotlin.jvm.internal.Lambda;

public final class ZipHelperFactory extends Lambda implements Function2 {
    public static final ZipHelperFactory INSTANCE = new ZipHelperFactory();

    public ZipHelperFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        i.e((org.koin.core.scope.Scope) obj, "$this$single");
        i.e((org.koin.core.parameter.DefinitionParameters) obj2, "");
        return new ZipHelper();
    }
}
