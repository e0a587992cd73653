/*
 * Shows a list of brands as cards in a RecyclerView. submitList hands each new list to
 * ListAdapter, which compares old and new lists with DIFF off the main thread. onBindViewHolder
 * fills only the positions that were added or changed.
 */
package app.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.db.model.Brand
import app.ui.binding.CardImageBinding
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.telsanex.elisa.R

/** A category's brands: logo and name on a card; a click opens the brand (BrandClickListener). */
class BrandGridAdapter : ListAdapter<Brand, BrandGridAdapter.BrandHolder>(DIFF) {

    class BrandHolder(val binding: CardImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_brand, parent, false)
        /**
         * The binding is built by hand from the inflated item_home_brand view, so that layout's
         * root must be a ConstraintLayout or the cast throws.
         */
        return BrandHolder(CardImageBinding(view as ConstraintLayout, view.findViewById(R.id.card_brand_container),
            view.findViewById(R.id.iv_brand_logo), view.findViewById(R.id.tv_brand_title)))
    }

    override fun onBindViewHolder(holder: BrandHolder, position: Int) {
        val brand = getItem(position)
        holder.binding.textView.text = brand.name
        holder.binding.imageView.load(brand.image)
        // The listener is set again on every bind because holders are recycled and would otherwise
        // open the previous brand.
        holder.binding.root.setOnClickListener(BrandClickListener(brand))
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<Brand>() {
            // Rows with the same id are treated as one item, so a brand that was renamed is
            // rebound in place rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: Brand, newItem: Brand) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Brand, newItem: Brand) = oldItem == newItem
        }
    }
}
