/*
 * Turns a tap on the profile avatar into a call to BillingRightsBase.initialize. AvatarObserver
 * attaches a new instance each time an avatar URL arrives.
 */
package d.a.a.a.a.profile;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.billing.BillingRightsBase;
import app.contact.AppUtils;
import com.telsanex.bliss.ui.main.profile.ProfileFragment;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the profile avatar. Each click looks up BillingRightsBase through the fragment and
 * calls initialize with the image view's context.
 */
public final class AvatarClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final AppCompatImageView imageView;

    public AvatarClickListener(ProfileFragment fragment, AppCompatImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment fragment = this.fragment;
        ImageView imageView = this.imageView;
        // Both fields must be non-null, and these checks throw when the avatar is tapped, not when
        // the listener is built.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(imageView, "$this_apply");
        // A new lazy wrapper is made on every click and read at once, so the Koin lookup through
        // UserHelperLazy runs on each tap, with no qualifier or parameters.
        BillingRightsBase userHelper = (BillingRightsBase) AppUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new UserHelperLazy(fragment, null, null)).getValue();
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        userHelper.initialize(context);
    }
}
