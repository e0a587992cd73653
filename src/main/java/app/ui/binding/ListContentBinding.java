/*
 * Binds R.layout.fragment_library. bind walks ten ids in a fixed order and stops at the first one
 * missing; otherwise it builds the binding, wrapping the toolbar view as an AppBarBinding. The two
 * RecyclerViews are reached through getRecyclerIssues and getRecyclerActions, and the toolbar
 * through getToolbarWrapper, each returning the field named for it. Field names differ from the
 * ids they come from, so the mapping in bind is the place to check when changing the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListContentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final RecyclerView headerList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppBarBinding toolbar;

    @NonNull
    public final TextView emptyText;

    public ListContentBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout content,
            @NonNull LinearLayout container, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView itemsList, @NonNull RecyclerView headerList,
            @NonNull NestedScrollView scrollView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull AppBarBinding toolbar,
            @NonNull TextView emptyText) {
        this.rootView = root;
        this.container = container;
        this.progressBar = progressBar;
        this.itemsList = itemsList;
        this.headerList = headerList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    public static ListContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The addView below attaches the root, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_library, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.fragment_library under rootView; a missing one throws, naming its id. */
    public static ListContentBinding bind(View rootView) {
    int id;
    // The first null lookup breaks to the throw with id still set to that view's id. A layout
    // missing both recycler_actions and recycler_issues is therefore reported as missing
    // recycler_actions, the one checked first.
    missingId: {
      id = R.id.library_content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      id = R.id.content_library;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      id = R.id.progress_library;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.recycler_actions;
      // recycler_actions is stored as itemsList, the field that getRecyclerActions returns.
      RecyclerView itemsList = rootView.findViewById(id);
      if (itemsList == null) {
        break missingId;
      }
      id = R.id.recycler_issues;
      // recycler_issues is stored as headerList, the field that getRecyclerIssues returns.
      RecyclerView headerList = rootView.findViewById(id);
      if (headerList == null) {
        break missingId;
      }
      id = R.id.library_scroll;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.size_tv_empty;
      // size_tv_empty becomes titleText, and size_tv_empty_description below becomes subtitleText.
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.size_tv_empty_description;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.toolbarWrapper;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_title_recent;
      // tv_title_recent is stored in the field named emptyText.
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }
      // The toolbar view is bound last, after every id here was found. AppBarBinding.bind casts it
      // to Toolbar and throws ClassCastException if it is another type.
      return new ListContentBinding((FrameLayout) rootView, content, container, progressBar, itemsList, headerList, scrollView, titleText, subtitleText, AppBarBinding.bind(toolbar), emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The library reads its views under these names. */
    public AppBarBinding getToolbarWrapper() {
        // Returns the stored AppBarBinding; these getters create nothing and run no lookups.
        return this.toolbar;
    }

    public RecyclerView getRecyclerIssues() {
        // The same RecyclerView as headerList, found under recycler_issues.
        return this.headerList;
    }

    public RecyclerView getRecyclerActions() {
        return this.itemsList;
    }
}
