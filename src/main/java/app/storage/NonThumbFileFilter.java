/*
 * Stateless FileFilter shared through INSTANCE. It accepts a file only when its
 * AppUtils.fileExtension matches "" and its name does not pass a "_thumb" check.
 */
package app.storage;

import app.contact.AppUtils;

import java.io.File;
import java.io.FileFilter;

import l.e0.g;
import l.z.c.i;

public final class NonThumbFileFilter implements FileFilter {
    public static final NonThumbFileFilter INSTANCE = new NonThumbFileFilter();

    @Override
    public final boolean accept(File file) {
        i.d(file, "");
        // Any file whose fileExtension does not match "" is rejected here, before its name is
        // examined.
        if (!i.a(AppUtils.fileExtension(file), "")) {
            return false;
        }
        i.e(file, "$this$nameWithoutExtension");
        String name = file.getName();
        i.d(name, "name");
        // g.P is applied to the name with "." and the name itself. The file is rejected when g.d
        // matches "_thumb" against that result.
        return !g.d(g.P(name, ".", name), "_thumb", false, 2);
    }
}
