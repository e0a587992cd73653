/*
 * Turns an issue's table of contents into clickable summary rows. fromToc parses the issue's
 * stored summary JSON and builds one SummaryData per entry, with a page-range subtitle; lists of
 * these fed to this ListAdapter are diffed with diffCallback. Subclasses supply the layout and the
 * ids of the title and subtitle views, which onCreateViewHolder hands to SummaryViewHolder so each
 * row looks them up once. onBindViewHolder writes both texts, stores the item as the row's tag and
 * attaches the one shared click listener.
 */
package app.magazine.issue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.contact.AppUtils;
import app.db.model.IssueDataItem;

import com.telsanex.bliss.network.model.APIPageInfo;
import com.telsanex.bliss.network.model.APIParutionElisaTOC;

import java.util.ArrayList;
import java.util.List;

import l.u.h;
import kotlin.collections.CollectionsKt;
import l.z.c.i;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public abstract class SummaryAdapter extends ListAdapter {

    /**
     * One listener serves every row; it tells rows apart through the tag set in onBindViewHolder.
     */
    public final View.OnClickListener clickListener;

    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            SummaryData oldItem = (SummaryData) oldObject;
            SummaryData newItem = (SummaryData) newObject;
            i.e(oldItem, "oldItem");
            i.e(newItem, "newItem");
            // Identity is title plus description, and description holds the page range, so two
            // entries with the same title and the same pages count as the same row even when their
            // issueId or articleId differ.
            return i.a(oldItem.title, newItem.title)
                    && i.a(oldItem.description, newItem.description);
        }

        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            SummaryData oldItem = (SummaryData) oldObject;
            SummaryData newItem = (SummaryData) newObject;
            i.e(oldItem, "oldItem");
            i.e(newItem, "newItem");
            // DiffUtil calls this only for rows already matched by title and description; it
            // compares the two whole SummaryData values with i.a.
            return i.a(oldItem, newItem);
        }
    };

    public SummaryAdapter(View.OnClickListener onClickListener) {
        super(diffCallback);
        i.e(onClickListener, "onClickListener");
        this.clickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        i.e(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent,false);

        // The view ids from the abstract getters are resolved once here, so binding does not
        // search the view tree again.
        return new SummaryAdapter.SummaryViewHolder(view, getTitleId(), getSubTitleId());
    }

    /**
     * Subclasses must return a layout that contains views with the ids from getTitleId and
     * getSubTitleId, and those views must be TextViews or the casts in SummaryViewHolder fail.
     */
    public abstract int getLayoutId();
    public abstract int getTitleId();
    public abstract int getSubTitleId();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SummaryViewHolder vh = (SummaryViewHolder) holder;

        vh.titleView.setText(((SummaryData) getItem(position)).title);
        vh.subTitleView.setText(((SummaryData) getItem(position)).description);

        // Tagging the row with its item lets the shared clickListener find which entry was
        // clicked; the tag is replaced on every bind, so a recycled row never keeps an old item.
        vh.itemView.setTag(getItem(position));
        vh.itemView.setOnClickListener(clickListener);
    }

    public static final class SummaryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView subTitleView;

        public SummaryViewHolder(View itemView, int titleId, int subTitleId) {
            super(itemView);

            i.e(itemView, "itemView");
            View title = itemView.findViewById(titleId);
            i.d(title, "itemView.findViewById(titleId)");
            this.titleView = (TextView)title;

            View subTitle = itemView.findViewById(subTitleId);
            i.d(subTitle, "itemView.findViewById(subTitleId)");
            this.subTitleView = (TextView)subTitle;
        }
    }

    /**
     * Value type for one contents entry: description holds the page-range text, firstPage the
     * first page number, pages the entry's page list and articleId the id of its first article.
     */
    public static final class SummaryData {

        public final String issueId;
        public final String title;
        public final String description;
        public final int firstPage;
        public final List<Integer> pages;
        public final String articleId;

        public SummaryData(String issueId, String title, String description, int firstPage, List<Integer> pages, String articleId) {
            i.e(issueId, "issueId");
            i.e(title, "title");
            i.e(description, "description");
            i.e(pages, "pages");
            this.issueId = issueId;
            this.title = title;
            this.description = description;
            this.firstPage = firstPage;
            this.pages = pages;
            this.articleId = articleId;
        }

        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else if(!(other instanceof SummaryData)) {
                return false;
            } else {
                SummaryData that = (SummaryData)other;
                if(!i.a(this.issueId, that.issueId)) {
                    return false;
                } else if(!i.a(this.title, that.title)) {
                    return false;
                } else if(!i.a(this.description, that.description)) {
                    return false;
                } else if(this.firstPage != that.firstPage) {
                    return false;
                } else if(!i.a(this.pages, that.pages)) {
                    return false;
                } else if(!i.a(this.articleId, that.articleId)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // Every field except articleId is dereferenced or added directly, so issueId, title,
            // description and pages must be non-null; a null articleId adds 0.
            int result = this.issueId.hashCode();
            result = result * 31 + this.title.hashCode();
            result = result * 31 + this.description.hashCode();
            result = result * 31 + this.firstPage;
            result = result * 31 + this.pages.hashCode();
            result = result * 31 + (this.articleId == null ? 0 : this.articleId.hashCode());
            return result;
        }

        public String toString() {
            return "SummaryDataObject(issueId=" + this.issueId + ", title=" + this.title + ", description=" + this.description + ", firstPage=" + this.firstPage + ", pages=" + this.pages + ", articleId=" + this.articleId + ')';
        }

        /**
         * Any IOException from the JSON adapter's fromJson reaches the caller, and a null summary
         * is parsed as an empty string rather than skipped.
         */
        public static final List<SummaryAdapter.SummaryData> fromToc(IssueDataItem data) throws java.io.IOException {
            i.e(data, "data");
            List<APIPageInfo> pages_list = (List<APIPageInfo>)APIParutionElisaTOC.lazyAdapter.getValue()
                    .fromJson(data.summary != null ? data.summary : "");

            // Declared outside the loop and overwritten for each entry, so each SummaryData takes
            // the values set in its own iteration.
            String title = "";
            String subTitle = "";

            List<SummaryData> out_summaries;

            if(pages_list != null) {
                // The initial capacity comes from AppUtils.collectionSizeOrDefault applied to the
                // parsed list.
                List<SummaryData> summaries = new ArrayList<>(AppUtils.collectionSizeOrDefault(pages_list, 10));

                for (APIPageInfo obj : pages_list) {
                    List<Integer> pages_sub = obj.pages;

                    // save first page
                    int first_page = ((Number) h.s(pages_sub)).intValue();

                    // save last page
                    int last_page = ((Number) h.E(pages_sub)).intValue();

                    // if first and last page contain same value then show one number only.
                    if (first_page == last_page) {

                        // A single-page entry with first_page and last_page both 7 gets the
                        // subtitle "Page 7"; an entry spanning pages 12 to 15 takes the else
                        // branch and gets "Pages 12 - 15".
                        title = obj.title;
                        subTitle = "Page " + first_page;
                    } else {
                        title = obj.title;
                        subTitle = "Pages " + first_page + " - " + last_page;
                    }

                    // Each entry must list at least one article, because get(0) on an empty
                    // articles list throws IndexOutOfBoundsException; the issue id comes from
                    // data, not from the entry.
                    summaries.add(new SummaryData(data.id, title, subTitle, first_page, pages_sub, obj.articles.get(0).id));
                }

                out_summaries = summaries;

                return out_summaries;
            }

            else {
                // A null parse result yields an empty list instead of a built list.
                out_summaries = CollectionsKt.emptyList();

                return out_summaries;
            }
        }
    }
}
