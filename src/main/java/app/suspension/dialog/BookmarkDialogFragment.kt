package app.suspension.dialog

import com.telsanex.bliss.helpers.remoteConfig.dialogs.RemoteConfigDialog
import com.telsanex.elisa.R

/** The favourites quota sheet: sign up to keep the favourites given under "ids_bookmark". */
class BookmarkDialogFragment : SuspensionDialogFragment() {
    override fun texts(dialog: RemoteConfigDialog?) = listOf(
        getString(R.string.bookmark_dialog_title),
        getString(R.string.bookmark_dialog_text),
        null,
        getString(R.string.bookmark_dialog_button)
    )

    override fun buttonListener() = BookmarkClickListener(this)
}
