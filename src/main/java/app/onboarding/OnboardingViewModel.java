/*
 * Holds the onboarding screens for a view and runs a delayed task once it is built. The
 * constructor posts hideRunnable on a handler after 2000 ms, and onCleared removes it, so the task
 * does not fire after the view model is cleared. The screens list lives in one MutableLiveData,
 * made by ScreensLiveDataFactory through screensLazy and handed out by getScreens, so others can
 * post the list and observe it.
 */
package app.onboarding;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import app.ui.base2.BaseViewModel;
import app.issue.RemoteConfigHelper;
import app.contact.AppUtils;
import com.telsanex.bliss.helpers.remoteConfig.others.RemoteConfigScreenOnboarding;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnboardingViewModel extends BaseViewModel {

  public final RemoteConfigHelper remoteConfigHelper;
  /**
   * Built with no looper argument, so it posts to the looper of the thread that builds the view
   * model.
   */
  public Handler handler = new Handler();
  public Runnable hideRunnable = new OnboardingLoadTask(this);


  public final Lazy screensLazy = AppUtils.lazy(ScreensLiveDataFactory.INSTANCE);

  public OnboardingViewModel(RemoteConfigHelper remoteConfigHelper) {
    Intrinsics.checkNotNullParameter(remoteConfigHelper, "remoteConfigHelper");
    this.remoteConfigHelper = remoteConfigHelper;
    // The delay counts from when the view model is built, not from when a screen is shown.
    handler.postDelayed(hideRunnable, 2000L);

  }


  @Override public void onCleared() {
    handler.removeCallbacks(hideRunnable);
  }

  public final MutableLiveData<List<RemoteConfigScreenOnboarding>> getScreens() {
      // The cast is unchecked, and a kotlin Lazy returns the same holder on each call once it
      // exists.
      return (MutableLiveData) screensLazy.getValue();
  }


  public static final class ScreensLiveDataFactory extends Lambda<MutableLiveData<List<RemoteConfigScreenOnboarding>>> implements Function0<MutableLiveData<List<RemoteConfigScreenOnboarding>>> {
    public static final ScreensLiveDataFactory INSTANCE = new ScreensLiveDataFactory();

    public ScreensLiveDataFactory() {
      super(0);
    }

    @Override
    public MutableLiveData<List<RemoteConfigScreenOnboarding>> invoke() {
      return new MutableLiveData<>();
    }
  }
}
