/*
 * Binds R.layout.fragment_profile. The inflate overloads create the tree and pass it to bind,
 * which requires the profile header, content, avatar, action list and name views, in that order,
 * before constructing the binding. Callers use the avatar, the action RecyclerView and the name
 * text through the fields, or reach the list through getRvProfileActions.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListSectionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView name;

    public ListSectionBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout sectionHeader, @NonNull LinearLayout linearLayout2,
            @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.avatar = imageView;
        this.recyclerView = recyclerView;
        this.name = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    public static ListSectionBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the caller has to add the returned root.
        return inflate(inflater, null, false);
    }

    public static ListSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.fragment_profile under rootView; a missing one throws, naming its id. */
    public static ListSectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.profile_header;
      // A missing profile_header ends the search here, before any other view is looked up.
      ConstraintLayout sectionHeader = rootView.findViewById(id);
      if (sectionHeader == null) {
        break missingId;
      }
      id = R.id.profile_content;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }
      id = R.id.iv_profile_avatar;
      // iv_profile_avatar is passed as the imageView parameter and kept in the avatar field.
      AppCompatImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.rv_profile_actions;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tv_profile_name;
      // tv_profile_name arrives as the titleText parameter and is kept in the name field.
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }
      // The argument order must match the constructor's: header, content, avatar, list, name.
      // Swapping two views of the same type would still compile but bind the wrong views.
      return new ListSectionBinding((FrameLayout) rootView, sectionHeader, linearLayout2, avatar, recyclerView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The profile reads its list of actions under this name. */
    public RecyclerView getRvProfileActions() {
        // The same RecyclerView as the recyclerView field, found under rv_profile_actions.
        return this.recyclerView;
    }
}
