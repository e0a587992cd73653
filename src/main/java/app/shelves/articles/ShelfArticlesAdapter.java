package app.shelves.articles;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.contact.AppUtils;
import app.magazine.issue.ArticleListAdapter;
import app.magazine.issue.ArticleListAdapter.ArticleData;
import app.ui.binding.ArticleItemBinding;

import l.z.c.i;

/**
 * Article list used on the shelf, where every row shows a delete button.
 */
public final class ShelfArticlesAdapter extends ArticleListAdapter implements a0.b.c.d.a {

    @Override
    public void i(RecyclerView.c0_2 holder, int position) {
        ArticleViewHolder viewHolder = (ArticleViewHolder) holder;
        i.e(viewHolder, "holder");
        // A null item at this position leaves the recycled holder's old text in place.
        ArticleData item = d_5.g.get(position);
        if (item != null) {
            ArticleItemBinding binding = viewHolder.binding;
            binding.titleText.setText(item.headline);
            binding.descriptionText.setText(item.title);
        }
        // A null item here leaves the recycled holder's previous listeners and button state
        // unchanged.
        ArticleData item2 = d_5.g.get(position);
        if (item2 != null) {
            ArticleItemBinding binding2 = viewHolder.binding;
            ImageView imageView = binding2.deleteButton;
            i.d(imageView, "btnArticleDelete");
            AppUtils.show(imageView);
            // Listeners are reset on every bind, so a recycled row never acts on the item it
            // showed before.
            binding2.deleteButton.setOnClickListener(new ShelfItemActionListener(this, item2));
            binding2.root.setOnClickListener(new ReaderOpenClickListener(item2));
        }
    }

    @Override
    public a0.b.c.a w() {
        return l.a.a.a.v0.m.j1.c.Z();
    }
}
