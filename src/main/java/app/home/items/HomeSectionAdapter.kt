/*
 * Renders the home screen as a vertical list of rows, each a HomeDataObject whose type string
 * picks one of five view types. Its datas list feeds a nested RecyclerView, except in the ad row,
 * which ignores it. ListAdapter diffs submitted lists with DIFF_CALLBACK, getItemViewType maps the
 * type to a holder class, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * installs a fresh layout manager and child adapter on every bind. Header and ad click listeners
 * are attached during binding, and the ad row reads its text from RemoteConfigHelper resolved
 * through Koin, which the class joins as a KoinComponent.
 */
package app.home.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.contact.AppUtils
import app.db.model.Brand
import app.db.model.CategoryItem
import app.db.model.Section
import app.issue.RemoteConfigHelper
import app.ui.binding.SectionIssuesBinding
import com.telsanex.bliss.baseui.components.view.AutoAdjustGridLayoutManager
import com.telsanex.bliss.helpers.remoteConfig.others.RemoteConfigBoxSubscribe
import app.magazine.issue.IssueAdapter as IssuesAdapter
import com.telsanex.elisa.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HomeSectionAdapter : ListAdapter<HomeSectionAdapter.HomeDataObject, HomeSectionAdapter.HomeViewHolder>(DIFF_CALLBACK), KoinComponent {
    companion object {
        // View types
        private const val SECTIONS = 0
        private const val ISSUES = 1
        private const val BRANDS = 2
        private const val CATEGORIES = 3
        private const val AD = 4

        /**
         * Identity and content are split: a row is the same item only if type, title, subtitle and
         * the whole datas list match, while content equality uses HomeDataObject.equals, which
         * skips datas but checks catId.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<HomeDataObject> = object : DiffUtil.ItemCallback<HomeDataObject>() {
            override fun areItemsTheSame(oldItem: HomeDataObject, newItem: HomeDataObject): Boolean {
                // Example: two "latest" rows with equal title and subtitle but one extra issue in
                // datas count as different items, so the row is removed and inserted rather than
                // rebound in place.
                return oldItem.type == newItem.type &&
                        oldItem.title == newItem.title &&
                        oldItem.subtitle == newItem.subtitle &&
                        oldItem.datas == newItem.datas
            }

            // Reached only after areItemsTheSame passed, so type, title and subtitle already match
            // and a catId difference alone marks the row changed.
            override fun areContentsTheSame(oldItem: HomeDataObject, newItem: HomeDataObject): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Any unlisted type, including "featuredCategories", falls to ISSUES, so a featuredCategories
     * row returns 1 and is bound by the HomeSectionHeaderViewHolder branch.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        when (item?.type) {
            "sections" -> return SECTIONS
            "mostPopular" -> return ISSUES
            "latest" -> return ISSUES
            "brands" -> return BRANDS
            "categories" -> return CATEGORIES
            "ad" -> return AD
            else -> return ISSUES
        }
    }

    /**
     * Dispatches on the holder class, not the item type, so the holder built for the view type
     * decides how datas is read; each branch casts datas to its element type unchecked, and a null
     * list returns early, leaving the recycled views as they were.
     */
    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        if (holder is SectionViewHolder) {
            val datas = (getItem(position).datas as List<Section>?) ?: return
            with(holder.binding.list) {
                // A new layout manager and adapter are set on every bind, so a recycled holder
                // never keeps the previous row's list.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = SelectionListAdapter(datas)
            }
        } else if (holder is BrandViewHolder) {
            val datas = getItem(position).datas as List<Brand>? ?: return
            holder.binding.recyclerView.apply {
                when {
                    // Tablets get a grid sized by the brand column width dimension; phones scroll
                    // brands horizontally in one row.
                    AppUtils.isTablet(context) -> {
                        layoutManager = AutoAdjustGridLayoutManager(context, R.dimen.width_column_grid_brand)
                    }

                    else -> {
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    }
                }
                adapter = BrandListAdapter(datas)
            }
        } else if (holder is CategoryViewHolder) {
            val datas = getItem(position).datas as List<CategoryItem>? ?: return
            holder.binding.recyclerView.apply {
                layoutManager = AutoAdjustGridLayoutManager(context, R.dimen.width_column_grid_category)
                adapter = CategoryListAdapter(datas)
            }
        } else if (holder is AdViewHolder) {
            val binding = holder.binding
            val ctx = holder.itemView.context
            holder.itemView.setBackgroundColor(ContextCompat.getColor(ctx, R.color.colorBackground))
            val remoteJson: RemoteConfigHelper by inject()
            val jsonStr = remoteJson.getConfigString("AD_HOME")
            // The JSON under "AD_HOME" is parsed with RemoteConfigBoxSubscribe.lazyAdapter; a null
            // result leaves the four texts at whatever the layout or an earlier bind set.
            val item = RemoteConfigBoxSubscribe.lazyAdapter.value.fromJson(jsonStr)
            item?.let {
                binding.titleView.text = item.title
                binding.subtitleView.text = item.subtitle
                binding.captionView.text = item.caption
                binding.button.text = item.button
            }
            // The listener is attached even when parsing gave nothing, so clicks are still logged.
            binding.button.setOnClickListener(AdClickListener(this@HomeSectionAdapter, binding))
        } else if (holder is HomeSectionHeaderViewHolder) {
            val item = getItem(position) ?: return
            // A row with null datas returns before any view is touched, so a recycled header keeps
            // its previous title and listener.
            val datas = item.datas ?: return
            holder.binding.tvTitle.text = item.title

            // Background and button visibility are reset first because holders are recycled;
            // without this, a holder that once showed mostPopular would keep the secondary
            // background and hidden button.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.colorBackground))
            holder.binding.btnMore.visibility = View.VISIBLE
            when (item.type) {
                "featuredCategories" -> {
                    holder.binding.tvSubtitle.visibility = View.VISIBLE
                    holder.binding.tvSubtitle.text = item.subtitle
                    holder.binding.btnMore.setOnClickListener(FeaturedCategoryClickListener(item))
                }

                "latest" -> {
                    AppUtils.gone(holder.binding.tvSubtitle)
                    // AllActivityClickListener casts this holder back to the header type, which
                    // holds here by construction.
                    holder.binding.btnMore.setOnClickListener(AllActivityClickListener(holder))
                }

                "mostPopular" -> {
                    AppUtils.gone(holder.binding.tvSubtitle)
                    // Most popular rows hide the button but keep its space and take the secondary
                    // background; no listener is set for them.
                    holder.binding.btnMore.takeIf { it.visibility != View.INVISIBLE }?.visibility = View.INVISIBLE
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.colorBackgroundSecondary))
                }
                else -> AppUtils.gone(holder.binding.tvSubtitle)
            }

            // Each bind gets a new IssuesAdapter filled through submitList, so datas must hold
            // IssueData elements.
            holder.binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = IssuesAdapter()
            }.also {
                (it.adapter as IssuesAdapter).submitList(datas as List<IssuesAdapter.IssueData>)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        return when (viewType) {
            SECTIONS -> {
                val binding = app.ui.binding.ViewSectionBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SectionViewHolder(binding)
            }

            ISSUES -> {
                val binding = SectionIssuesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HomeSectionHeaderViewHolder(binding)
            }

            BRANDS -> {
                val binding = app.ui.binding.ViewHomeSectionBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BrandViewHolder(binding)
            }

            CATEGORIES -> {
                val binding = app.ui.binding.ViewHomeSectionCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CategoryViewHolder(binding)
            }

            AD -> {
                val binding = app.ui.binding.ItemHomeAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdViewHolder(binding)
            }

            else -> {
                // Inflates the issues layout, but onBindViewHolder has no EmptyViewHolder branch,
                // so such a row is never bound.
                val binding = SectionIssuesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
        }
    }

    abstract class HomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class SectionViewHolder(val binding: app.ui.binding.ViewSectionBaseBinding) : HomeViewHolder(binding.root)

    inner class HomeSectionHeaderViewHolder(val binding: SectionIssuesBinding) : HomeViewHolder(binding.root)

    inner class BrandViewHolder(val binding: app.ui.binding.ViewHomeSectionBrandBinding) : HomeViewHolder(binding.root)

    inner class CategoryViewHolder(val binding: app.ui.binding.ViewHomeSectionCategoryBinding) : HomeViewHolder(binding.root)

    inner class AdViewHolder(val binding: app.ui.binding.ItemHomeAdBinding) : HomeViewHolder(binding.root)

    inner class EmptyViewHolder(binding: SectionIssuesBinding) : HomeViewHolder(binding.root)

    /**
     * The type string drives both the view type and the cast of datas: Section for sections, Brand
     * for brands, CategoryItem for categories, IssueData otherwise; the ad row never reads datas,
     * and catId is read only by FeaturedCategoryClickListener.
     */
    data class HomeDataObject(val type: String, val datas: List<Any>?, val title: String? = null, val subtitle: String? = null, val catId: String? = null) {
        // Equality ignores datas
        override fun equals(other: Any?): Boolean {
            return other is HomeDataObject &&
                    other.title == title &&
                    other.subtitle == subtitle &&
                    other.type == type &&
                    other.catId == catId
        }
    }
}
