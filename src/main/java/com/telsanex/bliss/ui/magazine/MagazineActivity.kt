/*
 * Shows the detail screen for a single magazine issue. It builds its view binding by hand from the
 * inflated layout and reads the issue id from the launching intent. It hands button clicks,
 * scrolling and view-model LiveData to listener and observer objects that each receive the
 * activity itself. The view model is created with issueId, so issueId must be assigned before
 * viewModel is first read. State shared across those objects lives in public fields, part of which
 * is reset when a new intent reuses the activity. Purchase tokens and request code 42 results go
 * to the rights repository.
 */
package com.telsanex.bliss.ui.magazine

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.telsanex.bliss.base_app.components.BlissLifeCycleObserver
import com.telsanex.bliss.baseui.components.view.RatioImageView
import com.telsanex.elisa.R
import app.bootstrap.applyCardOutline
import app.bootstrap.logPurchaseConfirmed
import app.bootstrap.showErrorSnackbar
import app.billing.BillingRightsBase as IssueRepository
import app.billing.MessageView
import app.billing.PurchaseTokenReceiver
import app.ui.binding.AppBarBinding
import app.ui.binding.DetailContentBinding
import app.ui.binding.DualButtonBinding2 as DualButtonBinding
import app.ui.binding.MoreSectionBinding
import app.ui.binding.ProgressListBinding2 as ProgressListBinding
import app.ui.binding.SectionIssuesBinding
import app.magazine.loader.BrandObserver
import app.magazine.loader.CategoryObserver
import app.magazine.loader.DownloadClickListener
import app.magazine.loader.FavoriteClickListener
import app.magazine.loader.IssueDetailsObserver
import app.magazine.loader.MagazineSummaryItem
import app.magazine.loader.MagazineViewModel
import app.magazine.loader.MarkReadClickListener
import app.magazine.loader.NestedScrollListener
import app.magazine.loader.ReaderLinkClickListener
import app.magazine.loader.RefreshObserver
import app.magazine.loader.ScrollToTopClickListener
import app.magazine.loader.SnackbarProgressObserver
import app.magazine.loader.SummaryObserver
import app.issue.AnalyticsTracker
import app.issue.IssueHelper as ServiceHelper
import app.favorite.FavoriteHelper
import app.ui.activity.BaseActivity
import app.analytics.NavigationContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.text.SimpleDateFormat
import java.util.Locale

class MagazineActivity : BaseActivity<DetailContentBinding>(), PurchaseTokenReceiver, MessageView {

    /**
     * Koin creates this lazily on first access with the current issueId; issueId is lateinit, so
     * touching viewModel before onCreate assigns it throws. Later id changes go through
     * loadMagazine instead of a new view model.
     */
    val viewModel : MagazineViewModel by viewModel { parametersOf(issueId) }
    val analytics : AnalyticsTracker by inject()
    val serviceHelper : ServiceHelper by inject()

    /**
     * Stays null until onCreate builds it as an indefinite snackbar that carries a spinner.
     */
    @JvmField var snackbar : Snackbar? = null
    @JvmField var isOwned : Boolean = false
    @JvmField var isFavorite : Boolean = false
    @JvmField var isLoading: Boolean = false
    /**
     * Cleared, together with hasScrolled, whenever onNewIntent loads another issue.
     */
    @JvmField var pendingAction : NavigationContext? = null
    @JvmField var hasScrolled = false

    val issueRepository : IssueRepository by inject()

    /**
     * Empty string when the intent carries no "id" extra, in both onCreate and onNewIntent.
     */
    lateinit var issueId : String
    @JvmField val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE)
    /**
     * Both formats use the French locale, so formatted month names come out in French.
     */
    @JvmField val displayDateFormat = SimpleDateFormat("d MMMM yyyy", Locale.FRANCE)

    override fun getPaddingViewId(): Int
        = R.id.container

    /**
     * Inflated with no parent, so the root gets no layout params from a container here. Each
     * required lookup throws with the resource name, while the more section, motion layout and
     * rounded top bar may be missing in some layout variants and stay null.
     */
    override fun createBinding(): DetailContentBinding {

        val root = layoutInflater.inflate(R.layout.activity_magazine, null, false)

        val addButton = root.findRequiredView<MaterialButton>(R.id.btn_magazine_add)
        val downloadButton = root.findRequiredView<MaterialButton>(R.id.btn_magazine_download)
        val readButton = root.findRequiredView<MaterialButton>(R.id.btn_magazine_read)

        val container = root.findRequiredView<LinearLayout>(R.id.container)
        val coverContainer = root.findRequiredView<CardView>(R.id.cv_magazine_cover_container)

        val fab = root.findRequiredView<FloatingActionButton>(R.id.fab_magazine)

        //brand issues
        val rootIssues = root.findRequiredView<View>(R.id.include_issues_brand)
        val brandIssues = SectionIssuesBinding.bind(rootIssues)

        //category issues
        val rootCategory = root.findRequiredView<View>(R.id.include_issues_category)
        val categoryIssues = SectionIssuesBinding.bind(rootCategory)

        //more section, absent from some layout variants
        val rootMore = root.findViewById<View>(R.id.include_mag_more)
        // A non-null include is cast to LinearLayout, so that view must be a LinearLayout in every
        // layout that has it.
        val more = if (rootMore != null)
            DualButtonBinding(rootMore as LinearLayout,
                MoreSectionBinding.bind(rootMore.findRequiredView<View>(R.id.magazine_more_brand)),
                MoreSectionBinding.bind(rootMore.findRequiredView<View>(R.id.magazine_more_category))
            )
        else
            null

        //summary
        val rootSummary = root.findRequiredView<FrameLayout>(R.id.include_summary)
        // Groups the summary's progress bar, list, toggle, title and section so they travel as one
        // binding.
        val summary = ProgressListBinding(rootSummary,
            rootSummary.findRequiredView<ProgressBar>(R.id.progressSummary),
            rootSummary.findRequiredView<RecyclerView>(R.id.recycler_summary),
            rootSummary.findRequiredView<AppCompatToggleButton>(R.id.toggle_summary),
            rootSummary.findRequiredView<TextView>(R.id.tv_title),
            rootSummary.findRequiredView<LinearLayout>(R.id.view_magazine_section_summary))

        val cover = root.findRequiredView<RatioImageView>(R.id.iv_magazine_cover)
        // Plain findViewById keeps this nullable, which is why onCreate uses a safe call on
        // binding.motionLayout.
        val motionLayout = root.findViewById<MotionLayout>(R.id.ml_magazine)
        val details = root.findRequiredView<NestedScrollView>(R.id.nsv_magazine)
        val rootLayout = root as FrameLayout
        val toolbarWrapper = root.findRequiredView<Toolbar>(R.id.toolbarWrapper)
        // The same toolbar view fills both slots of the app bar binding.
        val appBar = AppBarBinding(toolbarWrapper, toolbarWrapper)
        val topBar = root.findViewById<View>(R.id.view_rounded_top)

        // Arguments are positional and must follow the constructor's order exactly; the root
        // FrameLayout is passed both first and as the fifteenth argument.
        return DetailContentBinding(rootLayout,
                addButton,
                downloadButton,
                readButton,
                container,
                coverContainer,
                fab,
                brandIssues,
                categoryIssues,
                more,
                summary,
                cover,
                motionLayout,
                details,
                rootLayout,
                appBar,
                topBar)
    }

    // Fails with the resource name when the layout lacks a required view
    private fun <T : View> View.findRequiredView(id: Int): T =
            findViewById<T>(id)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun getToolbarId(): Int {
        return R.id.toolbarWrapper
    }

    /**
     * The !! throws if the layout has no root_magazine view.
     */
    override fun getView(): View {
        return findViewById<View>(R.id.root_magazine)!!
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Stores the id under "id", the key that onCreate and onNewIntent read back; a null
         * issueId ends up as an empty id.
         */
        fun newIntent(context : Context?, issueId : String?) : Intent {
            return Intent(context, MagazineActivity::class.java)
                    .putExtra("id", issueId)
        }
    }

    /**
     * Does nothing until the issue LiveData has a value. Inside run, title and number come from
     * the issue, so title "Elle" with number 12 gives the label "Elle - n12".
     */
    fun trackIssueAction(eventActionRes: Int) {

        viewModel.issue.value?.run {
            tracker.trackEvent(
                    getString(R.string.analytics_key_screen_issue),
                    getString(eventActionRes),
                    "$title - n${number}",
                    null)
        }

    }

    /**
     * A null issue or a missing lastAccess counts as 0 because the elvis binds tighter than the
     * comparison. Any positive lastAccess picks a "continue" label, free or paid according to
     * isOwned.
     */
    fun updateDownloadButton() {
        with(binding.tertiaryButton) {

            val issueDetails = viewModel.issue.value
            val resId : Int = if (issueDetails?.lastAccess ?: 0L > 0)

                if (isOwned)
                    R.string.magazine_button_continue_reading_free
                else
                    R.string.magazine_button_continue_reading
            else
                if (isOwned)
                    R.string.magazine_button_read_free
                else
                    if (!issueRepository.hasPmcAccess(issueId))
                        R.string.magazine_button_preview
                    else
                        R.string.magazine_button_read

            setText(getString(resId))
        }
    }

    /**
     * Order matters: issueId is set before the observers touch viewModel, and the snackbar and
     * listeners exist before any LiveData can call back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BlissLifeCycleObserver().register(this)

        val b = intent.extras
        issueId = b?.getString("id") ?: ""
        // inject returns a Lazy, and .value resolves it here; the same Lazy is then handed to
        // FavoriteClickListener.
        val favoriteHelper = inject<FavoriteHelper>()
        isFavorite = favoriteHelper.value.isFavorite(issueId)

        applyCardOutline(binding.nsvMagazine)

        val title = getString(R.string.analytics_key_screen_issue_title)
        analytics.logScreen(this, title)
        analytics.trackScreen(this, title)

        // One instance serves both the cover card and the read button, so the two share any state
        // it keeps.
        val markReadHandler = MarkReadClickListener(this)
        binding.cardView.setOnClickListener(markReadHandler)
        binding.tertiaryButton.setOnClickListener(markReadHandler)
        binding.secondaryButton.setOnClickListener(DownloadClickListener(this))
        binding.primaryButton.setOnClickListener(FavoriteClickListener(this, favoriteHelper))

        // The !! throws if the snackbar layout lacks snackbar_text. The half-size white spinner
        // goes in at index 0, ahead of the message text.
        snackbar = makeSnackbar(R.string.download_started_message, null, true).setDuration(Snackbar.LENGTH_INDEFINITE).apply {

            (view.findViewById<View>(R.id.snackbar_text)!!
                    .parent as ViewGroup).run {

                addView(ProgressBar(this@MagazineActivity).apply {

                    scaleX = 0.5F
                    scaleY = 0.5F

                    indeterminateTintList = ColorStateList
                            .valueOf(ContextCompat.getColor(context, R.color.white))

                }, 0)
            }
        }

        // Registered with this activity as lifecycle owner, so updates arrive only while it is at
        // least started and stop once it is destroyed.
        viewModel.offlineIssues.observe(this, SnackbarProgressObserver(this))
        viewModel.issue.observe(this, IssueDetailsObserver(this))
        viewModel.magazineMeta.observe(this, RefreshObserver(this))

        // Row taps in the summary list go to ReaderLinkClickListener, which gets the activity.
        val summaryItem = MagazineSummaryItem(ReaderLinkClickListener(this))

        binding.bottomSection.recyclerView.run {

            layoutManager = LinearLayoutManager(context)
            adapter = summaryItem

            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        // Layouts without a MotionLayout skip this listener, so there the FAB is never toggled by
        // transitions.
        binding.motionLayout?.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, id: Int) {

                // Hides the FAB on reaching the collapsed state and shows it on any other
                // completed state.
                if (id == R.id.collapsed) {
                    binding.fab.hide(null)
                } else {
                    binding.fab.show(null)
                }
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
        })

        // The nested scroll listener is attached only in landscape; portrait relies on the motion
        // transition instead.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.nsvMagazine.setOnScrollChangeListener(NestedScrollListener(this))
        }

        binding.fab.setOnClickListener(ScrollToTopClickListener(this))



        // brandList reaches the summary adapter through SummaryObserver, which receives the same
        // summaryItem set as the list adapter above.
        viewModel.brandList.observe(this, SummaryObserver(this, summaryItem))
        viewModel.brand.observe(this, CategoryObserver(this))
        viewModel.issues.observe(this, BrandObserver(this))
    }

    /**
     * When the activity is reused, the existing view model keeps its original parameters, so the
     * new id is passed through loadMagazine instead.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        pendingAction = null
        hasScrolled = false

        issueId = intent?.extras?.getString("id") ?: ""
        viewModel.loadMagazine(issueId)

        binding.nsvMagazine.let {
            // Scrolls by the negative of the current offsets over 250 ms, so scrollY 800 gives
            // smoothScrollBy(0, -800) and ends back at the top.
            it.smoothScrollBy( 0 - it.scrollX, 0 - it.scrollY, 250)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {

            // Only request code 42 triggers a rights refresh; every other result gets nothing
            // beyond the base class handling.
            42 ->
                issueRepository.refreshRights()
        }
    }

    /**
     * Routes every message from the billing side to the error snackbar.
     */
    override fun showMessage(message: String?) {
        showErrorSnackbar(message)
    }

    /**
     * The purchase is logged first, then consumed through the repository, then tracked as a screen
     * under the same sourceKey.
     */
    override fun setPurchaseToken(sourceKey: String) {
        logPurchaseConfirmed(sourceKey)
        issueRepository.consumePurchase(this, sourceKey)
        analytics.trackScreen(this, sourceKey, true)
    }

}
