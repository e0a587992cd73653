/*
 * Renders one IssueItem on the magazine screen each time the observed value changes. It builds the
 * toolbar subtitle from the issue number and release date, loads the cover page image with Coil,
 * and sets up the favorite and download buttons. Along the way it writes isOwned, isFavorite and
 * isLoading on the activity, and the favorite and download click handlers later read these. The
 * first time it can, it tracks a screen view and sets hasScrolled so later emissions skip that
 * step. Any Throwable is rethrown unchanged.
 */
package app.magazine.loader;

import android.content.Context;
import android.widget.Button;

import com.telsanex.bliss.baseui.components.view.RatioImageView;
import com.telsanex.bliss.ui.magazine.MagazineActivity;
import com.telsanex.elisa.R;

import app.contact.AppUtils;
import app.ui.base2.ScreenView;
import app.ui.binding.DetailContentBinding;
import app.issue.IssueHelper;
import app.db.model.IssueItem;
import app.analytics.NavigationContext;

import java.util.Date;
import java.util.regex.Pattern;

import androidx.lifecycle.Observer;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

public final class IssueDetailsObserver implements Observer {
    public final MagazineActivity activity;

    public IssueDetailsObserver(final MagazineActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onChanged(final Object o) {
        try {
            final MagazineActivity magazineActivity = this.activity;
            final IssueItem issue = (IssueItem) o;
            final int defaultIndex = MagazineActivity.DEFAULT_INDEX;
            l.z.c.i.e(magazineActivity, "this$0");
            // The subtitle starts as the prefix string joined with the issue number. The date part
            // is appended only if releaseDate is present and parses to a non-null Date; otherwise
            // the number alone is shown.
            String subtitle = l.z.c.i.j(magazineActivity.getString(R.string.issue_number_prefix), issue.number);
            final String releaseDate = issue.releaseDate;
            if (releaseDate != null) {
                final Date parse = magazineActivity.isoDateFormat.parse(releaseDate);
                if (parse != null) {
                    final StringBuilder builder = d.d.c.a.a.F(subtitle, " - ");
                    final String format = magazineActivity.displayDateFormat.format(parse);
                    l.z.c.i.d(format, "sdfOut.format(date)");
                    // A standalone day "1" is written as the ordinal "1ᵉʳ"
                    final String pattern = "\\b1\\b";
                    l.z.c.i.e(pattern, "pattern");
                    final Pattern compile = Pattern.compile(pattern);
                    l.z.c.i.d(compile, "Pattern.compile(pattern)");
                    l.z.c.i.e(compile, "nativePattern");
                    l.z.c.i.e(format, "input");
                    final String replacement = "1ᵉʳ";
                    l.z.c.i.e(replacement, "replacement");
                    // The word boundaries keep multi-digit numbers intact: a formatted day 1
                    // becomes 1ᵉʳ, while 11, 21 or 31 stay as they are. Every standalone 1 in the
                    // formatted text is replaced, not only the first.
                    final String replaceAll = compile.matcher(format).replaceAll(replacement);
                    l.z.c.i.d(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
                    subtitle = builder.append(replaceAll).toString();
                }
            }
            ((DetailContentBinding) magazineActivity.getBinding()).toolbar.toolbar.setSubtitle(subtitle);
            final RatioImageView image = ((DetailContentBinding) magazineActivity.getBinding()).imgMagazineCover;
            image.setRatio(issue.formatRatio);
            l.z.c.i.d(image, "");
            // The cover URL is the page URL that the activity's service helper, cast to
            // IssueHelper, returns for this issue id. enqueue then loads it asynchronously into
            // the image view.
            final String imageUrl = ((IssueHelper) magazineActivity.getServiceHelper()).getPageUrl(issue.id);
            final ImageLoader imageLoader = Coil.imageLoader(image.getContext());
            final Context context = image.getContext();
            l.z.c.i.d(context, "context");
            final ImageRequest.Builder request = new ImageRequest.Builder(context);
            request.data(imageUrl);
            request.target(image);
            imageLoader.enqueue(request.build());
            // isOwned copies isFree, so a free issue counts as owned.
            magazineActivity.isOwned = issue.isFree;
            magazineActivity.isFavorite = issue.favorite;
            final Button btnMagazineAdd = ((DetailContentBinding) magazineActivity.getBinding()).btnMagazineAdd;
            l.z.c.i.d(btnMagazineAdd, "binding.btnMagazineAdd");
            int icon;
            String text;
            // An issue already in favorites offers Remove, otherwise Add, and the button is made
            // visible in both cases.
            if (magazineActivity.isFavorite) {
                text = magazineActivity.getString(R.string.issue_action_remove);
                icon = R.drawable.ic_button_remove;
                l.z.c.i.d(text, "getString(R.string.issue_action_remove)");
            } else {
                text = magazineActivity.getString(R.string.issue_action_add);
                icon = R.drawable.ic_button_add;
                l.z.c.i.d(text, "getString(R.string.issue_action_add)");
            }
            btnMagazineAdd.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
            btnMagazineAdd.setText(text);
            AppUtils.show(btnMagazineAdd);
            // isLoading takes the issue's wantedOffline flag, which ToggleDownloadRunnable later
            // flips on tap. True offers Delete and false offers Download.
            magazineActivity.isLoading = issue.wantedOffline;
            final Button btnMagazineDownload = ((DetailContentBinding) magazineActivity.getBinding()).btnMagazineDownload;
            l.z.c.i.d(btnMagazineDownload, "binding.btnMagazineDownload");
            int icon2;
            String text2;
            if (magazineActivity.isLoading) {
                text2 = magazineActivity.getString(R.string.issue_action_delete);
                icon2 = R.drawable.ic_button_delete;
                l.z.c.i.d(text2, "getString(R.string.issue_action_delete)");
            } else {
                text2 = magazineActivity.getString(R.string.issue_action_download);
                icon2 = R.drawable.ic_button_download_on;
                l.z.c.i.d(text2, "getString(R.string.issue_action_download)");
            }
            btnMagazineDownload.setCompoundDrawablesWithIntrinsicBounds(0, icon2, 0, 0);
            btnMagazineDownload.setText(text2);
            AppUtils.show(btnMagazineDownload);
            // This runs after the download button's text and icon are set, so whatever it updates
            // is applied on top of them.
            magazineActivity.updateDownloadButton();
            // Screen tracking happens once. If no action is pending, a ScreenView is built from
            // the view model's current database issue rather than the observed one. If that value
            // is still null and nothing is pending, hasScrolled stays false and the next emission
            // tries again.
            if (!magazineActivity.hasScrolled) {
                if (magazineActivity.pendingAction == null) {
                    final IssueItem issueItem = (IssueItem) magazineActivity.getViewModel().getDbUpdates().getValue();
                    if (issueItem != null) {
                        final ScreenView screenView = new ScreenView(magazineActivity.getString(R.string.analytics_screen_issue_name), magazineActivity.getString(R.string.analytics_screen_issue_title_format, issueItem.title, issueItem.number), magazineActivity.getString(R.string.analytics_screen_issue_path_format, issueItem.id), magazineActivity);
                        magazineActivity.pendingAction = screenView;
                    }
                }
                final NavigationContext pendingAction = magazineActivity.pendingAction;
                if (pendingAction != null) {
                    magazineActivity.getTracker().trackScreen(pendingAction);
                    magazineActivity.hasScrolled = true;
                }
            }
        }  catch (final Throwable t) {
            throw rethrow$(t);
        }
    }

    // Lets a checked exception through without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
