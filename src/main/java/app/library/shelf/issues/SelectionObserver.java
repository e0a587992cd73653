/*
 * Keeps the shelf issues screen in step with the selection tracker. On every item state change it
 * rebuilds the fragment's selected ids and its SelectedIssueData list from the tracker keys, which
 * are adapter positions. It then recomputes the fragment's allFavorite and allLoaded flags and
 * updates the description text. While something is selected it shows the favorite, download and
 * select-all controls and their labels, and hides the filter button and its label. Finally it sets
 * the favorite and download icons from the two flags; DownloadToggleListener reads allLoaded and
 * selectedIssuesIds from the fragment when clicked.
 */
package app.library.shelf.issues;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.contact.AppUtils;
import app.favorite.FavoriteHelper;
import app.magazine.issue.IssueAdapter;
import app.ui.binding.PlayerControlsBinding2;

import com.telsanex.elisa.R;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.selection.Selection;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.viewbinding.ViewBinding;

/**
 * Listener for selection changes and ui updates
 */
public final class SelectionObserver extends SelectionTracker.SelectionObserver<Long> {
    public SelectionObserver(ShelfIssuesFragment fragment, SelectionTracker<Long> selectionTracker) {
        super();
        this.fragment = fragment;
        this.selectionTracker = selectionTracker;
    }

    @Override
    public void onItemStateChanged(Long key, boolean selected) {
        {    // Update selected ids
            // The adapter's item id is its position, so each key is cast to int and used as an
            // index into the adapter's list; these ids are rebuilt again further down.
            ArrayList<String> ids = new ArrayList<String>(
                    AppUtils.capacityOf(this.selectionTracker.getSelection(), 10));
            for (Long position : this.selectionTracker.getSelection()) {
                ShelfIssuesFragment fragment = this.fragment;
                ShelfIssuesAdapter adapter = fragment.shelfIssuesAdapter;
                List<IssueAdapter.IssueData> issues = adapter.issues;
                IssueAdapter.IssueData issue = issues.get((int) (long) position);

                ids.add(issue.getId());
            }
            this.fragment.selectedIssuesIds = ids;
        }

        boolean allSelected;
        boolean hasSelection;
        {
            FavoriteHelper helper = this.fragment.getFavoriteHelper();
            List<String> selectedIds = this.fragment.selectedIssuesIds;
            helper.loadIssueFavorites();

            // allMatch over an empty list is true, so with nothing selected allFavorite ends up
            // true.
            this.fragment.allFavorite = selectedIds.stream().allMatch(helper::isFavorite);

            // The issue list comes from the view model's live data; when that has no value,
            // allLoaded keeps its previous value.
            List<IssueAdapter.IssueData> issues =
                    (List) this.fragment.getViewModel().getIssuesLiveData().getValue();

            // Update the loaded value
            if (issues != null) {
                ShelfIssuesFragment fragment = this.fragment;
                // Starts true and is ANDed with the loaded flag of each selected issue in the
                // list, where a null flag counts as false. Example: two selected issues with
                // loaded true and null give false.
                fragment.allLoaded = true;
                for (IssueAdapter.IssueData data :
                        issues) {
                    if (selectedIds.contains(data.getId())) {
                        fragment.allLoaded &= Boolean.TRUE.equals(data.getLoaded());
                    }
                }
            }
            // A second pass over the same keys builds the value objects, turning a null title into
            // an empty string and a null number into 0.
            ArrayList<SelectedIssueData> list =
                    new ArrayList<SelectedIssueData>(AppUtils.capacityOf(this.selectionTracker.getSelection(), 10));
            for (Long pos : this.selectionTracker.getSelection()) {
                ShelfIssuesFragment fragment = this.fragment;
                List<IssueAdapter.IssueData> adapterIssues =
                        fragment.shelfIssuesAdapter.issues;
                IssueAdapter.IssueData data = adapterIssues.get(
                        (int) (long) pos);
                String id = data.getId();
                String titleName = data.getTitleName();
                if (titleName == null) {
                    titleName = "";
                }
                Integer number = data.getNumber();
                list.add(new SelectedIssueData(id,
                        titleName,
                        number != null ? number : 0));
            }
            this.fragment.selectedIssues = (List) list;

            {    // Selected ids taken from the selected issues
                // The ids are rebuilt from the value objects, so selectedIssuesIds follows the
                // tracker's iteration order with one entry per key.
                ArrayList<String> collection = new ArrayList(AppUtils.capacityOf(this.fragment
                        .selectedIssues, 10));
                for (SelectedIssueData data : this.fragment.selectedIssues) {
                    collection.add(data.issueId);
                }
                this.fragment.selectedIssuesIds =
                        (List) collection;
            }
            hasSelection = this.selectionTracker.hasSelection();
            int size = this.selectionTracker.getSelection().size();
            ShelfIssuesFragment fragment = this.fragment;
            ShelfIssuesAdapter adapter = fragment.shelfIssuesAdapter;
            // Uses >=, so an empty list counts as all selected: with 0 items and 0 keys this is
            // true.
            allSelected = size >= adapter.getItemCount();

            {
                String message = "selectionTracker.selection.size = "
                        + this.fragment.getSelectionTracker().getSelection().size();
                d0.a.a.e(message);
            }
            {
                String message = "selectedIssuesIds.size = " + this.fragment.selectedIssuesIds.size();
                d0.a.a.e(message);
            }
        }
        {ViewBinding binding = this.fragment.binding;
            PlayerControlsBinding2 layoutParent = (PlayerControlsBinding2) binding;
            {TextView descriptionText = layoutParent.descriptionText;
                String count;
                // A partial selection shows the plural selection count, and a full selection shows
                // the all-selected string. With no selection, the item count is shown using the
                // plural for shelf type 0 or 1; any other type sets null text. An empty list with
                // no selection still takes the all-selected branch, because allSelected is true
                // then.
                if (hasSelection && !allSelected) {
                    int res = R.plurals.count_selection_issues;
                    Resources resources = this.fragment.getResources();
                    int size = this.fragment.getSelectionTracker().getSelection()
                            .size();
                    // The size is passed twice: once to choose the plural form and once as the
                    // format argument, so 3 selected gives the quantity form for 3 with 3 filled
                    // in.
                    count = resources.getQuantityString(res, size, size);
                }
                else if (allSelected) {
                    int res = R.string.all_selected;
                    count = this.fragment.getString(res);
                }
                else {
                    // Boxed so that a shelf type other than 0 or 1 leaves it null, which clears
                    // the text.
                    Number res = null;
                    switch (this.fragment.shelfType) {
                        case 0:
                            res = R.plurals.count_fav;
                            break;
                        case 1:
                            res = R.plurals.count_dl;
                            break;
                    }
                    if (res != null) {
                        count = this.fragment.getResources()
                                .getQuantityString(res.intValue(), this.fragment.shelfIssuesAdapter
                                        .getItemCount(), this.fragment.shelfIssuesAdapter.getItemCount());
                    }
                    else count = null;
                }
                descriptionText.setText(count);
            }
        }

        {ViewBinding binding = this.fragment.binding;
            PlayerControlsBinding2 layoutParent = (PlayerControlsBinding2) binding;
            {View btnShelfFilterIssues = layoutParent.previousButton;
                // Selection mode swaps the filter button for the favorite, download and select-all
                // controls, and each label is toggled together with its button.
                btnShelfFilterIssues.setVisibility(hasSelection ? View.GONE : View.VISIBLE);}
            {ImageButton buttonFav = layoutParent.closeButton;
                buttonFav.setVisibility(hasSelection ? View.VISIBLE : View.GONE);}
            {ImageButton buttonDownload = layoutParent.nextButton;
                buttonDownload.setVisibility(hasSelection ? View.VISIBLE : View.GONE);}
            // The words of the icon-only buttons show with them.
            layoutParent.container.findViewById(R.id.label_fav).setVisibility(hasSelection ? View.VISIBLE : View.GONE);
            layoutParent.container.findViewById(R.id.label_download).setVisibility(hasSelection ? View.VISIBLE : View.GONE);
            layoutParent.container.findViewById(R.id.label_filter_issues).setVisibility(hasSelection ? View.GONE : View.VISIBLE);
            {View toggleSelectAll = layoutParent.toggleButton;
                toggleSelectAll.setVisibility(hasSelection ? View.VISIBLE : View.GONE);}
            // The toggle is checked exactly when every row is selected.
            layoutParent.toggleButton.setChecked(allSelected);
        }

        {ViewBinding binding = this.fragment.binding;
            PlayerControlsBinding2 layoutParent = (PlayerControlsBinding2) binding;
            {
                // With no selection left, the tracker is cleared and the whole list redrawn, so
                // every row drops its selected look.
                if (!hasSelection) {
                    this.fragment.getSelectionTracker().clearSelection();
                    ShelfIssuesAdapter adapter = this.fragment.shelfIssuesAdapter;
                    adapter.notifyDataSetChanged();
                }
                ImageButton buttonFav = layoutParent.closeButton;
                // The icons follow the flags computed above: all favorite shows the remove icon,
                // otherwise the add icon; all loaded shows download-off, otherwise download-on.
                ShelfIssuesFragment.setButtonIcon(buttonFav,
                        this.fragment.allFavorite ? R.drawable.ic_button_remove_alt
                                : R.drawable.ic_button_add);
            }
            {ImageButton buttonDownload = layoutParent.nextButton;
                ShelfIssuesFragment.setButtonIcon(buttonDownload,
                        this.fragment.allLoaded ? R.drawable.ic_button_download_off
                                : R.drawable.ic_button_download_on);
            }
        }
    }
    public final ShelfIssuesFragment fragment;

    public final SelectionTracker<Long> selectionTracker;
}
