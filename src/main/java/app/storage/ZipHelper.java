/*
 * Empty class with no state; ZipHelperFactory creates the single instance that StorageHelper is
 * given.
 */
package app.storage;

public final class ZipHelper {
}
