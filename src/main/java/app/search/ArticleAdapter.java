/*
 * Shows search article results in a RecyclerView through ListAdapter, which diffs each submitted
 * list of ArticleDataObject entries with diffCallback. getItemViewType maps an entry of type 1 to
 * a progress row and every other type to an article row, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills article rows only. Binding an article row sets its two
 * texts, queues a thumbnail load through OutlineSupport, styles the image card and attaches a
 * click listener that holds this adapter and the article.
 */
package app.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.contact.AppUtils;
import app.magazine.issue.ArticleListAdapter;
import app.support.OutlineSupport;
import app.ui.binding.ArticleItemBinding;
import app.ui.binding.SearchProgressBinding;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleAdapter extends ListAdapter implements KoinComponent {
    /**
     * Entries count as the same row when both type and article match, and as unchanged when equals
     * holds. Since equals checks those same two fields, any pair judged the same row is also
     * judged unchanged, so a changed entry shows up as a removal plus an insertion. Null entries
     * in a submitted list fail the checkNotNullParameter calls.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            ArticleDataObject old = (ArticleDataObject) oldObject;
            ArticleDataObject val = (ArticleDataObject) newObject;
            Intrinsics.checkNotNullParameter(old, "old");
            Intrinsics.checkNotNullParameter(val, "new");
            return old.type == val.type && Intrinsics.areEqual(old.article, val.article);
        }

        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            ArticleDataObject old = (ArticleDataObject) oldObject;
            ArticleDataObject val = (ArticleDataObject) newObject;
            Intrinsics.checkNotNullParameter(old, "old");
            Intrinsics.checkNotNullParameter(val, "new");
            return Intrinsics.areEqual(old, val);
        }
    };

    public ArticleAdapter() {
        super(diffCallback);
    }

    @Override
    public int getItemViewType(int position) {
        ArticleDataObject dataObject = (ArticleDataObject) getItem(position);
        // Type 1 becomes view type 1, the progress row; any other value, for example 0 or 5,
        // becomes 0, the article row. onCreateViewHolder reads these same two values.
        return dataObject.type == 1 ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than 1 inflates an article row, matching the fallback in
        // getItemViewType.
        if (viewType != 1) {
            ArticleItemBinding b = ArticleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(b, "inflate(LayoutInflater.from(parent.context), parent, false)");
            return new ArticleItemViewHolder(b);
        }
        SearchProgressBinding b = SearchProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new EmptyViewHolder(b);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Every holder this adapter creates extends ArticleBaseViewHolder, so the cast holds;
        // progress holders fail the instanceof check below and bind nothing.
        ArticleBaseViewHolder articleBaseViewHolder = (ArticleBaseViewHolder) viewHolder;
        if (articleBaseViewHolder instanceof ArticleItemViewHolder) {
            ArticleDataObject dataObject = (ArticleDataObject) getItem(position);
            // Entries with no article, which includes every entry built with the three-argument
            // constructor, return here before any view is touched.
            if (dataObject == null) {
                return;
            }
            ArticleListAdapter.ArticleData articleData = dataObject.article;
            if (articleData == null) {
                return;
            }
            ArticleItemBinding b = ((ArticleItemViewHolder) articleBaseViewHolder).binding;
            b.titleText.setText(articleData.headline);
            b.descriptionText.setText(articleData.title);
            AppCompatImageView ivArticle = b.image;
            Intrinsics.checkNotNullExpressionValue(ivArticle, "ivArticle");
            String thumbnailUrl = articleData.thumbnailUrl;
            // The thumbnail request is built from the image view's context and the article's
            // thumbnailUrl, then handed to OutlineSupport.enqueueRequest together with the view
            // and the loader.
            coil.ImageLoader imageLoader = OutlineSupport.imageLoaderFor(ivArticle, "context");
            Context context = ivArticle.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(context);
            request.data(thumbnailUrl);
            OutlineSupport.enqueueRequest(request, ivArticle, imageLoader);
            CardView ivArticleContainer = b.imageContainer;
            Intrinsics.checkNotNullExpressionValue(ivArticleContainer, "ivArticleContainer");
            AppUtils.styleImageContainer(ivArticleContainer);
            // A new listener holding this adapter and the bound article replaces the previous one
            // on every bind, so a recycled row opens its current article.
            b.getRoot().setOnClickListener(new PagerArticleClickListener(this, articleData));
        }
    }

    /**
     * One row of the list: type picks the row layout and article supplies the content for article
     * rows. equals and hashCode both cover these two fields, and the diff callback relies on them.
     */
    public static final class ArticleDataObject {
        public final int type;
        public final ArticleListAdapter.ArticleData article;

        public ArticleDataObject(int type, ArticleListAdapter.ArticleData article, int mask) {
            // the article argument is not stored here
            this.type = type;
            this.article = null;
        }

        public ArticleDataObject(int type, ArticleListAdapter.ArticleData article) {
            this.type = type;
            this.article = article;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ArticleDataObject)) {
                return false;
            }
            ArticleDataObject articleDataObject = (ArticleDataObject) other;
            if (this.type != articleDataObject.type) {
                return false;
            }
            if (Intrinsics.areEqual(this.article, articleDataObject.article)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computes 31 * type plus the article hash, with a null article counting as 0; for
            // example, type 1 with no article hashes to 31.
            int result = this.type;
            result *= 31;
            return result + (this.article == null ? 0 : this.article.hashCode());
        }

        @Override
        public String toString() {
            StringBuilder r = new StringBuilder("SearchArticleDataObject(type=");
            r.append(this.type);
            r.append(", article=");
            r.append(this.article);
            r.append(')');
            return r.toString();
        }
    }

    /**
     * Common base that lets onBindViewHolder cast any holder from this adapter before checking its
     * concrete class.
     */
    public abstract static class ArticleBaseViewHolder extends RecyclerView.ViewHolder {
        public ArticleBaseViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }

    public final class ArticleItemViewHolder extends ArticleBaseViewHolder {
        public final ArticleItemBinding binding;

        public ArticleItemViewHolder(ArticleItemBinding b) {
            super(b.getRoot());
            Intrinsics.checkNotNullParameter(b, "binding");
            Intrinsics.checkNotNullExpressionValue(b.getRoot(), "binding.root");
            binding = b;
        }
    }

    /**
     * Holds the progress layout; it keeps no binding because onBindViewHolder never fills it.
     */
    public final class EmptyViewHolder extends ArticleBaseViewHolder {
        public EmptyViewHolder(SearchProgressBinding b) {
            super(b.getRoot());
            Intrinsics.checkNotNullParameter(b, "binding");
            Intrinsics.checkNotNullExpressionValue(b.getRoot(), "binding.root");
        }
    }


    /**
     * Returns the Koin container that KoinComponent requires.
     */
    @Override
    public Koin getKoin() {
        return l.a.a.a.v0.m.j1.c.Z();
    }
}
