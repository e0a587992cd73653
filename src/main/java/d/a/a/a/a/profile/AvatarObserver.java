package d.a.a.a.a.profile;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ListSectionBinding;
import app.contact.AppUtils;
import com.telsanex.bliss.ui.main.profile.ProfileFragment;
import com.telsanex.elisa.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import r.g;
import r.t.h;

/**
 * Loads each emitted avatar URL into the profile avatar view, then attaches the click listener.
 */
public final class AvatarObserver implements Observer {
    public final ProfileFragment fragment;

    public AvatarObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ProfileFragment fragment = this.fragment;
        String url = (String) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The fragment's binding must be set when a value arrives; checkNotNull throws if it is
        // null.
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        AppCompatImageView avatar = ((ListSectionBinding) binding).avatar;
        Intrinsics.checkNotNullExpressionValue(avatar, "");
        Context context = avatar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        g imageLoader = r.a.a(context);
        Context builderContext = avatar.getContext();
        Intrinsics.checkNotNullExpressionValue(builderContext, "context");
        // Circle-cropped avatar with a crossfade, and a placeholder also used on error
        h.a builder = new h.a(builderContext);
        builder.c_3 = url;
        builder.b(avatar);
        r.x.a transition = new r.x.a(100, false, 2);
        Intrinsics.checkNotNullParameter(transition, "transition");
        builder.r_3 = transition;
        builder.A = R.drawable.ic_unknown_profile;
        builder.B = null;
        builder.E = R.drawable.ic_unknown_profile;
        builder.F = null;
        r.w.b[] transformations = {new r.w.a()};
        Intrinsics.checkNotNullParameter(transformations, "transformations");
        List transformationList = AppUtils.toList(transformations);
        Intrinsics.checkNotNullParameter(transformationList, "transformations");
        // CollectionsKt.toList copies the list, so later changes to transformationList do not
        // reach the request.
        builder.k_2 = CollectionsKt.toList(transformationList);
        imageLoader.a(builder.a());
        // A new listener is set on every emission and replaces the previous one. A click therefore
        // triggers only one initialize call, however many URLs were emitted.
        avatar.setOnClickListener(new AvatarClickListener(fragment, avatar));
    }
}
