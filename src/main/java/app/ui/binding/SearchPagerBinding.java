/*
 * Binds R.layout.activity_search. bind checks nine ids in a fixed order and wraps the tabs view in
 * a TabsBinding. It then builds the binding, whose fields include the filter button, the results
 * container, the hint text, the SearchView and the ViewPager. The six getters return those fields
 * under names taken from the layout ids, so getVpSearch and viewPager, for example, give the same
 * pager. Field names often differ from the ids, so bind is where to check which view lands in
 * which field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class SearchPagerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TabsBinding tabs;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final ViewPager viewPager;

    public SearchPagerBinding(@NonNull FrameLayout rootView,
            @NonNull ImageButton backButton, @NonNull LinearLayout historyContainer,
            @NonNull ConstraintLayout container, @NonNull FragmentContainerView container1,
            @NonNull TabsBinding tabs, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView titleText, @NonNull SearchView searchView,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.container = container;
        this.tabs = tabs;
        this.titleText = titleText;
        this.searchView = searchView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    public static SearchPagerBinding inflate(LayoutInflater inflater) {
        // The parent is null and nothing is attached, so the returned root has no parent layout
        // params until it is placed.
        return inflate(inflater, null, false);
    }

    public static SearchPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.activity_search under rootView; a missing one throws, naming its id. */
    public static SearchPagerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_search_filter;
      // btn_search_filter is stored as backButton, the field that getBtnSearchFilter returns.
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.container;
      // The plain container id is typed as a LinearLayout here; a view of another type under that
      // id fails the generic cast.
      LinearLayout historyContainer = rootView.findViewById(id);
      if (historyContainer == null) {
        break missingId;
      }
      id = R.id.container_search_results;
      // container_search_results is the ConstraintLayout kept in the container field.
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      id = R.id.search_fragment_container;
      FragmentContainerView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }
      id = R.id.tabs_search;
      // The tabs view is kept as a plain View and handed to TabsBinding.bind, which casts it to
      // TabLayout.
      View tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }
      id = R.id.toolbar_search;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_hint;
      // tv_hint becomes titleText, which getTvHint returns.
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.view_search;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }
      id = R.id.vp_search;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      // TabsBinding.bind runs only after all nine ids were found. The root cast requires a
      // FrameLayout.
      return new SearchPagerBinding((FrameLayout) rootView, backButton, historyContainer, container, container1, TabsBinding.bind(tabs), toolbar, titleText, searchView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The first missing id wins: if both tv_hint and vp_search are absent, the message names
    // tv_hint, which is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The search screen reads its views under these names. */
    public ImageButton getBtnSearchFilter() {
        return this.backButton;
    }

    public ConstraintLayout getContainerSearchResults() {
        return this.container;
    }

    public TabsBinding getTabsSearch() {
        // Returns the stored TabsBinding, whose tabLayout is the TabLayout view itself.
        return this.tabs;
    }

    public AppCompatTextView getTvHint() {
        return this.titleText;
    }

    public SearchView getViewSearch() {
        return this.searchView;
    }

    public ViewPager getVpSearch() {
        return this.viewPager;
    }
}
