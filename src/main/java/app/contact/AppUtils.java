package app.contact;

import java.io.File;

/**
 * The app's helpers, each handing on to the library call it stands for. (Only the members the
 * repository/storage area needs; the full class is written by its owner.)
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** kotlin.io.File.extension: the name after its last '.', or "" when there is none. */
    public static String fileExtension(File file) {
        return kotlin.io.FilesKt.getExtension(file);
    }

    /** The key under which a file path is remembered as cached: the path itself. */
    public static String pathKey(String filePath) {
        return filePath;
    }
}
