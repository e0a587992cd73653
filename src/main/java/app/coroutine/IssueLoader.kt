/*
 * Downloads an issue's page files and checks how much of an issue is on disk. loadIssue starts one
 * IO coroutine per issue and mode, and that coroutine hands the pages to PagesLoader, which calls
 * back into downloadIssue and downloadFile for each file. downloadFile streams a response to disk,
 * unpacks zips and marks the issue's metadata, or writes a smaller copy of a cover. isIssueLoaded
 * compares the stored file count against the page count in the database. isDownloadAllowed gates
 * both loadIssue and downloadIssue.
 */
package app.coroutine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import app.R
import app.contact.AppUtils
import app.db.model.IssueDataItem
import app.db.model.IssuePage
import app.db.model.IssueRepository
import app.issue.model.store.IssueMetaStore
import app.prefs.session.SessionPreferences
import app.storage.NonThumbFileFilter
import app.storage.PageCache
import app.storage.StorageHelper
import app.ui.base2.BaseViewModel.LoggingExceptionHandler
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.TreeSet
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import d0.a.a as Timber

/**
 * fsHelper handles the cache check, context and metadata store. storageHelper supplies the cover
 * path, issue directory and per-page file paths.
 */
class IssueLoader(
  val context: Context,
  val fsHelper: StorageHelper,
  val storageHelper: PageCache,
  val preferenceHelper: SessionPreferences,
  val dataService: IssueRepository,
  val okHttpClient: OkHttpClient
) {
  /**
   * Keys are "issueId-foreground", so a foreground and a background load of one issue are tracked
   * separately.
   */
  val loadingIssueIds: TreeSet<String> = TreeSet()
  /**
   * Per issue, the file count computed by isIssueLoaded. Once set, it is reused on later calls
   * instead of being counted again.
   */
  val issueFileCounts = HashMap<String, Int>()
  /**
   * Jobs from loadIssue, filed by the same key as loadingIssueIds according to the foreground
   * flag.
   */
  var foregroundJobs = HashMap<String, Job>()
  var backgroundJobs = HashMap<String, Job>()

  fun loadIssue(
    issueId: String,
    pages: List<IssuePage>,
    foreground: Boolean,
    successHref: String,
    pdfSize: Int
  ) {
    if (isIssueLoaded(issueId)) {
      Timber.a("trying to load issue $issueId that is already loaded")
      return
    }
    // Only background loads are blocked here on a disallowed network. Foreground loads still pass
    // through downloadIssue, which checks again for every file.
    if (!foreground && !isDownloadAllowed) {
      Timber.a("trying to load issue $issueId on mobile network ... cancel loading")
      return
    }
    val key = "$issueId-$foreground"
    if (!loadingIssueIds.contains(key)) {
      loadingIssueIds.add(key)
      // Each load gets its own scope with a fresh Job, so a failure or cancellation in one load
      // does not reach the others.
      val scope = CoroutineScope(Job() + Dispatchers.IO)
      val job = scope.launch(LoggingExceptionHandler(CoroutineExceptionHandler)) {
        loadIssueInBackground(foreground, pages, this@IssueLoader, issueId, key)
      }
      if (foreground) {
        foregroundJobs[key] = job
      } else {
        backgroundJobs[key] = job
      }
    }
  }

  fun downloadedPercent(issuePages: List<IssuePage>): Int {
    // Integer division rounds down. For example, 3 loaded pages out of 8 gives 300 / 8 = 37.
    return if (issuePages.isEmpty()) { 0 } else { issuePages.filter {it.loaded}.size * 100 / issuePages.size }
  }

  /**
   * returns whether metered network can be used. if its the case, also checks if it is allowed in the preferences
   *
   * @return true if network download is allowed
   */
  val isDownloadAllowed: Boolean
    get() {
      val connectivitymanager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

      // True on an unmetered network. On a metered one, the stored boolean decides, and it
      // defaults to true when unset.
      return !connectivitymanager.isActiveNetworkMetered
        || ((context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).isActiveNetworkMetered
        && preferenceHelper.preferences.getBoolean(preferenceHelper.context.getString(R.string.prefs_settings_disable_mobile_loading), true))
    }

  fun isIssueLoaded(issueId: String): Boolean {
    var intValue = issueFileCounts[issueId]
    if (intValue == null) {
      var newValue = 0
      if (storageHelper.hasPage(storageHelper.coverPath(issueId))) {
        newValue = 1
      }
      // Counts an existing cover as 1, plus the non-thumbnail files in "hd". If "hd" is missing,
      // the count is 0 even when the cover exists.
      val file = File(storageHelper.issueDir(issueId) + File.separator + "hd")
      if (file.exists()) {
        newValue += file.listFiles(NonThumbFileFilter.INSTANCE)?.size ?: 0
      } else {
        newValue = 0
      }
      intValue = newValue
      issueFileCounts[issueId] = intValue
    }
    val fetchedCount = intValue?:0

    // For example, a cover plus 11 hd files gives 12, which matches an issue with 12 pages. An
    // issue not in the database gives false.
    return dataService.issueDao.getById(issueId)?.let {
      fetchedCount == it.pages
    } ?: false
  }


  /**
   * downloads one file and stores it in the box under the given path
   * If the file is a zip, it is unzipped and deleted.
   * @param url url of the file
   * @param filePath the exact path where it should be stored
   */
  fun downloadFile(url: String, issueId: String, filePath: String) {
    if (fsHelper.isCached(filePath)) {
      Timber.e("file $filePath already loaded")
      return
    }
    val request = Request.Builder()
      .url(url)
      .build()
    val response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))
    if (!response.isSuccessful) {
      response.close()
      // A 403 is only logged and the method returns. Any other failure code throws to the caller.
      if (response.code == 403) {
        Timber.a("error when loading files ${response.message}")
      } else {
        throw IOException("Unexpected code $response")
      }
      return
    }

    // write the packet back out, overwriting the old file
    val body = response.body ?: return
    val inputStream = body.source().inputStream()
    val filename = try {
      val writtenFile = File(filePath)

      val parent = writtenFile.parentFile
      if (!parent.exists()) {
        parent.mkdirs()
      }
      Timber.c.a("write to disk ${writtenFile.absolutePath}")
      var stream1: FileOutputStream? = null
      try {
        val buf = ByteArray(4096)
        stream1 = FileOutputStream(filePath)

        var len: Int
        while (inputStream.read(buf).also { len = it } != -1) {
          stream1.write(buf, 0, len)
        }
        stream1.flush()
        writtenFile.path
      } catch (ignored: IOException) {
        writtenFile.delete()
        null
      } finally {
        inputStream.close()
        stream1?.close()
      }
    } catch (ignored: IOException) {
      null
    }
    if (filename == null) { // error writing file
      return
    }
    val fullDownloadedFileName = filename.substringAfterLast(File.separator, "")
    // Splits the written path into its directory, ending in a separator, and its bare file name.
    // Zip entries are resolved against that directory.
    val path = filename.replace(fullDownloadedFileName, "")
    Timber.e("unzip assets for $issueId check ... $fullDownloadedFileName")
    if (fullDownloadedFileName.endsWith("zip")) {
      try {
        val zipfile = ZipInputStream(BufferedInputStream(FileInputStream(path + fullDownloadedFileName)))
        try {
          var ze: ZipEntry?
          ze = zipfile.nextEntry
          val buf = ByteArray(1024)
          while (ze != null) {
            val entryName = ze.name
            val dirname = if (entryName.contains(File.separator)) entryName.substringBeforeLast(File.separator, "") else ""
            // Entries whose path or parent directory resolves outside the download directory are
            // skipped, so an entry named like "../x" is never written.
            if (!isInsideDir(path, File(path + entryName)) || !isInsideDir(path, File(path + dirname))) {
              ze = zipfile.nextEntry
              continue
            }
            if (entryName.contains(File.separator)) {
              File(path + dirname).mkdirs()
            }
            if (ze.isDirectory) {
              File(path + entryName).mkdirs()
            } else {
              FileOutputStream(path + entryName).use { fos ->
                var len: Int
                while (zipfile.read(buf).also { len = it } != -1) {
                  fos.write(buf, 0, len)
                }
              }
              // Only file entries are closed explicitly here. nextEntry moves on past directory
              // entries.
              zipfile.closeEntry()
            }
            ze = zipfile.nextEntry
          }
        } finally {
          zipfile.close()
        }
        try {
          File(path + fullDownloadedFileName).delete()
        } catch (e: IOException) {
          Timber.c.d(e, "failed to delete the zip $fullDownloadedFileName")
        }
      } catch (e: IOException) {
        e.printStackTrace()
        // A broken zip is removed so that the next refresh downloads it again.
        File(path + fullDownloadedFileName).delete()
        return
      }
      Timber.e("unzip assets for $issueId done at $filename")
      // Runs only once the extraction completed.
      fsHelper.dataService.issueMetaStore.run { getById(issueId)?.let { saveMeta(IssueDataItem(it.id, it.summary, it.assets, true, it.acpmUrl, it.lastModified)) } }
    }

    //now create a small screen sized cover
    if (filename.endsWith("cover.jpg")) {
      val smallFileName = filename.replace("cover.jpg", "cover_small.jpg")
      val firstBitmapStats = BitmapFactory.Options()
      // This first decode only fills outWidth and outHeight without allocating pixels.
      firstBitmapStats.inJustDecodeBounds = true
      var bitmap = BitmapFactory.decodeFile(filename, firstBitmapStats)
      val hires_pixel_width = firstBitmapStats.outWidth
      // Number of covers per row: 4 on tablets at least 720dp wide, 3 on other tablets, and 2
      // otherwise.
      val share = if (AppUtils.isTablet(fsHelper.context) && fsHelper.context.resources.configuration.smallestScreenWidthDp >= 720) 4 else if (AppUtils.isTablet(fsHelper.context)) 3 else 2
      var ppixel_width = (AppUtils.getDisplayMetrics(fsHelper.context)?.widthPixels ?: 0).toDouble()
      ppixel_width /= (share.toDouble() + 0.5)
      var maxScale = 1
      // Doubles the sample size while the downscaled width still reaches the target. For example,
      // a 2000px cover on a 1080px phone has a target of 1080 / 2.5 = 432. The sequence 2000, 1000
      // and 500 keeps doubling, and 250 stops the loop, giving a sample size of 8.
      while (firstBitmapStats.outWidth / maxScale >= ppixel_width) {
        maxScale *= 2
      }
      var lastWidth = -1
      var lastHeight = -1
      var stream1: FileOutputStream? = null
      try {
        val scaledOptions = BitmapFactory.Options()
        scaledOptions.inSampleSize = maxScale
        bitmap = BitmapFactory.decodeFile(filename, scaledOptions)
        val smallFile = File(smallFileName)
        val bos = ByteArrayOutputStream()
        // The small cover is re-encoded as JPEG at quality 70 and written to cover_small.jpg next
        // to the original.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos)
        lastWidth = bitmap.width
        lastHeight = bitmap.height
        stream1 = FileOutputStream(smallFile)
        stream1.write(bos.toByteArray())
      } catch (ignored: IOException) {
      } finally {
        stream1?.flush()
        stream1?.close()
        Timber.c.a("wrote to disk $smallFileName from $hires_pixel_width to $lastWidth*$lastHeight")
      }
    }
  }

  private fun isInsideDir(baseDir: String, target: File): Boolean {
    val basePath = File(baseDir).canonicalPath
    val targetPath = target.canonicalPath
    // The trailing separator keeps a sibling like "/a/bc" from counting as inside "/a/b".
    // Canonical paths resolve ".." and symbolic links first.
    val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
    return targetPath == basePath || targetPath.startsWith(prefix)
  }

  fun downloadIssue(loadingPage: PageCache.LoadingIssuePage, foreground: Boolean) {
    // Checked for every file, regardless of the foreground flag.
    if (!isDownloadAllowed) {
      Timber.a("Loading on metered network not allowed")
      return
    }
    val filePath = storageHelper.pageFilePath(loadingPage, foreground)
    val url = loadingPage.pageUrl
    downloadFile(url, loadingPage.issueId, filePath)
  }
}

/**
 * The body of IssueLoader.loadIssue's job: the issue's pages become loading pages (page 1 is
 * stored as the cover) and PagesLoader fetches those not yet stored, in this job's scope.
 */
internal suspend fun CoroutineScope.loadIssueInBackground(
    foreground: Boolean,
    pages: List<IssuePage>,
    loader: IssueLoader,
    issueId: String,
    key: String
) {
    val loadingPages = pages.map { PageCache.LoadingIssuePage(it.url, issueId, it.page, false) }
    // Passes the launched coroutine's own scope, tying the page loading to the job that loadIssue
    // stored under key.
    PagesLoader(false, loadingPages, loader, issueId, key).load(this)
}
