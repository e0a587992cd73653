/*
 * Works out the profile's display name and avatar URL once, from the user info that
 * BillingRightsBase returns at construction. Both are LiveData seeded with setValue, so later
 * changes to the user info show only if new values are set. name and displayName are the same
 * object, the second typed read-only.
 */
package d.a.a.a.a.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.base2.BaseViewModel;
import app.billing.BillingRightsBase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProfileViewModel extends BaseViewModel {
  public final MutableLiveData<String> name;
  public final LiveData<String> displayName;
  public final MutableLiveData<String> avatarUrl;
  public final BillingRightsBase userHelper;

  public ProfileViewModel(BillingRightsBase userHelper) {
    Intrinsics.checkNotNullParameter(userHelper, "userHelper");
    this.userHelper = userHelper;
    // setValue requires the main thread, so this view model must be built there.
    MutableLiveData<String> nameData = new MutableLiveData<>();
    BillingRightsBase.UserInfo userInfo = userHelper.getUserInfo();
    String part = userInfo.firstName;
    String str = "";
    // Full name when both parts are set, otherwise the part that is set, else the e-mail
    nameData.setValue(((part == null || StringsKt.isBlank(part)) || (part = userInfo.lastName) == null || StringsKt.isBlank(part)) ?
                          (((part = userInfo.firstName) == null || StringsKt.isBlank(part)) ?
                               (((part = userInfo.lastName) == null || StringsKt.isBlank(part)) ?
                                    ((part = userInfo.email) == null ? str : part) :
                                    ((part = userInfo.lastName) == null ? str : part)) :
                               ((part = userInfo.firstName) == null ? str : part)) :
                          userInfo.firstName + ' ' + userInfo.lastName);
    this.name = nameData;
    this.displayName = nameData;
    MutableLiveData<String> avatarData = new MutableLiveData<>();
    // getUserInfo is read a second time here, not reused from the name lookup above.
    avatarData.setValue(userHelper.getUserInfo().avatar);
    this.avatarUrl = avatarData;
  }
}
