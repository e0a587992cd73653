/*
 * Loads the profile avatar each time the observed URL changes. onChanged takes the avatar view
 * from the fragment's binding and builds a Coil request aimed at that view, with a 100 ms
 * crossfade, a placeholder and a circle crop. It queues the request on the image loader for the
 * view's context. It then sets a new AvatarClickListener on the view, so the click handler is
 * replaced on every update.
 */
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

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;
import coil.transform.Transformation;
import coil.transition.CrossfadeTransition;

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
        ViewBinding binding = fragment.binding;
        // The fragment's binding must still be set; a value delivered after it is cleared makes
        // this throw.
        Intrinsics.checkNotNull(binding);
        AppCompatImageView avatar = ((ListSectionBinding) binding).avatar;
        Intrinsics.checkNotNullExpressionValue(avatar, "");
        Context context = avatar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context builderContext = avatar.getContext();
        Intrinsics.checkNotNullExpressionValue(builderContext, "context");
        // Circle-cropped avatar with a crossfade, and a placeholder also used on error
        ImageRequest.Builder builder = new ImageRequest.Builder(builderContext);
        // The URL string goes in as is, and loading is asynchronous, so the placeholder shows
        // until the request finishes or fails.
        builder.data(url);
        builder.target(avatar);
        CrossfadeTransition transition = new CrossfadeTransition(100);
        Intrinsics.checkNotNullParameter(transition, "transition");
        builder.transition(transition);
        builder.placeholder(R.drawable.ic_unknown_profile);
        builder.error(R.drawable.ic_unknown_profile);
        // The one-element array is turned into a list and copied once more with
        // CollectionsKt.toList, because builder.transformations takes a list.
        Transformation[] transformations = {new CircleCropTransformation()};
        Intrinsics.checkNotNullParameter(transformations, "transformations");
        List transformationList = AppUtils.toList(transformations);
        Intrinsics.checkNotNullParameter(transformationList, "transformations");
        builder.transformations(CollectionsKt.toList(transformationList));
        // enqueue returns at once, and the image is set on the target view later.
        imageLoader.enqueue(builder.build());
        // Set after the request is queued, so the avatar takes taps even while the image is still
        // loading.
        avatar.setOnClickListener(new AvatarClickListener(fragment, avatar));
    }
}
