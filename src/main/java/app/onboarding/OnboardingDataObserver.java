/*
 * Reacts to the screen list that OnboardingLoadTask posts, which is either null or non-empty. With
 * no screens it starts MainActivity and stops. Otherwise it reveals the content, picks up the skip
 * call-to-action, and wires the ViewPager2 with a transformer, the adapter, a tab mediator and a
 * page-change listener. The skipLink holder is shared with the page listener and with the deeplink
 * click listener it creates, so the deeplink is read when the button is clicked.
 */
package app.onboarding;

import android.content.Intent;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.contact.AppUtils;
import app.ui.binding.ContentWrapperBinding;

import com.telsanex.bliss.helpers.remoteConfig.others.CallToAction;
import com.telsanex.bliss.helpers.remoteConfig.others.RemoteConfigScreenOnboarding;
import com.telsanex.bliss.ui.main.MainActivity;
import com.telsanex.bliss.ui.main.onboarding.OnboardingActivity;

import java.util.Iterator;
import java.util.List;

import l.z.c.i;
import kotlin.jvm.internal.Ref;

import androidx.lifecycle.Observer;

public final class OnboardingDataObserver implements Observer {

    public final OnboardingActivity activity;

    public OnboardingDataObserver(OnboardingActivity onboardingActivity) {
        this.activity = onboardingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        OnboardingActivity onboardingActivity = this.activity;
        List list = (List) obj;
        int startPage = OnboardingActivity.START_PAGE;
        i.e(onboardingActivity, "this$0");
        // Null and empty are treated alike. MainActivity is started and the return skips all pager
        // setup. This method does not finish the activity.
        if (list == null ? true : list.isEmpty()) {
            onboardingActivity.startActivity(new Intent(onboardingActivity, MainActivity.class));
            return;
        }
        i.d(list, "it");
        ConstraintLayout constraintLayout = ((ContentWrapperBinding) onboardingActivity.getBinding()).content.rootView;
        i.d(constraintLayout, "binding.container.root");
        // The content container is made visible only once there are screens to show.
        AppUtils.show(constraintLayout);
        // Every CTA on every screen is checked. If several carry "skip", the last one's deeplink
        // and title win. With none, skipLink stays null and the skip button's visibility is not
        // changed here.
        Ref.ObjectRef skipLink = new Ref.ObjectRef();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            List<CallToAction> list2 = ((RemoteConfigScreenOnboarding) iterator.next()).callToActions;
            if (list2 == null) {
                continue;
            } else {
                for (CallToAction callToAction : list2) {
                    if (i.a(callToAction.identifier, "skip")) {
                        skipLink.element = callToAction.deeplink;
                        Button button = ((ContentWrapperBinding) onboardingActivity.getBinding()).content.skipButton;
                        i.d(button, "");
                        AppUtils.show(button);
                        button.setText(callToAction.title);
                    }
                }
            }
        }
        ViewPager2 viewPager2 = ((ContentWrapperBinding) onboardingActivity.getBinding()).content.viewPager;
        viewPager2.setPageTransformer(new OnboardingPageTransformer(viewPager2));
        // The adapter must be set before the mediator attaches, because TabLayoutMediator.attach
        // throws when the pager has no adapter.
        viewPager2.setAdapter(new OnboardingAdapter(list));
        new com.google.android.material.tabs.TabLayoutMediator(((ContentWrapperBinding) onboardingActivity.getBinding()).content.tabLayout, viewPager2, OnboardingTabStrategy.INSTANCE).attach();
        // lastIndex is size minus 1. For example, four screens give 3, the position where the page
        // listener switches to the skip deeplink.
        OnboardingPageChangeListener pageChangeListener = new OnboardingPageChangeListener(list.size() - 1, onboardingActivity, viewPager2, skipLink);
        // registers the listener with the pager's page change callbacks
        viewPager2.registerOnPageChangeCallback(pageChangeListener);
    }
}
