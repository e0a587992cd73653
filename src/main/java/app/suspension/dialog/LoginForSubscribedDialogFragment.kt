package app.suspension.dialog

import com.telsanex.bliss.helpers.remoteConfig.dialogs.RemoteConfigDialog

/** The sheet asking subscribers to sign in, with the remote config's login_for_subscribed texts. */
class LoginForSubscribedDialogFragment : SuspensionDialogFragment() {
    override fun texts(dialog: RemoteConfigDialog?) =
        dialog?.loginForSubscribed.let { listOf(it?.title, it?.description, null, it?.button) }

    override fun buttonListener() = FragmentDismissClickListener(this)
}
