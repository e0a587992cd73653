package app.issue

import androidx.lifecycle.MutableLiveData
import com.telsanex.bliss.helpers.remoteConfig.dialogs.RemoteConfigDialog
import com.telsanex.bliss.helpers.remoteConfig.others.RemoteConfigBookmarksMaxOffline

/**
 * The app's remote configuration: string values by key (empty when unset), fetched at start.
 * status holds whether the last fetch completed successfully. The typed values are parsed from
 * their keys on every read.
 */
abstract class RemoteConfigHelper {
    val status = MutableLiveData<Boolean>()

    abstract fun getString(config: String): String

    /** Sets the in-app defaults and fetches; in developer mode without the fetch interval. */
    abstract fun setDeveloperMode(developerMode: Boolean)

    fun fetch(developerMode: Boolean) = setDeveloperMode(developerMode)

    fun getConfigString(key: String): String = getString(key)

    fun getKey(key: String): String = getString(key)

    /** A value counts as enabled when it is set and is not "false". */
    fun isEnabled(value: String): Boolean = value.isNotBlank() && !value.equals("false", ignoreCase = true)

    /** Whether the bookmark quota dialog is shown. */
    fun isEnabled(): Boolean = isEnabled(getString(KEY_BOOKMARK_DIALOG))

    val dialog: RemoteConfigDialog?
        get() = getString(KEY_DIALOGS).takeIf { it.isNotBlank() }?.let { RemoteConfigDialog.lazyAdapter.value.fromJson(it) }

    val shouldOpenOffline: Boolean
        get() = isEnabled(getString(KEY_SHOULD_OPEN_OFFLINE))

    val bookmarksMaxOffline: RemoteConfigBookmarksMaxOffline?
        get() = getString(KEY_BOOKMARKS_MAX_OFFLINE).takeIf { it.isNotBlank() }?.let { RemoteConfigBookmarksMaxOffline.lazyAdapter.value.fromJson(it) }

    companion object {
        const val KEY_DIALOGS = "DIALOGS"
        const val KEY_BOOKMARK_DIALOG = "BOOKMARK_DIALOG"
        const val KEY_SHOULD_OPEN_OFFLINE = "SHOULD_OPEN_OFFLINE"
        const val KEY_BOOKMARKS_MAX_OFFLINE = "BOOKMARKS_MAX_OFFLINE"
    }
}
