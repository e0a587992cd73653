/*
 * Builds the file-system paths for an issue's cover, pages, thumbnails, merged pages and assets,
 * and answers or clears cached-page queries. Every path starts from the shared StorageHelper's
 * basePath. Pages can live in the issue directory or in a working directory built the same way.
 * hasPage and deletePage read and update the helper's cachedPaths set, so the two classes share
 * one view of which files are present.
 */
package app.storage;

import android.content.Context;
import android.net.Uri;

import app.contact.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import l.e0.g;
import l.z.c.i;

public final class PageCache {
    /**
     * The one StorageHelper, shared with every other user of the Koin container; its basePath and
     * cachedPaths are read here on each call.
     */
    public final StorageHelper storage;

    public PageCache(Context context, StorageHelper storageHelper) {
        i.e(context, "context");
        i.e(storageHelper, "fsHelper");
        this.storage = storageHelper;
    }

    /**
     * Example: coverPath(cache, "42", true, 2) has bit 2 set, so useLarge is false and the result
     * is issueDir("42") + separator + "cover_small.jpg". With mask 0 and large true, the name is
     * "cover.jpg".
     */
    public static String coverPath(PageCache cache, String issueId, boolean large, int mask) {
        // bit 2 of the mask means the size flag was left at its default
        boolean useLarge = (mask & 2) != 0 ? false : large;
        Objects.requireNonNull(cache);
        i.e(issueId, "issueId");
        return new StringBuilder().append(cache.issueDir(issueId)).append((Object) File.separator)
                .append(useLarge ? "cover.jpg" : "cover_small.jpg").toString();
    }

    /**
     * Always passes mask 2, so this overload returns the small cover path.
     */
    public final String coverPath(String issueId) {
        return coverPath(this, issueId, false, 2);
    }

    /**
     * Returns whether File.delete removed the file. The cachedPaths entry is dropped whether or
     * not the delete succeeded, so the next hasPage call checks the disk again.
     */
    public final boolean deletePage(String filePath) {
        i.e(filePath, "filePath");
        StorageHelper storage = this.storage;
        Objects.requireNonNull(storage);
        i.e(filePath, "filePath");
        boolean deleted = false;
        try {
            // lets the IOException handler below compile
            if (false) {
                throw (IOException) null;
            }
            String basePath = storage.basePath;
            if (basePath == null) {
                i.l("basePath");
                throw null;
            }
            File file;
            // When g.d matches filePath against basePath, filePath is used as it stands; otherwise
            // the path is built from basePath and filePath.
            if (g.d(filePath, basePath, false, 2)) {
                file = new File(filePath);
            } else {
                String currentBasePath = storage.basePath;
                if (currentBasePath == null) {
                    i.l("basePath");
                    throw null;
                }
                String fullPath = i.j(currentBasePath, filePath);
                file = new File(fullPath);
            }
            boolean delete = file.delete();
            // The cache key comes from the caller's filePath, not from the expanded path. This
            // matches how isCached stores keys, as long as callers pass the same string form.
            String key = AppUtils.pathKey(filePath);
            storage.cachedPaths.remove(key);
            deleted = delete;
        } catch (IOException e) {}
        return deleted;
    }

    /**
     * Built the same way as issueDir; a null basePath reaches i.l and throw null instead of
     * returning a path.
     */
    public final String workingIssueDir(String issueId) {
        StringBuilder builder = new StringBuilder();
        String basePath = storage.basePath;
        if (basePath == null) {
            i.l("basePath");
            throw null;
        }
        return d.d.c.a.a.t(builder.append(basePath), File.separator, issueId);
    }

    /**
     * Selects the working or regular issue directory. The empty segment appended after the first
     * separator leaves two separators in a row; for example, page 5 ends in separator + separator
     * + "5.jpg".
     */
    public final String pagePath(String issueId, int pageNumber, boolean working) {
        i.e(issueId, "issueId");
        StringBuilder builder = new StringBuilder();
        StringBuilder dirBuilder = new StringBuilder().append(working ? workingIssueDir(issueId) : issueDir(issueId));
        String separator = File.separator;
        return builder.append(dirBuilder.append((Object) separator).append("").toString()).append((Object) separator)
                .append(pageFileName(pageNumber)).toString();
    }

    public final String issueDir(String issueId) {
        StringBuilder builder = new StringBuilder();
        String basePath = storage.basePath;
        if (basePath == null) {
            i.l("basePath");
            throw null;
        }
        return d.d.c.a.a.t(builder.append(basePath), File.separator, issueId);
    }

    /**
     * Example: issue "42", page 3 gives workingIssueDir("42") + separator + "merged" + separator +
     * "3.jpg".
     */
    public final String mergedPath(String issueId, int pageNumber) {
        i.e(issueId, "issueId");
        String dir = workingIssueDir(issueId);
        String separator = File.separator;
        String mergedDir = dir + separator + "merged";
        return mergedDir + separator + pageFileName(pageNumber);
    }

    /**
     * Page 1 that is not a thumbnail maps to the small cover path. Any other page is named after
     * the last part of its URL path and placed under "thumbs" for thumbnails, or under an empty
     * subfolder for full pages.
     */
    public final String pageFilePath(LoadingIssuePage issuePage, boolean working) {
        i.e(issuePage, "issuePage");
        boolean thumb = issuePage.thumb;
        if (!thumb && issuePage.pageNumber == 1) {
            return coverPath(this, issuePage.issueId, false, 2);
        }
        int pageKind;
        if (thumb) {
            // pageKind is only ever 1 or 3 here, so the "cover.jpg" branch below and the "" result
            // for other kinds in subDir are never taken.
            pageKind = 1;
        } else {
            pageKind = 3;
        }
        String subDir = pageKind != 1 ? pageKind != 3 ? "" : "" : "thumbs";
        String path = Uri.parse(issuePage.pageUrl).getPath();
        i.c(path);
        i.d(path, "parse(remoteUrl).path!!");
        String separator = File.separator;
        i.d(separator, "separator");
        // remoteName comes from g.K applied to the URL path with the separator.
        String remoteName = g.K(path, separator, "");
        // ".jpg" is appended unless g.e matches remoteName against "jpg".
        String fileName = pageKind != 0 && pageKind != 2 ? i.j(remoteName, !g.e(remoteName, "jpg", false, 2) ? ".jpg" : "") : "cover.jpg";
        // For a full page subDir is empty, so two separators sit between the directory and the
        // file name.
        return (working ? workingIssueDir(issuePage.issueId) : issueDir(issuePage.issueId)) + separator + subDir + separator + fileName;
    }

    /**
     * Page numbers go in unchanged, with no padding: 7 gives "7.jpg".
     */
    public final String pageFileName(int pageNumber) {
        return pageNumber + ".jpg";
    }

    public final String assetsDir(String issueId) {
        i.e(issueId, "issueId");
        // Assets are kept only under the regular issue directory, never the working one.
        return d.d.c.a.a.t(new StringBuilder().append(issueDir(issueId)), File.separator, "assets");
    }

    public final boolean hasPage(String filePath) {
        i.e(filePath, "filePath");
        // Relies on StorageHelper.isCached, which records a file found on disk in cachedPaths so
        // later calls answer from the set.
        return storage.isCached(filePath);
    }

    /**
     * Describes one page to load. equals, hashCode and toString cover all four fields, so two
     * requests for the same URL, issue, page and thumb flag count as equal.
     */
    public static final class LoadingIssuePage {
        public final String pageUrl;
        public final String issueId;
        public final int pageNumber;
        public final boolean thumb;

        public LoadingIssuePage(String pageUrl, String issueId, int pageNumber, boolean thumb) {
            i.e(pageUrl, "pageUrl");
            i.e(issueId, "issueId");
            this.pageUrl = pageUrl;
            this.issueId = issueId;
            this.pageNumber = pageNumber;
            this.thumb = thumb;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadingIssuePage)) {
                return false;
            }
            LoadingIssuePage other = (LoadingIssuePage) o;
            if (!i.a(pageUrl, other.pageUrl)) {
                return false;
            }
            if (!i.a(issueId, other.issueId)) {
                return false;
            }
            if (pageNumber != other.pageNumber) {
                return false;
            }
            return thumb == other.thumb;
        }

        @Override
        public int hashCode() {
            int urlHash = pageUrl.hashCode() * 31;
            int result = (d.d.c.a.a.m(issueId, urlHash, 31) + pageNumber) * 31;
            int thumbFlag = this.thumb ? 1 : 0;
            // The thumb flag adds 1 when true and 0 when false. Thumbnail and full-page requests
            // that share the other three fields therefore hash one apart.
            return result + (thumbFlag != 0 ? 1 : thumbFlag);
        }

        @Override
        public String toString() {
            return d.d.c.a.a.D("LoadingIssuePage(pageUrl=").append(pageUrl).append(", issueId=").append(issueId)
                    .append(", pageNumber=").append(pageNumber).append(", thumb=").append(thumb).append(')').toString();
        }
    }
}
