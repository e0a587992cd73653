/*
 * Builds one double-page spread by drawing a left and a right issue page side by side on a single
 * ARGB_8888 bitmap and saving it as a JPEG at the helper's merged path. invokeSuspend resolves
 * both source paths, creates the merged directory, stops if the spread already exists, downloads
 * missing sources, measures both images, then draws left and right in turn. The file is written
 * twice: once holding only the left half and again after the right half is added. Any Exception
 * inside is logged and swallowed, and afterwards the key is removed from pendingIssues and a
 * "merge_pages" broadcast carrying the page number is sent.
 */
package app.issue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.DisplayMetrics;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.contact.AppUtils;
import app.db.model.IssueItem;
import app.device.DeviceInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FileAlreadyExistsException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.telsanex.bliss.helpers.IssueHelper$mergePages$1", f = "IssueHelper.kt", l = {}, m = "invokeSuspend")
/* compiled from: IssueHelper.kt */
public final class MergePagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IssueHelper $tmp0_rcvr;
    public final String $issueId;
    // Page numbers of the two source images; $page instead names the merged output and is the
    // broadcast extra.
    public final int $leftPage;
    public final int $rightPage;
    public final int $page;
    // Entry in the helper's pendingIssues that is removed at the end of the merge body, whether
    // the merge worked or not.
    public final String $key;

    public MergePagesCoroutine(IssueHelper issueHelper, String str, int i, int i2, int i3, String str2, Continuation<? super MergePagesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$tmp0_rcvr = issueHelper;
        this.$issueId = str;
        this.$leftPage = i;
        this.$rightPage = i2;
        this.$page = i3;
        this.$key = str2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MergePagesCoroutine(this.$tmp0_rcvr, this.$issueId, this.$leftPage, this.$rightPage, this.$page, this.$key, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // The result of invokeSuspend is dropped and Unit returned; invokeSuspend itself only
        // returns Unit, so callers see the same value.
        MergePagesCoroutine coroutine = (MergePagesCoroutine) (Continuation) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);
        try {
            IssueItem issue = this.$tmp0_rcvr.dataService.issueDao.getById(this.$issueId);
            Boolean wantedOffline;
            // A missing issue and a null wantedOffline both count as not wanted offline, so
            // notWantedOffline is then true for both pagePath lookups.
            boolean isWantedOffline = issue != null && (wantedOffline = issue.wantedOffline) != null ? wantedOffline : false;
            boolean notWantedOffline = !isWantedOffline;
            String pagePath = this.$tmp0_rcvr.storageHelper.pagePath(this.$issueId, this.$leftPage, notWantedOffline);
            String pagePath2 = this.$tmp0_rcvr.storageHelper.pagePath(this.$issueId, this.$rightPage, notWantedOffline);
            String mergedPath = this.$tmp0_rcvr.storageHelper.mergedPath(this.$issueId, this.$page);
            // Creates the merged file's directory if it is absent; a path with no parent skips
            // mkdirs, and the mkdirs result is not checked.
            File parentFile = new File(mergedPath).getParentFile();
            boolean dirExists = false;
            if (parentFile != null && parentFile.exists()) {
                dirExists = true;
            }
            if (!dirExists) {
                d0.a.a.c.a("merged dir doesn't exist for " + this.$issueId + ", mkdir...", new Object[0]);
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
            }
            // An existing spread aborts through an exception that the outer catch logs, so a
            // finished file is never redrawn, yet the key removal and broadcast at the end still
            // happen.
            if (this.$tmp0_rcvr.storageHelper.hasPage(mergedPath)) {
                d0.a.a.c.a(Intrinsics.stringPlus("assembly file already done ", mergedPath), new Object[0]);
                throw new FileAlreadyExistsException(new File(mergedPath), null, Intrinsics.stringPlus("merge file already done ", mergedPath));
            }
            // If either source fails hasPage, both page numbers go to downloadPages; whether that
            // worked only shows up later when the files are decoded.
            if (!this.$tmp0_rcvr.storageHelper.hasPage(pagePath) || !this.$tmp0_rcvr.storageHelper.hasPage(pagePath2)) {
                this.$tmp0_rcvr.downloadPages(this.$issueId, this.$leftPage, this.$rightPage, notWantedOffline);
            }
            // An empty path stops the merge before any size probing or decoding is tried.
            if (pagePath.length() == 0 || pagePath2.length() == 0) {
                d0.a.a.c.a("empty path file : " + pagePath + " or " + pagePath2, new Object[0]);
                this.$tmp0_rcvr.pendingIssues.remove(this.$key);
                throw new FileNotFoundException("missing file path " + pagePath + " / " + pagePath2);
            }
            IssueHelper issueHelper3 = this.$tmp0_rcvr;
            Context context = issueHelper3.context;
            // Pages are scaled down on low-end devices or screens of at most 1080 px
            if (issueHelper3.cachedFlag == null) {
                // Only the first merge on this helper computes the flag; later merges reuse the
                // value kept in cachedFlag.
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                boolean isLowEndDevice = DeviceInfo.isLowEndDevice(applicationContext);
                DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(context);
                Intrinsics.checkNotNull(displayMetrics);
                // The shorter side is used so orientation does not matter; a 1080 x 2340 screen
                // gives 1080, which meets the 1080 limit and turns scaling on.
                int min = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
                issueHelper3.cachedFlag = isLowEndDevice || min <= 1080;
            }
            Boolean bool = issueHelper3.cachedFlag;
            boolean scale;
            // A null cached flag defaults to scaling.
            if (bool == null) {
                scale = true;
            } else {
                scale = bool;
            }
            // Each array holds width then height, scaled when scale is true; the same sizes later
            // drive createScaledBitmap, so the drawn halves match the canvas layout.
            int[] imageSize = this.$tmp0_rcvr.getImageSize(pagePath, scale);
            int[] imageSize2 = this.$tmp0_rcvr.getImageSize(pagePath2, scale);
            // The canvas is both widths side by side at the taller height; pages of 800 x 1200 and
            // 820 x 1180 give 1620 x 1200, with the right page starting at x = 800.
            int width = imageSize[0] + imageSize2[0];
            int max = Math.max(imageSize[1], imageSize2[1]);
            // A zero width or height would make Bitmap.createBitmap throw, so it is rejected here
            // with its own logged message.
            if (max == 0 || width == 0) {
                d0.a.a.c.a("invalid image size: " + width + " * " + max + " - " + this.$key, new Object[0]);
                this.$tmp0_rcvr.pendingIssues.remove(this.$key);
                throw new ArithmeticException("zero size " + width + ' ' + max);
            }
            // The left page is decoded at full size and, when scaling, replaced by a copy sized to
            // imageSize.
            Bitmap decodeFile = BitmapFactory.decodeFile(pagePath);
            if (decodeFile == null) {
                d0.a.a.a(Intrinsics.stringPlus("assemble missing left file : ", pagePath));
                this.$tmp0_rcvr.pendingIssues.remove(this.$key);
                throw new FileNotFoundException(Intrinsics.stringPlus("missing left file ", pagePath));
            }
            if (scale) {
                decodeFile = Bitmap.createScaledBitmap(decodeFile, imageSize[0], imageSize[1], true);
            }
            // ARGB_8888 takes 4 bytes per pixel, so the 1620 x 1200 example needs about 7.8 MB for
            // this bitmap alone.
            Bitmap createBitmap = Bitmap.createBitmap(width, max, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            if (decodeFile != null) {
                canvas.drawBitmap(decodeFile, 0.0f, 0.0f, null);
            }
            // The first write saves the spread with only the left half drawn; a failure is logged
            // and the merge goes on, and the left bitmap is recycled in finally either way.
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(mergedPath);
                createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            } catch (Exception e) {
                d0.a.a.c.d(e, "exception while writing left size for assembly", new Object[0]);
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        d0.a.a.c.d(e, "exception while closing left size for assembly", new Object[0]);
                    }
                }
                if (decodeFile != null) {
                    decodeFile.recycle();
                }
            }
            Bitmap decodeFile2 = BitmapFactory.decodeFile(pagePath2);
            if (decodeFile2 == null) {
                d0.a.a.a(Intrinsics.stringPlus("assemble missing right file : ", pagePath2));
                // The half-written merged file is deleted so that a later call's hasPage check
                // does not take it for a finished spread.
                new File(mergedPath).delete();
                throw new FileNotFoundException(Intrinsics.stringPlus("missing right file ", pagePath2));
            }
            Bitmap bitmap3 = scale ? Bitmap.createScaledBitmap(decodeFile2, imageSize2[0], imageSize2[1], true) : decodeFile2;
            Canvas canvas2 = new Canvas(createBitmap);
            if (bitmap3 != null) {
                // Drawn at x equal to the left width, onto the same bitmap that still holds the
                // left half.
                canvas2.drawBitmap(bitmap3, (float) imageSize[0], 0.0f, null);
            }
            fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(mergedPath);
                // A false result from compress is turned into an exception so that the catch below
                // deletes the incomplete file.
                if (!createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                    throw new IOException(Intrinsics.stringPlus("compress failed for ", mergedPath));
                }
            } catch (Exception e2) {
                d0.a.a.c.d(e2, "exception while writing right size for assembly", new Object[0]);
                new File(mergedPath).delete();
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e2) {
                        d0.a.a.c.d(e2, "exception while closing right size for assembly", new Object[0]);
                    }
                }
                if (bitmap3 != null) {
                    bitmap3.recycle();
                }
                // The right half and the full spread are released after the final write, whatever
                // its outcome.
                createBitmap.recycle();
            }
        } catch (Exception e3) {
            this.$tmp0_rcvr.pendingIssues.remove(this.$key);
            d0.a.a.c.d(e3, "exception occured", new Object[0]);
        }
        // Reached after success and after any caught Exception alike; the broadcast carries only
        // the page number, with no success flag.
        this.$tmp0_rcvr.pendingIssues.remove(this.$key);
        LocalBroadcastManager.getInstance(this.$tmp0_rcvr.context).sendBroadcast(new Intent("merge_pages").putExtra("page", this.$page));
        return Unit.INSTANCE;
    }
}
