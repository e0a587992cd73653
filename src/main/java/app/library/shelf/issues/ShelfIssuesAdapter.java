/*
 * Shows the issues of one shelf in a RecyclerView and draws each row according to the selection
 * tracker. Stable ids are turned on, and each item id is simply its position, so the tracker's
 * Long keys are row indexes that the other classes here use to index the issues list. Binding
 * loads the cover image, formats the release date, sets the favorite mark and a download state
 * from the load percentage, then applies either the selected look or the normal clickable look.
 * onCreateViewHolder inflates the row layout and builds its bindings by hand, throwing when a
 * required view is missing.
 */
package app.library.shelf.issues;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import app.bootstrap.AppUtilsKt;
import app.contact.AppUtils;
import app.magazine.issue.IssueAdapter;
import app.ui.binding.ExtendedCardBinding;
import app.ui.binding.PlayerControlsBinding;

import com.telsanex.bliss.baseui.components.view.RatioImageView;
import com.telsanex.elisa.R;

import java.util.List;
import java.util.Objects;

/**
 * Adapter used to display item
 * giving IssueData params
 */
public final class ShelfIssuesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Constructor =======================

    public ShelfIssuesAdapter(int shelfType, List<IssueAdapter.IssueData> items, ShelfIssuesFragment fragment) {
        super();

        this.shelfType = shelfType;
        this.issues = items;
        this.fragment = fragment;
        // Stable ids let the selection tracker key rows by id. Because getItemId returns the
        // position, keys refer to positions and shift if the list is reordered or changed.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return this.issues.size();
    }

    @Override
    public long getItemId(int position) {
        // Example: the row at position 4 has id 4, which is also its selection key.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IssueViewHolder viewHolder = (IssueViewHolder) holder;
        IssueAdapter.IssueData issue = ShelfIssuesAdapter.this.issues.get(position);

        ExtendedCardBinding binding = viewHolder.binding;
        ShelfIssuesAdapter adapter = ShelfIssuesAdapter.this;
        {
            RatioImageView ratioImage = binding.ratioImageView;
            ratioImage.setRatio(issue.getImageRatio());

            {
                String image = issue.getImage();
                Context context = ratioImage.getContext();
                coil.ImageLoader imageLoader = r.a.a(context);
                {
                    Context requestContext = ratioImage.getContext();
                    // The image is requested through Coil with the image view as target, so the
                    // loaded cover is drawn into the view asynchronously.
                    coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(requestContext);
                    request.data(image);
                    request.target(ratioImage);
                    imageLoader.enqueue(request.build());
                }
            }
        }
        TextView caption = binding.captionView;
        String releaseDate = issue.getReleaseDate();
        // Dates are parsed with the pattern yyyy-MM-dd and shown with d MMM yyyy; a null release
        // date clears the caption.
        caption.setText(releaseDate == null ?
                null : AppUtilsKt.reformatDate(releaseDate,
                "yyyy-MM-dd",
                "d MMM yyyy" ,
                Boolean.TRUE));

        // This listener is always replaced later in the same bind, by null when the row is
        // selected or by an IssueOpenListener otherwise.
        binding.containerLayout.setOnClickListener(new IssueViewClickListener(binding, issue));

        {
            // Objects.equals treats a null favorite flag as not favorite.
            if (Objects.equals(issue.getFavorite(), Boolean.TRUE)) {
                ImageView thumbnail = binding.innerBinding.thumbnail;
                AppUtils.show(thumbnail);
            }
            else {
                ImageView thumbnail = binding.innerBinding.thumbnail;
                AppUtils.hide(thumbnail);
            }
        }
        {
            Integer loadPercentage = issue.getLoadPercentage();
            // Exactly 100 shows the icon and hides the bar and text. A value from 2 to 99 hides
            // the icon and shows the bar and a percentage text; for example, 42 fills
            // loading_progress with 42. Null, 0, 1 or values above 100 hide all three views.
            if (loadPercentage == null || loadPercentage != 100) {
                final kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(2, 99);

                boolean inRange;
                if (loadPercentage != null) {
                    int intValue = loadPercentage;
                    inRange = 2 <= intValue && intValue <= range.getLast();
                }
                else inRange = false;
                if (inRange) {
                    {
                        ImageView icon = binding.innerBinding.icon;
                        AppUtils.hide(icon);
                    }
                    {
                        ContentLoadingProgressBar progress = binding.innerBinding.progress;
                        AppUtils.show(progress);
                    }
                    {
                        TextView title = binding.innerBinding.title;
                        AppUtils.show(title);
                    }
                    binding.innerBinding.title.setText(binding.getRoot().getContext().getString(R.string.loading_progress,
                            loadPercentage));
                }
                else {
                    {
                        ContentLoadingProgressBar progress = binding.innerBinding.progress;
                        AppUtils.hide(progress);
                    }
                    {
                        ImageView icon = binding.innerBinding.icon;
                        AppUtils.hide(icon);
                    }
                    {
                        TextView title = binding.innerBinding.title;
                        AppUtils.hide(title);
                    }
                }
            }
            else {
                {
                    ImageView icon = binding.innerBinding.icon;
                    AppUtils.show(icon);
                }
                {
                    ContentLoadingProgressBar progress = binding.innerBinding.progress;
                    AppUtils.hide(progress);
                }
                {
                    TextView title = binding.innerBinding.title;
                    AppUtils.hide(title);
                }
            }
        }
        {
            // Bound position: the position of the issue being bound, which is its selection key
            long key = position;
            // The selected look hides the action row, the free text and the image view, shows the
            // secondary image, adds a foreground to the cover and makes the container unclickable.
            // The else branch undoes each of these, which matters because a recycled holder keeps
            // whatever the previous bind set.
            if (adapter.fragment.getSelectionTracker().isSelected(key)) {
                {
                    LinearLayout actionRoot = binding.innerBinding.root;
                    AppUtils.hide(actionRoot);
                }
                {
                    TextView textView = binding.textView;
                    AppUtils.hide(textView);
                }
                {
                    ImageView imageView = binding.imageView;
                    AppUtils.hide(imageView);
                }
                {
                    ImageView secondaryImageView = binding.secondaryImageView;
                    AppUtils.show(secondaryImageView);
                }
                {
                    Context rootContext = binding.getRoot().getContext();
                    int res = R.color.colorSelectedForeground;
                    binding.ratioImageView.setForeground(((q.k.d.a.b) null).b(rootContext, res));
                }
                {
                    ViewGroup containerLayout = binding.containerLayout;
                    containerLayout.setForeground(null);
                    containerLayout.setClickable(false);
                    containerLayout.setFocusable(false);
                    // Drops the listener set at the start of this bind, so tapping a selected
                    // row's container does nothing through it.
                    containerLayout.setOnClickListener(null);
                    Drawable drawable = containerLayout.getBackground();
                    {
                        int tintedColor = q.k.d.a.c.a(containerLayout.getContext(), R.color.colorAccent);
                        drawable.setColorFilter(q.k.a.p(tintedColor, 10));
                    }
                }
            }
            else {
                {
                    LinearLayout actionRoot = binding.innerBinding.root;
                    AppUtils.show(actionRoot);
                }
                {
                    TextView textView = binding.textView;
                    // Outside selection, only free issues show this text view.
                    textView.setVisibility(issue.getFree() ? View.VISIBLE : View.GONE);
                }
                {
                    ViewGroup containerLayout = binding.containerLayout;
                    TypedValue typedValue = new TypedValue();
                    Resources.Theme theme =
                            containerLayout.getContext().getTheme();
                    // With resolveRefs set to true, the attribute resolves to a resource id in
                    // typedValue.resourceId, which then becomes the container's foreground for
                    // touch feedback.
                    theme.resolveAttribute(R.attr.selectableItemBackground,
                            typedValue,
                            true);
                    {
                        Context context = containerLayout.getContext();
                        int res = typedValue.resourceId;
                        containerLayout.setForeground(((q.k.d.a.b) null).b(context, res));
                    }
                    containerLayout.setClickable(true);
                    containerLayout.setFocusable(true);
                    containerLayout.setOnClickListener(new IssueOpenListener(issue));
                    Drawable drawable = containerLayout.getBackground();
                    {
                        int tintedColor = q.k.d.a.c.a(containerLayout.getContext(), R.color.colorBackgroundItem);
                        drawable.setColorFilter(q.k.a.p(tintedColor, 10));
                    }
                }
                // Clears any cover foreground left from a selected bind on a recycled holder.
                binding.ratioImageView.setForeground(null);
                {
                    ImageView secondaryImageView = binding.secondaryImageView;
                    AppUtils.hide(secondaryImageView);
                }
                {
                    ImageView imageView = binding.imageView;
                    AppUtils.show(imageView);
                    imageView.setOnClickListener(new IssueInfoClickListener(issue, adapter));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches item views itself.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_issue_shelf,
                parent,
                false);
        // Each required view is looked up and checked by hand. A missing view throws a
        // NullPointerException naming its resource, so a broken layout fails here rather than at
        // bind time.
        int id = R.id.action_container;
        View view1 = view.findViewById(id);
        if (view1 == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

        id = R.id.icon_fav;
        // These four views are searched inside the action container, not in the whole row.
        ImageView iconFav = (ImageView) view1.findViewById(
                id);
        if (iconFav == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(id)));
        id = R.id.progress_bar;
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) view1.
                findViewById(id);
        if (progressBar == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(id)));
        id = R.id.progress_done;
        ImageView progressDone = (ImageView) view1.findViewById(
                id);
        if (progressDone == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(id)));
        id = R.id.progress_text;
        TextView progressText = (TextView) view1.findViewById(id);
        if (progressText == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(id)));

        // The action container is passed twice, as the binding's root and as its container view.
        PlayerControlsBinding view3 = new PlayerControlsBinding((LinearLayout) view1,
                (LinearLayout) view1,
                iconFav,
                progressBar,
                progressDone,
                progressText);

        id = R.id.buttonMore;
        ImageView buttonMore = (ImageView) view.findViewById(id);
        if (buttonMore == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.check_icon;
        ImageView checkIcon = (ImageView) view.findViewById(id);
        if (checkIcon == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.magBanner;
        TextView magBanner = (TextView) view.findViewById(id);
        if (magBanner == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.magContainer;
        ConstraintLayout magContainer = (ConstraintLayout) view.findViewById(
                id);
        if (magContainer == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.magImage;
        RatioImageView magImage = (RatioImageView) view.findViewById(id);
        if (magImage == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.magReleaseDate;
        AppCompatTextView magReleaseDate = (AppCompatTextView) view.findViewById(
                id);
        if (magReleaseDate == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

        // The arguments must follow the binding constructor's fixed order, so adding or renaming a
        // view means changing this call and the lookups above together.
        ExtendedCardBinding binding = new ExtendedCardBinding((ConstraintLayout) view,
                view3,
                buttonMore,
                checkIcon,
                magBanner,
                magContainer,
                magImage,
                magReleaseDate);
        return new IssueViewHolder(binding);
    }

    /**
     * View Holder for a Shelf Issue item
     */
    public class IssueViewHolder extends RecyclerView.ViewHolder {


        /**
         * The binding's root becomes the item view, so the views reached through the binding
         * belong to this holder.
         */
        public IssueViewHolder(ExtendedCardBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public final ExtendedCardBinding binding;
    }

    /**
     * Indexed directly by position here and in SelectionObserver, so its order defines what each
     * selection key means.
     */
    public final List<IssueAdapter.IssueData> issues;

    /**
     * Supplies the selection tracker that is checked on every bind.
     */
    public final ShelfIssuesFragment fragment;

    public final int shelfType;
}
