/*
 * Binds an emitted IssueItem to the sheet: the favourite action label and icon, the download
 * action label and icon, the cover image and the number/date subtitle. The favourite row reads the
 * fragment's isFavorite field. The download row first copies the issue's wantedOffline into the
 * fragment's isDownloading, which ToggleOfflineRunnable later reads to choose its branch.
 */
package app.issue.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import app.bootstrap.AppUtilsKt;
import app.db.model.IssueItem;
import app.ui.binding.ActionContentBinding;
import app.ui.binding.CardItemBinding;

import com.telsanex.bliss.baseui.components.view.RatioImageView;
import com.telsanex.elisa.R;

import androidx.lifecycle.Observer;

public final class IssueDetailsObserver implements Observer {
    public final ShelfDialogFragment owner;

    public IssueDetailsObserver(ShelfDialogFragment shelfDialogFragment) {
        this.owner = shelfDialogFragment;
    }

    @Override // q.s.i0
    public final void onChanged(Object obj) {
        ShelfDialogFragment shelfDialogFragment = this.owner;
        // Assumes a non-null IssueItem, since its fields are read without a check.
        IssueItem issueItem = (IssueItem) obj;
        ActionContentBinding favoriteItem = ((CardItemBinding) shelfDialogFragment.getBinding()).secondaryItem;
        // Both choices come from the fragment's isFavorite, not from the issue, so this row
        // changes only when that field was changed elsewhere before a new issue value arrives.
        int favoriteTextRes = shelfDialogFragment.isFavorite ? R.string.issue_sheet_remove_favorite : R.string.issue_sheet_add_favorite;
        int favoriteIconRes = shelfDialogFragment.isFavorite ? R.drawable.ic_button_remove : R.drawable.ic_button_add;
        TextView favoriteView = favoriteItem.actionContent;
        favoriteView.setText(shelfDialogFragment.getString(favoriteTextRes));
        favoriteView.setCompoundDrawablesWithIntrinsicBounds(favoriteIconRes, 0, 0, 0);
        Context context = favoriteView.getContext();
        favoriteView.setCompoundDrawableTintList(ColorStateList.valueOf(q.k.d.a.c.a(context, R.color.colorTextDarker)));
        // Must run before the download label is chosen. With wantedOffline true the row shows the
        // delete icon and issue_sheet_remove_download; otherwise it shows the download icon and
        // issue_sheet_download.
        shelfDialogFragment.isDownloading = issueItem.wantedOffline;
        ActionContentBinding downloadItem = ((CardItemBinding) shelfDialogFragment.getBinding()).primaryItem;
        int downloadIconRes = shelfDialogFragment.isDownloading ? R.drawable.ic_button_delete : R.drawable.ic_button_download_on;
        TextView downloadView = downloadItem.actionContent;
        String string = shelfDialogFragment.isDownloading ? shelfDialogFragment.getString(R.string.issue_sheet_remove_download) : shelfDialogFragment.getString(R.string.issue_sheet_download);
        downloadView.setText(string);
        downloadView.setCompoundDrawablesWithIntrinsicBounds(downloadIconRes, 0, 0, 0);
        TextView downloadTintView = downloadItem.actionContent;
        downloadTintView.setCompoundDrawableTintList(ColorStateList.valueOf(q.k.d.a.c.a(downloadTintView.getContext(), R.color.colorTextDarker)));
        RatioImageView ratioImageView = ((CardItemBinding) shelfDialogFragment.getBinding()).coverImage;
        ratioImageView.setRatio(issueItem.formatRatio);
        // The cover is a page image whose URL comes from getPageUrl for the issue id. The coil
        // request targets the RatioImageView directly and is enqueued, so the image arrives
        // asynchronously after this method returns.
        String pageUrl = shelfDialogFragment.getLibraryRepository().getPageUrl(issueItem.id);
        coil.ImageLoader imageLoader = r.a.a(ratioImageView.getContext());
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(ratioImageView.getContext());
        requestBuilder.data(pageUrl);
        requestBuilder.target(ratioImageView);
        imageLoader.enqueue(requestBuilder.build());
        // The subtitle fills issue_number_date_format with the issue number and the release date
        // rewritten from yyyy-MM-dd to d MMMM yyyy (day, full month name, year). When releaseDate
        // is null, null is passed as the date argument and reformatDate is not called.
        String releaseDate = issueItem.releaseDate;
        ((CardItemBinding) shelfDialogFragment.getBinding()).subtitle.setText(shelfDialogFragment.getResources().getString(R.string.issue_number_date_format, issueItem.number, releaseDate == null ? null : AppUtilsKt.reformatDate(releaseDate, "yyyy-MM-dd", "d MMMM yyyy", Boolean.TRUE)));
    }
}
