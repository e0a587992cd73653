/*
 * Holds the app's storage base directory and a memo of file paths known to exist. isCached checks
 * the memo first and falls back to the disk; PageCache builds its paths on basePath and clears
 * memo entries when it deletes files. The helper also keeps the Context, ZipHelper and
 * IssueRepository it is built with, none of which the methods here use.
 */
package app.storage;

import android.content.Context;
import android.os.Environment;

import app.contact.AppUtils;
import app.db.model.IssueRepository;

import java.io.File;
import java.io.IOException;
import java.util.TreeSet;

import l.z.c.i;

public final class StorageHelper {
    public final IssueRepository dataService;
    public final Context context;
    /**
     * Keys come from AppUtils.pathKey. A TreeSet keeps them sorted and without duplicates, and
     * PageCache.deletePage removes keys from it.
     */
    public final TreeSet<String> cachedPaths = new TreeSet<>();
    /**
     * Stays null when neither directory below is available; PageCache methods then reach i.l and
     * throw null instead of building a path.
     */
    public String basePath;
    public final ZipHelper zipHelper;

    public StorageHelper(Context context, ZipHelper zipHelper, IssueRepository dataService) {
        i.e(context, "context");
        i.e(zipHelper, "zipHelper");
        i.e(dataService, "dataService");
        this.context = context;
        this.zipHelper = zipHelper;
        this.dataService = dataService;
        File cacheDir = context.getApplicationContext().getCacheDir();
        if (context.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) != null || cacheDir != null) {
            File downloads = context.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // The external downloads directory wins when present; otherwise the app cache
            // directory is used. The value is that directory's path as a string.
            this.basePath = String.valueOf(downloads != null ? downloads : cacheDir);
            i.d(cacheDir.toString(), "cacheDir.toString()");
        }
    }

    /**
     * A key already in cachedPaths returns true without touching the disk, even if the file has
     * since been removed by other code. Only on a miss is the file checked: it counts as present
     * when it exists and its modification time differs from the current clock reading, and then
     * its key is added.
     */
    public final boolean isCached(String filePath) {
        i.e(filePath, "filePath");
        String key = AppUtils.pathKey(filePath);
        boolean contains = this.cachedPaths.contains(key);
        boolean exists = true;
        if (!contains) {
            try {
                // lets the IOException handler below compile
                if (false) {
                    throw (IOException) null;
                }
                File file = new File(filePath);
                if (!file.exists() || file.lastModified() == System.currentTimeMillis()) {
                    exists = false;
                }
                if (exists) {
                    this.cachedPaths.add(key);
                }
            } catch (IOException e) {
                exists = false;
            }
        }
        return exists;
    }
}
