/*
 * Observer that renders each emitted UserProfile into UserProfileFragment's LoginFormBinding and
 * does nothing while that binding is null. A real profile fills the title with the email, the
 * password input with the joined first and last names, and a name label. A null profile or the
 * EMPTY marker clears those fields and shows the placeholder avatar. The password field and its
 * modify button are then shown or hidden from the repository's auth type, and the avatar URL is
 * loaded through the configured ImageLoader or replaced by the placeholder.
 */
package app.login;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import app.contact.AppUtils;
import app.pmc.TorviToImpl;
import app.text.ImageLoader;
import app.ui.binding2.LoginFormBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.torvito.android.api.LoginType;
import com.torvito.android.api.pojo.UserProfile;
import com.telsanex.elisa.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileObserver implements androidx.lifecycle.Observer {
    public final UserProfileFragment fragment;

    public ProfileObserver(UserProfileFragment userProfileFragment) {
        this.fragment = userProfileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        UserProfileFragment this$0 = this.fragment;
        // The emitted value is cast to UserProfile, so the observed data must carry that type or
        // null.
        UserProfile userProfile = (UserProfile) obj;
        int initialState = UserProfileFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LoginFormBinding loginFormBinding = this$0.binding;
        if (loginFormBinding != null) {
            String str = null;
            if (userProfile != null) {
                UserProfile user_none = UserProfile.UserProfile_NONE;
                // Only a profile equal to UserProfile_EMPTY, compared with equals, switches to the
                // cleared layout; any other non-null profile is rendered as data.
                if (!Intrinsics.areEqual(userProfile, UserProfile.UserProfile_EMPTY)) {
                    loginFormBinding.titleText.setText(userProfile.email);
                    // The name is built as first name, then last name, with one space only when
                    // both are non-empty. For example, "Ana" and "Ruiz" give "Ana Ruiz", an empty
                    // first name with "Ruiz" gives "Ruiz", and two empty names leave the builder
                    // empty.
                    StringBuilder sb = new StringBuilder();
                    if (!TextUtils.isEmpty(userProfile.firstName)) {
                        sb.append(userProfile.firstName);
                    }
                    if (!TextUtils.isEmpty(userProfile.lastName)) {
                        if (sb.length() > 0) {
                            sb.append(' ');
                        }
                        sb.append(userProfile.lastName);
                    }
                    loginFormBinding.passwordInput.setText(sb);
                    // A non-empty builder means at least one of the two name parts was non-empty.
                    if (sb.length() > 0) {
                        AppCompatTextView appCompatTextView = loginFormBinding.userNameTV;
                        // The label shows a single name: firstName whenever it is non-null,
                        // otherwise lastName. So an empty but non-null first name with last name
                        // "Ruiz" puts "" on the label while the builder holds "Ruiz".
                        String str2 = userProfile.firstName;
                        if (str2 == null) {
                            str2 = userProfile.lastName;
                        }
                        appCompatTextView.setText(str2);
                        AppUtils.show(appCompatTextView);
                    } else {
                        AppCompatTextView appCompatTextView2 = loginFormBinding.userNameTV;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "userNameTV");
                        // With no name at all the label is hidden until a named profile is
                        // emitted.
                        AppUtils.hide(appCompatTextView2);
                    }
                } else {
                    // Cleared state: the title and name field are emptied and the avatar is reset,
                    // while userNameTV keeps whatever text and visibility it had.
                    loginFormBinding.titleText.setText((CharSequence) null);
                    loginFormBinding.passwordInput.setText((CharSequence) null);
                    loginFormBinding.userPictureIV.setImageResource(R.drawable.pmc_ic_avatar_placeholder);
                }
            } else {
                // A null emission is handled the same way as EMPTY.
                loginFormBinding.titleText.setText((CharSequence) null);
                loginFormBinding.passwordInput.setText((CharSequence) null);
                loginFormBinding.userPictureIV.setImageResource(R.drawable.pmc_ic_avatar_placeholder);
            }
            // Password controls only apply to email and magic-link accounts
            boolean z = this$0.getViewModel().repository.getAuthType() == LoginType.Email || this$0.getViewModel().repository.getAuthType() == LoginType.MagicLink;
            // The binding is read again from the fragment for the visibility step, and that step
            // is skipped when it is null.
            LoginFormBinding loginFormBinding2 = this$0.binding;
            if (loginFormBinding2 != null) {
                if (z) {
                    TextInputLayout textInputLayout = loginFormBinding2.passwordTIL;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout, "passwordTIL");
                    AppUtils.show(textInputLayout);
                    MaterialButton materialButton = loginFormBinding2.modifyPasswordBtn;
                    Intrinsics.checkNotNullExpressionValue(materialButton, "modifyPasswordBtn");
                    AppUtils.show(materialButton);
                } else {
                    TextInputLayout textInputLayout2 = loginFormBinding2.passwordTIL;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout2, "passwordTIL");
                    AppUtils.hide(textInputLayout2);
                    MaterialButton materialButton2 = loginFormBinding2.modifyPasswordBtn;
                    Intrinsics.checkNotNullExpressionValue(materialButton2, "modifyPasswordBtn");
                    AppUtils.hide(materialButton2);
                }
            }
            // A null profile or an empty avatar string leads to the placeholder at the end, so in
            // the cleared branches the placeholder is set a second time.
            if (!TextUtils.isEmpty(userProfile == null ? null : userProfile.avatar)) {
                TorviToImpl.Companion companion = TorviToImpl.Companion;
                Context requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The ImageLoader comes from the shared TorviToImpl config. When it is null the
                // method returns, and the picture keeps whatever it showed before.
                ImageLoader imageLoader = companion.getInstance(requireContext).config.getImageLoader();
                if (imageLoader != null) {
                    if (userProfile != null) {
                        str = userProfile.avatar;
                    }
                    ImageView imageView = loginFormBinding.userPictureIV;
                    Intrinsics.checkNotNullExpressionValue(imageView, "userPictureIV");
                    imageLoader.displayImage(str, imageView);
                    // Returning here skips the placeholder line, so only the loader decides what
                    // the image view shows.
                    return;
                }
                return;
            }
            loginFormBinding.userPictureIV.setImageResource(R.drawable.pmc_ic_avatar_placeholder);
        }
    }
}
