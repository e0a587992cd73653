/*
 * Inflates a frame layout and reads the "legal" extra. If the extra is present, it shows the terms
 * through showCgu with this activity as the listener; if not, it finishes at once. Accepting
 * passes the terms to the view model and finishes, and rejecting only finishes.
 */
package com.torvito.android.ui

import android.os.Bundle
import android.view.ViewGroup
import app.ui.binding2.FrameBinding
import app.login.BaseLegalActivity
import app.account.dialog.LegalDialog
import com.torvito.android.api.pojo.LegalUserInfo

/**
 * Shows the legal terms the user still has to accept, then closes itself.
 */
class LegalActivity : BaseLegalActivity(), LegalDialog.LegalListener {

    private var binding: FrameBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val screenBinding: FrameBinding = FrameBinding.inflate(layoutInflater)

        setContentView(screenBinding.root)
        binding = screenBinding

        repository?.openCgu(this)

        val legalToAccept = intent.getParcelableExtra<LegalUserInfo>("legal")

        if (legalToAccept != null) {
            showCgu(this, true, legalToAccept, this)
        } else {
            finish()
        }
    }

    override fun onAccept(legal: LegalUserInfo) {
        viewModel.acceptLegals(legal)
        finish()
    }

    override fun onReject(legal: LegalUserInfo) {
        finish()
    }

    /**
     * The binding's overlay is the container returned to BaseLegalActivity. It stays null until
     * onCreate has inflated the layout.
     */
    override fun getContainer(): ViewGroup? =
        binding?.overlay

    override fun onResume() {
        super.onResume()
        repository?.trackDisplayCgu(this)
    }
}
