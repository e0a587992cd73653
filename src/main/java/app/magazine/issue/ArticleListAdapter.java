/*
 * Supplies a RecyclerView ListAdapter base for article rows. Items are ArticleData values, and the
 * shared diffCallback lets the list work out what changed between submitted lists.
 * onCreateViewHolder inflates an ArticleItemBinding and wraps it in an ArticleViewHolder. The
 * class is abstract and defines no onBindViewHolder, so subclasses fill rows with data.
 */
package app.magazine.issue;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ArticleItemBinding;

import l.z.c.i;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public abstract class ArticleListAdapter extends ListAdapter {

    /**
     * Static, so every instance shares one callback; the casts assume every list item is an
     * ArticleData.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            ArticleData old = (ArticleData) oldItem;
            ArticleData aNew = (ArticleData) newItem;
            // Two rows count as the same item only when both id and headline pass i.a, so a
            // changed headline is diffed as one row removed and another inserted rather than as an
            // update.
            return i.a(old.id, aNew.id)
                    && i.a(old.headline, aNew.headline);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            ArticleData old = (ArticleData) oldItem;
            ArticleData aNew = (ArticleData) newItem;
            // DiffUtil calls this only for pairs already judged the same item; it compares the two
            // whole ArticleData values with i.a.
            return i.a(old, aNew);
        }
    };

    public ArticleListAdapter() {
        super(diffCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself during
        // layout.
        ArticleItemBinding binding = ArticleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ArticleViewHolder(binding);
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to the adapter instance that
     * created it.
     */
    public class ArticleViewHolder extends RecyclerView.ViewHolder {

        public final ArticleItemBinding binding;

        public ArticleViewHolder(ArticleItemBinding binding) {
            super(binding.rootView);
            i.e(binding, "binding");
            this.binding = binding;
        }
    }

    /**
     * Every field is final and set once in the constructor, so an instance never changes after
     * creation, and equals compares all seven fields.
     */
    public static final class ArticleData {

        public final String id;
        public final String issueId;
        public final String titleId;
        public final String title;
        public final String headline;
        public final String releaseDate;
        public final String thumbnailUrl;

        public ArticleData(String id, String issueId, String titleId, String title, String headline, String releaseDate, String thumbnailUrl) {
            i.e(id, "id");
            i.e(issueId, "issueId");
            i.e(headline, "headline");

            this.id = id;
            this.issueId = issueId;
            this.titleId = titleId;
            this.title = title;
            this.headline = headline;
            this.releaseDate = releaseDate;
            this.thumbnailUrl = thumbnailUrl;
        }

        public boolean equals(Object other) {
            if(this == other) return true;
            if(!(other instanceof ArticleData)) return false;
            ArticleData that = (ArticleData)other;
            if(!i.a(this.id, that.id)) return false;
            if(!i.a(this.issueId, that.issueId)) return false;
            if(!i.a(this.titleId, that.titleId)) return false;
            if(!i.a(this.title, that.title)) return false;
            if(!i.a(this.headline, that.headline)) return false;
            if(!i.a(this.releaseDate, that.releaseDate)) return false;
            if(!i.a(this.thumbnailUrl, that.thumbnailUrl)) return false;
            else return true;
        }

        public int hashCode() {
            // id, issueId and headline are dereferenced directly, so they must be non-null or
            // hashCode throws NullPointerException; the other four fields each add 0 when null.
            int result = this.id.hashCode();
            result = result * 31 + this.issueId.hashCode();
            result = result * 31 + (this.titleId == null ? 0 : this.titleId.hashCode());
            result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
            result = result * 31 + this.headline.hashCode();
            result = result * 31 + (this.releaseDate == null ? 0 : this.releaseDate.hashCode());
            result = result * 31 + (this.thumbnailUrl == null ? 0 : this.thumbnailUrl.hashCode());
            return result;
        }

        public String toString() {
            return "ArticleDataObject(id=" + this.id + ", issueId=" + this.issueId + ", titleId=" + this.titleId + ", title=" + this.title + ", headline=" + this.headline + ", releaseDate=" + this.releaseDate + ", thumbnailUrl=" + this.thumbnailUrl + ')';
        }
    }
}
