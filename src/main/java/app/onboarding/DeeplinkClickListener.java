/*
 * Starts RoutingActivity with the skip deeplink as intent data. The string is read from a shared
 * Ref holder at click time, not at construction, so it picks up whatever OnboardingDataObserver
 * stored there. OnboardingPageChangeListener installs it on the skip button once the last page is
 * selected.
 */
package app.onboarding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.telsanex.bliss.ui.RoutingActivity;

import l.z.c.i;
import kotlin.jvm.internal.Ref;

public final class DeeplinkClickListener implements View.OnClickListener {

    public final ViewPager2 pager;
    public final Ref.ObjectRef<String> deeplink;

    public DeeplinkClickListener(ViewPager2 viewPager2, Ref.ObjectRef<String> deeplinkRef) {
        this.pager = viewPager2;
        this.deeplink = deeplinkRef;
    }

    @Override
    public final void onClick(View view) {
        ViewPager2 viewPager2 = this.pager;
        Ref.ObjectRef<String> deeplinkRef = this.deeplink;
        i.e(viewPager2, "$this_apply");
        i.e(deeplinkRef, "$deeplinkString");
        Context context = viewPager2.getContext();
        Intent intent = new Intent(viewPager2.getContext(), RoutingActivity.class);
        // A null element means no skip call-to-action was found, and the intent then carries no
        // data URI.
        String str = deeplinkRef.element;
        context.startActivity(intent.setData(str != null ? Uri.parse(str) : null));
    }
}
