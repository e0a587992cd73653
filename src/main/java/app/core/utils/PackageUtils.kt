package app.core.utils

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** The app's versionName from the package manager. */
fun Context.getPackageVersionName(): String? = packageManager.getPackageInfo(packageName, 0).versionName

/** The app's version code from the package manager. */
fun Context.getPackageVersionCode(): Long =
    PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))
