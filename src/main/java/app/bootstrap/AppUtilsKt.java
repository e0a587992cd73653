/*
 * Static helpers shared by screens. They style views (rounded card tops, a selection highlight,
 * RecyclerView change animations), reformat and parse date strings in a French locale, show a long
 * error Snackbar, log a purchase confirmation through Timber, and start an activity with a
 * shared-element transition. The helpers hold no state and do not call each other. The one
 * exception is that both date methods pass any failure through rethrow, so a checked
 * ParseException leaves them unchanged without a throws clause.
 */
package app.bootstrap;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.MessageView;
import app.billing.PurchaseTokenReceiver;
import app.db.model.ValueCallback;

import com.google.android.material.snackbar.Snackbar;
import com.telsanex.elisa.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.SimpleItemAnimator;

public final class AppUtilsKt {
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Rounds the card with the large card radius. The provider reads the view size and the radius
     * on every outline pass, so it follows later resizes. Example: a view 200 px high with a 16 px
     * radius gets an outline 216 px tall, which pushes the lower rounded corners below the clip.
     */
    public static final void applyCardOutline(View cardView) {
        Intrinsics.checkNotNullParameter(cardView, "<this>");
        cardView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(outline, "outline");
                float radius = cardView.getResources().getDimension(R.dimen.radius_card_large);
                // Extends past the bottom edge so only the top corners show as rounded.
                outline.setRoundRect(0, 0, view.getWidth(), (int)((float)view.getHeight() + radius), radius);
            }
        });
        // Without clipping, the outline only shapes the shadow, and children would still draw over
        // the rounded corners.
        cardView.setClipToOutline(true);
    }

    /**
     * Chooses the background color and the check icon from selected. A null view turns the whole
     * call into a no-op, though the context is still required.
     */
    public static final void applySelectionStyle(Context context, boolean selected, TextView view) {
        Intrinsics.checkNotNullParameter(context, "context");
        int colorRes = R.color.colorBottomSheetPrimaryDark;
        int iconRes = R.drawable.ic_check;
        if (selected) {
            colorRes = R.color.colorSelectedForeground;
        } else {
            // Resource id 0 clears the compound drawable, so an unselected view loses any check
            // icon it had.
            iconRes = 0;
        }

        if (view != null) {
            view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, colorRes));
            int orientation = view.getResources().getConfiguration().orientation;
            // Orientation 1 is portrait, where the icon goes at the end; 2 is landscape, where it
            // goes at the start. Any other value leaves the drawables untouched, while the
            // background and padding are still set.
            if (orientation != 1) {
                if (orientation == 2) {
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
                }
            } else {
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconRes, 0);
            }

            view.setCompoundDrawablePadding(view.getResources().getDimensionPixelSize(R.dimen.padding_drawable_selection_landscape));
        }

    }

    /**
     * Feeds each item to the callback in list order. An empty list makes no calls.
     */
    public static <T> void addAllItems(ValueCallback<T> $this$addAllItems, List<? extends T> items) {
        Intrinsics.checkNotNullParameter($this$addAllItems, "this");
        Intrinsics.checkNotNullParameter(items, "items");
        Iterator<? extends T> it = items.iterator();
        while (it.hasNext()) {
            $this$addAllItems.accept(it.next());
        }
    }

    /**
     * Parses the receiver with patternIn as UTC in a French locale, then formats the result with
     * patternOut, so month and day names come out in French. A null superscript1 counts as false.
     * Text that does not fit patternIn throws ParseException, passed on unchecked.
     */
    public static final String reformatDate(String $this$reformatDate, String patternIn, String patternOut, Boolean superscript1) {
        try {
            Intrinsics.checkNotNullParameter($this$reformatDate, "<this>");
            Intrinsics.checkNotNullParameter(patternIn, "patternIn");
            Intrinsics.checkNotNullParameter(patternOut, "patternOut");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(patternIn, Locale.FRANCE);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date formattedDate = simpleDateFormat.parse($this$reformatDate);
            String resultDate = null;
            if (formattedDate != null) {
                String formatted = (new SimpleDateFormat(patternOut, Locale.FRANCE)).format(formattedDate);
                // The pattern \b1\b matches a 1 standing alone, as in "le 1 ", but not the 1
                // inside "10" or "21". Only the number one takes the suffix.
                if (superscript1 != null && superscript1) {
                    if (formatted == null) {
                        return null;
                    }
                    Intrinsics.checkNotNullParameter("\\b1\\b", "pattern");
                    Pattern pattern = Pattern.compile("\\b1\\b");
                    Intrinsics.checkNotNullExpressionValue(pattern, "Pattern.compile(pattern)");
                    Intrinsics.checkNotNullParameter(pattern, "nativePattern");
                    Intrinsics.checkNotNullParameter(formatted, "input");
                    Intrinsics.checkNotNullParameter("1\u1d49\u02b3", "replacement");
                    // A standalone "1" gets a superscript ordinal suffix.
                    String replacedFormat = pattern.matcher(formatted).replaceAll("1\u1d49\u02b3");
                    Intrinsics.checkNotNullExpressionValue(replacedFormat, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                    resultDate = replacedFormat;
                } else {
                    resultDate = formatted;
                }
            }

            return resultDate;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Duration 0 is Snackbar.LENGTH_LONG. The bar is anchored to the view that the message view
     * exposes.
     */
    public static void showErrorSnackbar(MessageView $this$showErrorSnackbar, String errorMessage) {
        Intrinsics.checkNotNullParameter($this$showErrorSnackbar, "this");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Snackbar snackbar = Snackbar.make($this$showErrorSnackbar.getView(), errorMessage, 0);
        snackbar.show();
    }

    /**
     * Logs the receiver's toString and the source key at debug level, separated by a space.
     */
    public static void logPurchaseConfirmed(PurchaseTokenReceiver $this$logPurchaseConfirmed, String sourceKey) {
        Intrinsics.checkNotNullParameter($this$logPurchaseConfirmed, "this");
        Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
        String receiver = $this$logPurchaseConfirmed.toString();
        String msg = "onPurchaseConfirmed " + receiver + ' ' + sourceKey;
        Object[] args = new Object[0];
        timber.log.Timber.d(msg, args);
    }

    /**
     * Only a SimpleItemAnimator has a change-animation switch, so a null or other animator is left
     * as it is. Turning the switch off stops the crossfade when an item is rebound after a change
     * notification. Add, remove and move animations keep running.
     */
    public static final void disableItemAnimations(RecyclerView $this$disableItemAnimations) {
        Intrinsics.checkNotNullParameter($this$disableItemAnimations, "<this>");
        SimpleItemAnimator animator = null;
        RecyclerView.ItemAnimator itemAnimator = $this$disableItemAnimations.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            animator = (SimpleItemAnimator)itemAnimator;
        }

        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }

    }

    /**
     * Reads yyyy-MM-dd in the device's default time zone, so the result is local midnight of that
     * day in epoch milliseconds. DateFormat.parse reads from the start and ignores trailing text.
     * Parsing is lenient by default, so a month of 13 rolls into the next year. Bad input throws
     * ParseException unchecked.
     */
    public static final long parseDateToMillis(String $this$parseDateToMillis) {
        try {
            Intrinsics.checkNotNullParameter($this$parseDateToMillis, "<this>");
            long millis = (new SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE)).parse($this$parseDateToMillis).getTime();
            return millis;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The shared element is sourceView under the name transitionDetail. The started activity must
     * give its matching view that same transition name, or the element does not animate. The
     * activity supplies the window for the transition, while context performs the launch.
     */
    public static final void startActivityWithTransition(Context context, Intent intent, Activity activity, View sourceView) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(activity, "sourceActivity");
        Intrinsics.checkNotNullParameter(sourceView, "sourceView");
        String sharedElementName = "transitionDetail";
        Intrinsics.checkNotNullParameter(context, "$this$startActivityWithTransition");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(activity, "sourceActivity");
        Intrinsics.checkNotNullParameter(sourceView, "sourceView");
        Intrinsics.checkNotNullParameter(sharedElementName, "sharedElementName");
        Intrinsics.checkNotNullParameter(context, "$this$getTransitionOptions");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(sourceView, "rootView");
        Intrinsics.checkNotNullParameter(sharedElementName, "sharedElementName");
        Bundle options = ActivityOptions.makeSceneTransitionAnimation(activity, sourceView, sharedElementName).toBundle();
        Intrinsics.checkNotNullExpressionValue(options, "ActivityOptions.makeScen\u2026Name\n        ).toBundle()");
        context.startActivity(intent, options);
    }
}
