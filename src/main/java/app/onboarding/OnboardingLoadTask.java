/*
 * Reads the "ONBOARDING" JSON from remote config and parses it into a list of screens. It then
 * posts that list, or null, to the view model's screens LiveData, which OnboardingDataObserver
 * receives. The parse runs even when remote config is not ready, and its result is then discarded.
 */
package app.onboarding;

import com.telsanex.bliss.helpers.remoteConfig.others.RemoteConfigScreenOnboarding;

import app.issue.RemoteConfigHelper;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import l.z.c.i;

import androidx.lifecycle.MutableLiveData;

public final class OnboardingLoadTask implements Runnable {

    public final OnboardingViewModel viewModel;

    public OnboardingLoadTask(OnboardingViewModel onboardingViewModel) {
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final void run() {
        OnboardingViewModel onboardingViewModel = this.viewModel;
        i.e(onboardingViewModel, "this$0");
        d0.a.a.e(i.j("load data remoteconfig status: ", onboardingViewModel.remoteConfigHelper.getStatus().getValue()));
        RemoteConfigHelper remoteConfigHelper = onboardingViewModel.remoteConfigHelper;
        Objects.requireNonNull(remoteConfigHelper);
        String json = remoteConfigHelper.getString("ONBOARDING");
        i.e(json, "json");
        Collection screens;
        try {
            // A parse IOException is rethrown unchecked, so run throws and posts nothing on that
            // path.
            screens = (List<RemoteConfigScreenOnboarding>) RemoteConfigScreenOnboarding.listAdapter.getValue().fromJson(json);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        MutableLiveData screensData;
        // screens are only published when remote config is ready and the list is not empty
        if (i.a(onboardingViewModel.remoteConfigHelper.getStatus().getValue(), Boolean.TRUE) && !(screens == null || screens.isEmpty())) {
            screensData = onboardingViewModel.getScreens();
        } else {
            screensData = onboardingViewModel.getScreens();
            // Null is posted rather than an empty list, and the observer treats both by going to
            // MainActivity.
            screens = null;
        }
        // postValue hands the value to the main thread, so this task may run off it. If several
        // values are posted before dispatch, only the last is delivered.
        screensData.postValue(screens);
    }
}
