/*
 * Shows issue covers in a RecyclerView. Each row is inflated from BannerBinding and bound with a
 * French-formatted release date, a cover loaded by Coil, a free banner and a click listener.
 * IssueData is the row model, and its companion builds rows from three query result types, each
 * taking the cover URL from the injected IssueHelper. DIPS_CALLBACK tells ListAdapter which rows
 * are the same item and when a row must be rebound.
 */
package app.magazine.issue

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.db.model.IssueItem
import app.db.model.SelectMoreCategoryItem
import app.db.model.SelectMoreItem
import app.ui.binding.BannerBinding
import coil.imageLoader
import coil.request.ImageRequest
import com.telsanex.bliss.baseui.components.view.RatioImageView
import app.issue.IssueHelper
import com.telsanex.elisa.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class IssueAdapter : ListAdapter<IssueAdapter.IssueData, IssueAdapter.IssueViewHolder>(DIPS_CALLBACK) {

    /**
     * Release dates must be stored as yyyy-MM-dd. SimpleDateFormat is not thread-safe, so each
     * adapter keeps its own instances, and binding runs on the main thread.
     */
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE)
    private val displayDateFormat = SimpleDateFormat("d MMMM yyyy", Locale.FRANCE)


    /**
     * Keeps the row binding so IssueClickListener can use its root as the transition view.
     */
    open inner class IssueViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        IssueViewHolder(BannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: IssueViewHolder, position: Int) {
        getItem(position)?.let { issue ->
            with(holder.itemView) {

                // Rows are recycled, so the date is cleared first; otherwise a row with no release
                // date would keep the previous row's text.
                findViewById<TextView>(R.id.magReleaseDate)!!.text = ""
                issue.releaseDate?.let {
                    isoDateFormat.parse(it)?.let { date ->
                        val tvReleaseDate = findViewById<TextView>(R.id.magReleaseDate)!!

                        // The word-bounded pattern matches only a standalone 1. A first-of-month
                        // date shown as 1 mars becomes 1ᵉʳ mars, while days such as 10 or 21 and
                        // the year are left unchanged.
                        tvReleaseDate.text = displayDateFormat.format(date)
                            .replace(Pattern.compile("\\b1\\b").toRegex(), "1ᵉʳ")
                    }
                }


                with(findViewById<RatioImageView>(R.id.magImage)!!) {
                    // The ratio is set before the image request so the view takes its shape from
                    // the issue data rather than from the loaded picture.
                    ratio = issue.imageRatio
                    val url = issue.image
                    // enqueue loads the cover asynchronously and delivers the image straight into
                    // this view as its target.
                    context.imageLoader
                        .enqueue(
                            ImageRequest.Builder(context).data(url)
                                .target(this)
                                .build()
                        )
                }

                // A new listener is attached on each bind so that a tap opens the issue currently
                // bound to this recycled row.
                setOnClickListener(IssueClickListener(this,issue,holder))

                // Both states are set explicitly because a recycled row may still show the
                // previous row's banner.
                findViewById<View>(R.id.magBanner)!!.visibility =
                    if (issue.free) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Row model for the list. Only id, loadPercentage, lastFav and lastDl take part in the content
     * comparison, and the optional fields default to null when the factories below build a row.
     */
    data class IssueData(
        val id: String,
        val brandName: String?,
        var releaseDate: String?,
        var image: String,
        val imageRatio: Double,
        val free: Boolean,
        val loadPercentage: Int? = null,
        val favorite: Boolean? = null,
        val loaded: Boolean? = null,
        val lastFav: Long? = null,
        val lastDl: Long? = null,
        val titleId: String? = null,
        val titleName: String? = null,
        val number: Int? = null

    ) {
        /**
         * As a KoinComponent, the companion injects IssueHelper lazily. Koin must be started
         * before the first factory call or imageFor call.
         */
        companion object : KoinComponent {

            private val issueHelper: IssueHelper by inject()

            /** The cover (first page) URL of an issue, as the factories below set it. */
            fun imageFor(id: String): String = issueHelper.getPageUrl(id)
            /**
             * Leaves brandName and every optional field null; the image is the URL that
             * IssueHelper returns for the issue id.
             */
            fun fromIssue(issue: IssueItem) = IssueData(
                id = issue.id,
                brandName = null,
                releaseDate = issue.releaseDate,
                image = issueHelper.getPageUrl(issue.id),
                imageRatio = issue.formatRatio,
                free = issue.isFree
            )

            /**
             * Same mapping as fromIssue, except brandName is taken from the query result's name.
             */
            fun fromSelectMore(queryResult: SelectMoreItem) = IssueData(
                id = queryResult.id,
                brandName = queryResult.name,
                releaseDate = queryResult.releaseDate,
                image = issueHelper.getPageUrl(queryResult.id),
                imageRatio = queryResult.formatRatio,
                free = queryResult.isFree
            )

            /**
             * Same as fromSelectMore, for the category-scoped query result type.
             */
            fun fromSelectMoreCategory(queryResult: SelectMoreCategoryItem) = IssueData(
                id = queryResult.id,
                brandName = queryResult.name,
                releaseDate = queryResult.releaseDate,
                image = issueHelper.getPageUrl(queryResult.id),
                imageRatio = queryResult.formatRatio,
                free = queryResult.isFree
            )


        }
    }

    companion object {
        /**
         * Rows are matched by id. For example, two rows with the same id and load percentage but
         * different release dates or images count as unchanged, so the row is not rebound.
         */
        val DIPS_CALLBACK = object : DiffUtil.ItemCallback<IssueData>() {
            override fun areItemsTheSame(oldItem: IssueData, newItem: IssueData): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: IssueData, newItem: IssueData): Boolean =
                oldItem.id == newItem.id &&
                        oldItem.loadPercentage == newItem.loadPercentage &&
                        oldItem.lastFav == newItem.lastFav &&
                        oldItem.lastDl == newItem.lastDl
        }
    }

}
