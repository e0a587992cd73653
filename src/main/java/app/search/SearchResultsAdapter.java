/*
 * Renders mixed search results in one RecyclerView: section headings, horizontal strips of issues,
 * article rows and progress spacers. Each row is held as a SearchItem, and ListAdapter diffs the
 * submitted lists with diffCallback. getItemViewType turns an item's type into a view type,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder branches on
 * the holder class to fill it from the same item. Article rows bind through
 * ArticleViewHolder.bind, issue strips get a fresh horizontal IssueAltAdapter on each bind,
 * heading rows show the item's title, and spacer rows stay as inflated.
 */
package app.search;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.elisa.R;

import app.contact.AppUtils;
import app.magazine.issue.ArticleListAdapter;
import app.magazine.issue.IssueAdapter;
import app.magazine.issue.IssueAltAdapter;
import app.support.OutlineSupport;
import app.ui.binding.ArticleItemBinding;
import app.ui.binding.HorizontalListBinding;
import app.ui.binding.SearchProgressBinding;
import app.ui.binding.TextItemBinding;
import app.ui.binding.TextLineBinding;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsAdapter extends ListAdapter implements KoinComponent {
    /**
     * Rows count as the same item when type, article, issues and title all match. equals compares
     * those same four fields, so a matched pair is always reported as unchanged, and any edit
     * shows up as a removal plus an insertion. Null list entries fail the checkNotNullParameter
     * calls.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            SearchItem oldItem = (SearchItem) oldObject;
            SearchItem newItem = (SearchItem) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.type == newItem.type && Intrinsics.areEqual(oldItem.article, newItem.article) && Intrinsics.areEqual(oldItem.issues, newItem.issues) && Intrinsics.areEqual(oldItem.title, newItem.title);
        }

        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            SearchItem oldItem = (SearchItem) oldObject;
            SearchItem newItem = (SearchItem) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    public SearchResultsAdapter() {
        super(diffCallback);
    }

    /**
     * Base for every holder here, so onBindViewHolder can cast first and then branch on the
     * concrete class.
     */
    public static abstract class SearchViewHolder extends RecyclerView.ViewHolder {
        public SearchViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    @Override
    public int getItemViewType(int position) {
        SearchItem item = (SearchItem) getItem(position);
        // Item types 0, 1 and 4 keep their value, while 2 and 3 swap: type 3 becomes view type 2,
        // the issue strip, and type 2 becomes view type 3, the article row. Any other type, for
        // example 7, also becomes view type 3.
        switch (item.type) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
            default:
                return 3;
            case 3:
                return 2;
            case 4:
                return 4;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        RecyclerView.ViewHolder viewHolder;
        // Layouts by view type: 0 is a text item for TitleIssuesViewHolder, 1 a text line for
        // ArticlesTitleViewHolder, 2 a horizontal list for IssuesListViewHolder, and 4 a progress
        // layout for SpacerViewHolder. View type 3, and any value not listed, gets an article row.
        switch (viewType) {
            case 0:
                TextItemBinding _binding0 = TextItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(_binding0, "inflate(LayoutInflater.from(parent.context), parent, false)");
                viewHolder = new TitleIssuesViewHolder(_binding0);
                break;
            case 1:
                TextLineBinding _binding1 = TextLineBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(_binding1, "inflate(LayoutInflater.from(parent.context), parent, false)");
                viewHolder = new ArticlesTitleViewHolder(_binding1);
                break;
            case 2:
                HorizontalListBinding _binding2 = HorizontalListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(_binding2, "inflate(LayoutInflater.from(parent.context), parent, false)");
                viewHolder = new IssuesListViewHolder(_binding2);
                break;
            case 3:
            default:
                ArticleItemBinding _binding3 = ArticleItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(_binding3, "inflate(LayoutInflater.from(parent.context), parent, false)");
                viewHolder = new ArticleViewHolder(_binding3);
                break;
            case 4:
                SearchProgressBinding _binding4 = SearchProgressBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(_binding4, "inflate(LayoutInflater.from(parent.context), parent, false)");
                viewHolder = new SpacerViewHolder(_binding4);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Every holder from onCreateViewHolder extends SearchViewHolder, so the cast holds;
        // SpacerViewHolder matches none of the branches below and binds nothing.
        SearchViewHolder searchViewHolder = (SearchViewHolder) viewHolder;
        if (searchViewHolder instanceof ArticleViewHolder) {
            ArticleViewHolder binding = (ArticleViewHolder) searchViewHolder;
            SearchItem item = (SearchItem) getItem(position);
            // An article row needs both an item and its article; if either is null, the method
            // returns and the row keeps what it showed before.
            if (item == null) {
                return;
            }
            ArticleListAdapter.ArticleData data = item.article;
            if (data == null) {
                return;
            }
            binding.bind(data);
        } else if (searchViewHolder instanceof IssuesListViewHolder) {
            IssuesListViewHolder binding2 = (IssuesListViewHolder) searchViewHolder;
            SearchItem item2 = (SearchItem) getItem(position);
            if (item2 == null) {
                return;
            }
            List<IssueAdapter.IssueData> issues = item2.issues;
            if (issues == null) {
                return;
            }
            // A new horizontal layout manager (orientation 0) and a new IssueAltAdapter are
            // installed on every bind, so a recycled strip does not reuse the adapter from its
            // previous item.
            binding2.binding.list.setLayoutManager(new LinearLayoutManager(binding2.binding.list.getContext(), 0, false));
            binding2.binding.list.setAdapter(new IssueAltAdapter(false));
            RecyclerView.Adapter childAdapter = binding2.binding.list.getAdapter();
            // The adapter that was just set is read back and type-checked, then given this item's
            // issue list through submitList.
            IssueAltAdapter issueAltAdapter = (childAdapter instanceof IssueAltAdapter) ? (IssueAltAdapter) childAdapter : null;
            if (issueAltAdapter == null) {
                return;
            }
            issueAltAdapter.submitList(issues);
        } else if (!(searchViewHolder instanceof ArticlesTitleViewHolder)) {
            if (searchViewHolder instanceof TitleIssuesViewHolder) {
                TitleIssuesViewHolder binding4 = (TitleIssuesViewHolder) searchViewHolder;
                binding4.binding.textView.setText(((SearchItem) getItem(position)).title);
            }
        } else {
            ArticlesTitleViewHolder binding3 = (ArticlesTitleViewHolder) searchViewHolder;
            binding3.binding.textView.setText(((SearchItem) getItem(position)).title);
        }
    }

    public final class ArticleViewHolder extends SearchViewHolder {
        public final ArticleItemBinding binding;

        public ArticleViewHolder(ArticleItemBinding b) {
            super(b.getRoot());
            Intrinsics.checkNotNullParameter(b, "binding");
            Intrinsics.checkNotNullExpressionValue(b.getRoot(), "binding.root");
            binding = b;
        }

        /**
         * Fills an article row: headline and title texts, a thumbnail request built from the
         * view's context and thumbnailUrl and passed to OutlineSupport, image card styling, and a
         * click listener holding this adapter and the article.
         */
        public final void bind(ArticleListAdapter.ArticleData data) {
            ArticleItemBinding b = binding;
            b.titleText.setText(data.headline);
            b.descriptionText.setText(data.title);

            AppCompatImageView ivArticle = b.image;
            Intrinsics.checkNotNullExpressionValue(ivArticle, "ivArticle");
            String thumbnailUrl = data.thumbnailUrl;
            coil.ImageLoader imageLoader = OutlineSupport.imageLoaderFor(ivArticle, "context");
            Context context = ivArticle.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(context);
            request.data(thumbnailUrl);
            OutlineSupport.enqueueRequest(request, ivArticle, imageLoader);
            CardView ivArticleContainer = b.imageContainer;
            Intrinsics.checkNotNullExpressionValue(ivArticleContainer, "ivArticleContainer");
            AppUtils.styleImageContainer(ivArticleContainer);

            b.getRoot().setOnClickListener(new ArticleClickListener(SearchResultsAdapter.this, data));

            // The background comes from R.color.colorBackgroundSecondary and the foreground from
            // the theme's selectableItemBackground attribute, both looked up with the row's own
            // context. resolveAttribute with resolveRefs set to true leaves the drawable's
            // resource id in v.resourceId.
            ViewGroup viewGroup = b.rootView;
            viewGroup.setBackgroundColor(q.k.d.a.c.a(viewGroup.getContext(), R.color.colorBackgroundSecondary));
            TypedValue v = new TypedValue();
            b.getRoot().getContext().getTheme().resolveAttribute(com.batch.android.R.attr.selectableItemBackground, v, true);

            b.getRoot().setForeground(q.k.d.a.b.b(b.getRoot().getContext(), v.resourceId));
        }
    }

    public final class TitleIssuesViewHolder extends SearchViewHolder {
        public final TextItemBinding binding;

        public TitleIssuesViewHolder(TextItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
            this.binding = binding;
        }
    }

    /**
     * Holds the progress layout used as a spacer row; it keeps no binding because nothing is bound
     * into it.
     */
    public final class SpacerViewHolder extends SearchViewHolder {
        public SpacerViewHolder(SearchProgressBinding b) {
            super(b.getRoot());
            Intrinsics.checkNotNullParameter(b, "binding");
            Intrinsics.checkNotNullExpressionValue(b.getRoot(), "binding.root");
        }
    }

    public final class IssuesListViewHolder extends SearchViewHolder {
        public final HorizontalListBinding binding;

        public IssuesListViewHolder(HorizontalListBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
            this.binding = binding;
        }
    }

    public final class ArticlesTitleViewHolder extends SearchViewHolder {
        public final TextLineBinding binding;

        public ArticlesTitleViewHolder(TextLineBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
            this.binding = binding;
        }
    }

    /**
     * One result row. type selects the layout through getItemViewType, and each kind of row reads
     * only one of the other fields: article for article rows, issues for strips, title for
     * headings. title is mutable and is part of equals and hashCode, so changing it after
     * submitList changes how the item compares and hashes.
     */
    public static final class SearchItem {
        public final int type;
        public final ArticleListAdapter.ArticleData article;
        public final List<IssueAdapter.IssueData> issues;
        public String title;

        public SearchItem(int type, ArticleListAdapter.ArticleData article, List<IssueAdapter.IssueData> issues, String title, int mask) {
            // Bits 2, 4 and 8 of mask discard the article, issues and title arguments in that
            // order, and bit 1 is not read. For example, mask 6 (2 | 4) keeps only type and title.
            if ((mask & 2) != 0) {
                article = null;
            }
            if ((mask & 4) != 0) {
                issues = null;
            }
            if ((mask & 8) != 0) {
                title = null;
            }

            this.type = type;
            this.article = article;
            this.issues = issues;
            this.title = title;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchItem)) {
                return false;
            }
            SearchItem searchItem = (SearchItem) other;
            if (type != searchItem.type) {
                return false;
            }
            if (!Intrinsics.areEqual(article, searchItem.article)) {
                return false;
            }
            if (!Intrinsics.areEqual(issues, searchItem.issues)) {
                return false;
            }
            if (!Intrinsics.areEqual(title, searchItem.title)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes ((type * 31 + article hash) * 31 + issues hash) * 31 + title hash, with
            // null fields counting as 0; a type 1 heading with only a title hashes to 29791 +
            // title.hashCode().
            int result = type;
            result = (result * 31) + (article == null ? 0 : article.hashCode());
            result = (result * 31) + (issues == null ? 0 : issues.hashCode());
            result = (result * 31) + (title == null ? 0 : title.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "SearchDataObject(type=" + type + ", article=" + article + ", issues=" + issues + ", title=" + title + ')';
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
