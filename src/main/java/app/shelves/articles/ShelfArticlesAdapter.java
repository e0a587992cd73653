/*
 * Binds saved-article rows. For each position it fills the headline and title texts, shows the
 * delete button, and attaches two listeners: the delete button gets ShelfItemActionListener, and
 * the row root gets ReaderOpenClickListener. getKoin supplies the container that
 * ShelfItemActionListener uses to look up FavoriteHelper.
 */
package app.shelves.articles;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.contact.AppUtils;
import app.magazine.issue.ArticleListAdapter;
import app.magazine.issue.ArticleListAdapter.ArticleData;
import app.ui.binding.ArticleItemBinding;

import l.z.c.i;

public final class ShelfArticlesAdapter extends ArticleListAdapter implements org.koin.core.component.KoinComponent {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires every holder this adapter receives to be an ArticleViewHolder.
        ArticleViewHolder viewHolder = (ArticleViewHolder) holder;
        i.e(viewHolder, "holder");
        ArticleData item = (ArticleData) getItem(position);
        // A null item leaves a recycled row showing its previous texts and listeners.
        if (item != null) {
            ArticleItemBinding binding = viewHolder.binding;
            // The headline goes into titleText and the title into descriptionText, so the two
            // names do not line up.
            binding.titleText.setText(item.headline);
            binding.descriptionText.setText(item.title);
        }
        ArticleData item2 = (ArticleData) getItem(position);
        if (item2 != null) {
            ArticleItemBinding binding2 = viewHolder.binding;
            ImageView imageView = binding2.deleteButton;
            i.d(imageView, "btnArticleDelete");
            AppUtils.show(imageView);
            // New listeners are set on every bind, so a recycled row acts on its current article,
            // not the one it showed before.
            binding2.deleteButton.setOnClickListener(new ShelfItemActionListener(this, item2));
            binding2.rootView.setOnClickListener(new ReaderOpenClickListener(item2));
        }
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return l.a.a.a.v0.m.j1.c.Z();
    }
}
