/*
 * Shows the issues of one library shelf in a selectable grid, with buttons whose icons and click
 * listeners depend on the shelf type taken from the fragment arguments. createBinding inflates the
 * layout and checks that every required view exists. onViewCreated sets the shelf type first, then
 * wires up the adapter, the LiveData observer, the selection tracker, the button listeners and the
 * back-press callback. Those helpers receive the fragment itself and read or write its public
 * flags and lists. Analytics for the screen and for selected issues are keyed by shelf type, with
 * 0 for favorites and 1 for downloads.
 */
package app.library.shelf.issues

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ToggleButton
import androidx.activity.addCallback
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.telsanex.bliss.baseui.components.view.AutoAdjustGridLayoutManager
import com.telsanex.bliss.ui.main.library.shelves.ShelfActivity
import com.telsanex.elisa.R
import app.bootstrap.disableItemAnimations
import app.issue.IssueHelper
import app.favorite.FavoriteHelper
import app.filter.FilterDialog
import app.recycler.selection.IssueDetailsLookup
import app.recycler.selection.CustomItemKeyProvider
import app.ui.base2.BaseFragment
import app.ui.binding.PlayerControlsBinding2
import app.ui.base2.ScreenView
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ShelfIssuesFragment : BaseFragment<PlayerControlsBinding2>() {

    /**
     * The Koin delegate builds the view model on first access and passes shelfType as it is at
     * that moment. shelfType must therefore be set before anything touches viewModel, and
     * onViewCreated does this as its first step.
     */
    val viewModel: ShelfIssuesViewModel by viewModel { parametersOf(shelfType) }
    val issueHelper: IssueHelper by inject()
    val favoriteHelper: FavoriteHelper by inject()
    lateinit var shelfIssuesAdapter:ShelfIssuesAdapter
    lateinit var shelfIssuesRecycler:RecyclerView
    lateinit var selectionTracker: SelectionTracker<Long>
    /**
     * Exposed as a Lazy, so isInitialized() can be checked without creating the dialog. The dialog
     * is built on the first filter click, and the same instance is shown after that.
     */
    @JvmField val dialogLazy = lazy { FilterDialog(viewModel) }
    private val filterDialog by dialogLazy
    /**
     * Must be assigned before trackSelectedIssues runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  selectedIssues:List<SelectedIssueData>
    lateinit var titles:List<String>
    /**
     * These public flags are read and written by the listener and observer classes that receive
     * this fragment. In this class they only choose the initial button icons.
     */
    @JvmField var allFavorite = false
    @JvmField var allLoaded = false
    @JvmField var allSelected = false
    @JvmField var selectedIssuesIds: List<String> = emptyList()
    /**
     * 0 selects the favorites analytics keys and button setup, and 1 selects the downloads ones.
     * Any other value gets the generic library event key, no screen tracking and no button
     * listeners.
     */
    @JvmField var shelfType = DEFAULT_SHELF


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PlayerControlsBinding2{
        // The root is cast to FrameLayout below, so a layout with a different root type fails with
        // ClassCastException instead of reaching the null checks.
        val view = inflater.inflate(R.layout.fragment_shelf_issues,container,false)
        val btnShelfFilterIssues = view.findViewById<ImageButton>(R.id.btn_shelf_filter_issues)
        val buttonDownload = view.findViewById<ImageButton>(R.id.button_download)
        val buttonFav = view.findViewById<ImageButton>(R.id.button_fav)
        val contentShelfIssues = view.findViewById<ConstraintLayout>(R.id.content_shelf_issues)
        val progressShelfIssues = view.findViewById<ProgressBar>(R.id.progress_shelf_issues)
        val recyclerIssuesShelf = view.findViewById<RecyclerView>(R.id.recycler_issues_shelf)
        val textEmptyShelfIssues = view.findViewById<AppCompatTextView>(R.id.text_empty_shelf_issues)
        val toggleSelectAll = view.findViewById<ToggleButton>(R.id.toggle_select_all)
        val tvCount = view.findViewById<TextView>(R.id.tv_count)
        // The first view missing from the layout is reported by its resource name
        val missingId = when {
            btnShelfFilterIssues == null -> R.id.btn_shelf_filter_issues
            buttonDownload == null -> R.id.button_download
            buttonFav == null -> R.id.button_fav
            contentShelfIssues == null -> R.id.content_shelf_issues
            progressShelfIssues == null -> R.id.progress_shelf_issues
            recyclerIssuesShelf == null -> R.id.recycler_issues_shelf
            textEmptyShelfIssues == null -> R.id.text_empty_shelf_issues
            toggleSelectAll == null -> R.id.toggle_select_all
            tvCount == null -> R.id.tv_count
            else -> return PlayerControlsBinding2(
             view as FrameLayout,
              btnShelfFilterIssues, buttonDownload , buttonFav ,
              contentShelfIssues, progressShelfIssues , recyclerIssuesShelf,
              textEmptyShelfIssues, toggleSelectAll , tvCount )
        }
        // Reached only when one of the branches above matched. A complete layout returns from
        // inside the else branch.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

    }

    /**
     * A getter rather than a stored value, so every call reads the base class's current tracker.
     */
    private val screenTracker get() = tracker

    /**
     * Sends one analytics event per selected issue, using the screen key chosen from shelfType and
     * a label built from title and number. For example, title "Atlas" with number 12 gives the
     * label "Atlas - n12".
     */
    fun trackSelectedIssues(@StringRes eventActionRes: Int){
        selectedIssues.forEach {
            screenTracker.trackEvent(
                getString(when(shelfType){
                    DEFAULT_SHELF -> R.string.analytics_key_screen_library_favorites
                    1 -> R.string.analytics_key_screen_library_downloads
                    else -> R.string.analytics_key_screen_library
                }),getString(eventActionRes),"${it.titleName} - n${it.number}",null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // getInt returns 0 when the key is absent, so both a missing key and a null bundle give
        // DEFAULT_SHELF.
        shelfType = arguments?.getInt("library_shelf") ?: 0
        binding!!.previousButton.setOnClickListener {
            filterDialog.show(childFragmentManager,null)
        }

        // The adapter starts with an empty list. ShelfIssuesObserver fills it from issuesLiveData,
        // which is observed against the view lifecycle so updates stop when the view is destroyed.
        shelfIssuesAdapter = ShelfIssuesAdapter(shelfType,mutableListOf(), this)
        shelfIssuesRecycler = binding!!.recyclerView
        shelfIssuesRecycler.layoutManager = AutoAdjustGridLayoutManager(shelfIssuesRecycler.context, R.dimen.width_column_grid_issue)
        shelfIssuesRecycler.disableItemAnimations()
        shelfIssuesRecycler.adapter = shelfIssuesAdapter
        viewModel.issuesLiveData.observe(viewLifecycleOwner,ShelfIssuesObserver(this))
        // Keys are stored as Long to match SelectionTracker<Long>. The predicate allows any item
        // to be selected, and SelectionObserver is told of every selection change.
        selectionTracker = SelectionTracker.Builder(
            "selection_issue ",
            shelfIssuesRecycler,
            CustomItemKeyProvider(shelfIssuesRecycler),
            IssueDetailsLookup(shelfIssuesRecycler),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(SelectionPredicates.createSelectAnything()).build()
        selectionTracker.addObserver(SelectionObserver(this,selectionTracker))
        binding!!.toggleButton.setOnCheckedChangeListener(SelectionCheckedChangeListener(
            selectionTracker,this))

        // Null when the host is not a ShelfActivity; the listeners receive it as it is.
        val shelfActivity= context as? ShelfActivity
        // Shared between the download and favorite button listeners
        val toggleState = Ref.IntRef()

        binding!!.nextButton.apply {
            // For shelf 0 this button gets the toggle listener that uses toggleState, and for
            // shelf 1 it gets the listener that acts on the selected issues. Other shelf types
            // leave the button's icon and listener untouched.
            if (shelfType == DEFAULT_SHELF){
                // allLoaded starts false, so the first icon shown is ic_button_download_on
                // unless the flag changes before the view is created.
                setTint(this, if (!allLoaded) R.drawable.ic_button_download_on else R.drawable.ic_button_download_off)
                setOnClickListener(DownloadToggleListener(this@ShelfIssuesFragment,this,shelfActivity,toggleState))
            }
            else if (shelfType == 1){
                // Coil's load sets the drawable without the colour filter that setTint applies.
                load(R.drawable.ic_button_download_off)
                setOnClickListener(DownloadSelectedClickListener(this@ShelfIssuesFragment,shelfActivity))
            }
        }
        binding!!.closeButton.apply {
            if (shelfType == DEFAULT_SHELF){
                setOnClickListener(ClearSelectionClickListener(this@ShelfIssuesFragment,shelfActivity))
            }
            else if (shelfType == 1){
                // The icon reflects allFavorite as it is when the view is created; only the
                // listener can change it later.
                setTint(this, if (allFavorite) R.drawable.ic_button_remove_alt else R.drawable.ic_button_add)
                setOnClickListener(SelectAllClickListener(toggleState,this@ShelfIssuesFragment,shelfActivity,this))
            }
        }

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // does not pile up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = BackPressCallback(this))
    }

    override fun onResume() {
        super.onResume()
        // context is null once the fragment is detached, and then nothing is tracked.
        context?.let {
            when(shelfType){
                // Each branch yields a pair of screen key and path. For any other shelf type the
                // null result skips tracking entirely.
                DEFAULT_SHELF -> getString(R.string.analytics_key_screen_library_favorites) to getString(R.string.analytics_screen_shelf_favorites_path)
                1 -> getString(R.string.analytics_key_screen_library_downloads) to getString(R.string.analytics_screen_shelf_downloads_path)
                else -> null
            }?.let {(scName,name)->
                val screenView = ScreenView(scName,scName,name,it)
                screenTracker.trackScreen(screenView)
                // Logged at error level, so the entry shows even when only errors are printed.
                Timber.e("track $screenView")
            }

        }
    }
    companion object {
        const val DEFAULT_SHELF = 0
        const val ZERO = 0

        /**
         * JvmName makes this visible from Java as setButtonIcon.
         */
        @JvmStatic @JvmName("setButtonIcon")
        fun  setTint( imageButton:ImageButton, @DrawableRes drawableIcon: Int){
            imageButton.context.let{
                imageButton.setImageDrawable(ContextCompat.getDrawable(it,drawableIcon))
                // SRC_IN paints every opaque pixel of the icon in colorTextDarker while keeping
                // its alpha, so the drawable's own colours never show.
                imageButton.setColorFilter(ContextCompat.getColor(imageButton.context, R.color.colorTextDarker),PorterDuff.Mode.SRC_IN)
            }
        }
    }

}
