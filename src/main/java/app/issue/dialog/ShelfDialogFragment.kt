/*
 * Shows a bottom sheet for one issue on a library shelf and wires up its card, its close control
 * and two action buttons. onViewCreated reads the issue id and shelf number from the arguments,
 * and only then touches the view model, which is keyed by that id. Three view model LiveData
 * streams drive the sheet through observer objects tied to the view lifecycle. The shelf number
 * picks each action button's label, icon and click handler, and onSheetShown reports a screen view
 * that carries the issue id.
 */
package app.issue.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import app.ui.base2.BaseBottomSheetFragment
import app.ui.base2.ScreenView
import app.ui.activity.BaseActivity
import app.ui.binding.CardItemBinding
import app.favorite.FavoriteHelper
import app.issue.AnalyticsTracker
import app.issue.IssueHelper

import com.telsanex.elisa.R

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

class ShelfDialogFragment : BaseBottomSheetFragment<CardItemBinding>() {

    companion object {
        internal const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in onViewCreated; reading it earlier, directly or through viewModel or trackEvent,
     * throws because the lateinit is still unset.
     */
    lateinit var issueId: String
    private var libraryShelf: Int = 0

    @JvmField var isFavorite: Boolean = false
    @JvmField var isDownloading: Boolean = false
    /**
     * Created lazily on first access with issueId as its parameter, so it stays bound to the id
     * read from the arguments.
     */
    val viewModel: IssueDialogViewModel by viewModel { parametersOf(issueId) }
    val libraryRepository: IssueHelper by inject()
    val favoriteHelper: FavoriteHelper by inject()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CardItemBinding {
        return CardItemBinding.inflate(inflater, container, false)
    }

    /**
     * Sends an event only when issueLiveData already holds an issue, and does nothing otherwise.
     * The label joins title and number, so title Spring with number 12 gives "Spring - n12".
     */
    fun trackEvent(eventActionRes: Int) {
        viewModel.issueLiveData.value?.let { title ->
            tracker.trackEvent(
                getString(R.string.analytics_key_screen_issue_sheet_title),
                getString(eventActionRes),
                title.title + " - n" + title.number,
                null
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing id becomes an empty string, and a missing shelf becomes 0, which selects the
        // first branch of the when below.
        issueId = arguments?.getString("id") ?: ""
        libraryShelf = arguments?.getInt("library_shelf") ?: 0

        isFavorite = favoriteHelper.isFavorite(issueId)

        //Binding
        (binding as CardItemBinding).card.setOnClickListener(
            MagazineOpenClickListener(this)
        )
        (binding as CardItemBinding).close.setOnClickListener { dismiss() }
        // The observers are bound to viewLifecycleOwner, so they stop receiving updates once the
        // sheet's view is destroyed.
        viewModel.run {
            issueLiveData.observe(viewLifecycleOwner, IssueDetailsObserver(this@ShelfDialogFragment))
            loadingLiveData.observe(viewLifecycleOwner, CategoryChipsObserver(this@ShelfDialogFragment))
            offlineLiveData.observe(viewLifecycleOwner, IssueTitleObserver(this@ShelfDialogFragment))
        }

        // Allow the sub-fragment to communicate to the host
        val host = (activity as? BaseActivity<*>)

        // Config the offline button
        val userFlowHelperLazy = inject<AnalyticsTracker>()

        // Shelf 0 turns the secondary button into a remove action, and its primary button confirms
        // an offline toggle. Shelf 1 makes the secondary button toggle saving, and its primary
        // button confirms offline removal. Any other value leaves both buttons without listeners.
        when (libraryShelf) {
            0 -> {
                (binding as CardItemBinding).secondaryItem.action.apply {
                    setText(resources.getString(R.string.button_remove))
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_button_remove, 0, 0, 0)
                    // Tints the drawable set just above so the icon matches the darker text color.
                    compoundDrawableTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.colorTextDarker
                            )
                        )
                }
                (binding as CardItemBinding).secondaryItem.button.setOnClickListener(RemoveIssueClickListener(this, host))
                (binding as CardItemBinding).primaryItem.button.setOnClickListener(
                    ConfirmToggleOfflineClickListener(host, this, userFlowHelperLazy)
                )
            }
            1 -> {
                (binding as CardItemBinding).secondaryItem.button.apply {
                    setOnClickListener(ToggleSaveClickListener(this@ShelfDialogFragment, host))
                }
                (binding as CardItemBinding).primaryItem.run {
                    action.setText(action.resources.getString(R.string.button_offline))
                    action.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_button_delete, 0, 0, 0)
                    action.compoundDrawableTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                action.context,
                                R.color.colorTextDarker
                            )
                        )
                    // host is null when the activity is not a BaseActivity; the listener receives
                    // it as is, along with the lazily resolved tracker.
                    button.setOnClickListener(ConfirmRemoveOfflineClickListener(host, this@ShelfDialogFragment, userFlowHelperLazy))
                }
            }
        }
    }

    override fun onSheetShown() {
        // Register the screen view to the tracker dependency
        context?.let {
            // Built only while a context is attached; the third value fills the screen name
            // template with issueId.
            ScreenView(
                getString(R.string.analytics_key_screen_issue_sheet_title),
                getString(R.string.screen_favorites_issue_dialog),
                getString(R.string.screen_favorites_issue_dialog_template, issueId),
                it
            ).also { screenView ->
                tracker.trackScreen(screenView)
                Timber.e("track $screenView")
            }

        }
    }

}
