package app.suspension.dialog

import com.telsanex.bliss.helpers.remoteConfig.dialogs.RemoteConfigDialog

/** The subscribe sheet, with the remote config's subscribe texts. */
class SubscribeDialogFragment : SuspensionDialogFragment() {
    override fun texts(dialog: RemoteConfigDialog?) =
        dialog?.subscribe.let { listOf(it?.title, it?.intro, it?.price, it?.button, it?.cgv) }

    override fun buttonListener() = CommentClickListener(this)
}
