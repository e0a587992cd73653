/*
 * Feeds a RecyclerView of page thumbnails for one issue, where each item pairs a local file path
 * with a remote URL. In single-column mode each row shows one page. In two-column mode each row is
 * a spread, with the cover alone on the first row. Binding uses the local file when it exists and
 * otherwise loads the URL, enqueuing one image request per image view. Every holder routes image
 * clicks to the shared TabClickListener, and selectedIndex picks the row drawn highlighted.
 */
package app.reader.nav;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextCardBinding;
import app.db.model.IssueItem;

import com.telsanex.bliss.baseui.components.view.RatioImageView;
import com.telsanex.elisa.R;

import java.io.File;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final IssueItem issue;
    /**
     * Chooses the spread layout, which changes both the row count and how a row position maps to
     * item indices.
     */
    public final boolean twoColumns;
    public final List<Pair<String, String>> items;
    /**
     * Holds a row position, not an item index, and that row is drawn with the selected background.
     * In two-column mode one row covers two pages.
     */
    public int selectedIndex;

    public ThumbnailAdapter(IssueItem issue, boolean twoColumns, List<Pair<String, String>> items) {
        Intrinsics.checkNotNullParameter(issue, "issue");
        Intrinsics.checkNotNullParameter(items, "items");
        this.issue = issue;
        this.twoColumns = twoColumns;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (twoColumns) {
            // The cover row holds one page and each later row two: 10 items give 6 rows, 9 give 5.
            return items.isEmpty() ? 0 : items.size() / 2 + 1;
        }
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = d.d.c.a.a.x(parent, R.layout.item_reader_thumb, parent, false);
        // missingId tracks the required view being checked so the exception can name it. Only the
        // left image and left label are required. The right image, the wrapper and the right label
        // may be absent, which is why onBindViewHolder null-checks them.
        int missingId = R.id.thumbImageViewLeft;
        RatioImageView thumbImageViewLeft = (RatioImageView) view.findViewById(R.id.thumbImageViewLeft);
        if (thumbImageViewLeft != null) {
            RatioImageView ratioImageView = (RatioImageView) view.findViewById(R.id.thumbImageViewRight);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.thumbImagesWrapper);
            missingId = R.id.thumbTextViewLeft;
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.thumbTextViewLeft);
            if (appCompatTextView != null) {
                ImageTextCardBinding binding = new ImageTextCardBinding((LinearLayout) view, thumbImageViewLeft, ratioImageView, linearLayout, appCompatTextView, (AppCompatTextView) view.findViewById(R.id.thumbTextViewRight));
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                return new ThumbViewHolder(binding);
            }
        }
        // Reached when a required view is missing. The message carries the resource name of the
        // first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Pair leftPair;
        Pair rightPair;
        String leftPath;
        String leftUrl;
        coil.ImageLoader imageLoader;
        coil.request.ImageRequest.Builder builder;
        ThumbViewHolder thumbHolder = (ThumbViewHolder) holder;
        Intrinsics.checkNotNullParameter(thumbHolder, "holder");
        // Reset to the plain background on every bind, because holders are reused and may still
        // carry the selected one.
        int backgroundRes = R.drawable.bg_thumb;
        if (twoColumns) {
            // Spreads: the left page precedes the right one; the cover has no left page
            int leftIndex = (position * 2) - 1;
            int rightIndex = position * 2;
            boolean hasLeft = false;
            // Row 0 gives left -1 and right 0, so only the cover shows. Row 3 gives left 5 and
            // right 6. Here 8 is View.GONE and 0 is View.VISIBLE.
            thumbHolder.binding.leftImage.setVisibility(leftIndex == -1 ? 8 : 0);
            TextView textView = thumbHolder.binding.titleText;
            if (leftIndex != -1) {
                hasLeft = true;
            }
            textView.setVisibility(hasLeft ? 0 : 8);
            // The left label shows the raw left index, and it is empty on the cover row.
            textView.setText(leftIndex == -1 ? "" : String.valueOf(leftIndex));
            TextView subtitleView = thumbHolder.binding.subtitleText;
            if (subtitleView != null) {
                // The right label is blanked when the index is beyond the items or issue.pages.
                subtitleView.setText(rightIndex >= this.items.size() || rightIndex > this.issue.pages ? "" : String.valueOf(rightIndex));
            }
            if (leftIndex == -1) {
                leftPair = null;
            } else {
                leftPair = this.items.get(leftIndex);
            }
            // On the last row of an even-sized list the right index runs past the end. With 10
            // items, row 5 has left 9 and right 10, so rightPair is null and the right image is
            // hidden.
            rightPair = rightIndex < this.items.size() ? this.items.get(rightIndex) : null;
            if (leftPair == null) {
                leftPath = null;
            } else {
                leftPath = (String) leftPair.getFirst();
            }
            // Missing pairs become empty strings rather than null, so File and the request builder
            // always get a value.
            if (leftPath == null) {
                leftPath = "";
            }
            File leftFile = new File(leftPath);
            String rightPath = rightPair == null ? "" : (String) rightPair.getFirst();
            File rightFile = new File(rightPath);
            if (leftPair == null) {
                leftUrl = null;
            } else {
                leftUrl = (String) leftPair.getSecond();
            }
            if (leftUrl == null) {
                leftUrl = "";
            }
            String rightUrl = rightPair == null ? "" : (String) rightPair.getSecond();
            RatioImageView leftImage = thumbHolder.binding.leftImage;
            leftImage.setRatio(this.issue.formatRatio);
            // A file on disk is used before the URL. Both branches build the same request and
            // differ only in the data source.
            if (leftFile.exists()) {
                Intrinsics.checkNotNullExpressionValue(leftImage, "");
                Context context = leftImage.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                imageLoader = r.a.a(context);
                Context builderContext = leftImage.getContext();
                Intrinsics.checkNotNullExpressionValue(builderContext, "context");
                builder = new coil.request.ImageRequest.Builder(builderContext);
                builder.data(leftFile);
                builder.target(leftImage);
            } else {
                Intrinsics.checkNotNullExpressionValue(leftImage, "");
                Context context = leftImage.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                imageLoader = r.a.a(context);
                Context builderContext = leftImage.getContext();
                Intrinsics.checkNotNullExpressionValue(builderContext, "context");
                builder = new coil.request.ImageRequest.Builder(builderContext);
                builder.data(leftUrl);
                builder.target(leftImage);
            }
            // The left request is enqueued even on the cover row, where the view is hidden and
            // both the path and the URL are empty.
            imageLoader.enqueue(builder.build());
            // Tagging with the row position lets code that only sees the clicked view recover its
            // row. The tag is rewritten on each bind because holders are reused.
            leftImage.setTag(Integer.valueOf(position));
            RatioImageView rightImage = thumbHolder.binding.rightImage;
            if (rightImage != null) {
                // Hidden when the row has no right page, yet a request is still built below with
                // an empty source.
                rightImage.setVisibility(rightPair == null ? 8 : 0);
                rightImage.setRatio(this.issue.formatRatio);
                if (rightFile.exists()) {
                    Intrinsics.checkNotNullExpressionValue(rightImage, "");
                    Context context = rightImage.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    coil.ImageLoader rightLoader = r.a.a(context);
                    Context builderContext = rightImage.getContext();
                    Intrinsics.checkNotNullExpressionValue(builderContext, "context");
                    coil.request.ImageRequest.Builder rightBuilder = new coil.request.ImageRequest.Builder(builderContext);
                    rightBuilder.data(rightFile);
                    rightBuilder.target(rightImage);
                    rightLoader.enqueue(rightBuilder.build());
                } else {
                    Intrinsics.checkNotNullExpressionValue(rightImage, "");
                    Context context = rightImage.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    coil.ImageLoader rightLoader = r.a.a(context);
                    Context builderContext = rightImage.getContext();
                    Intrinsics.checkNotNullExpressionValue(builderContext, "context");
                    coil.request.ImageRequest.Builder rightBuilder = new coil.request.ImageRequest.Builder(builderContext);
                    rightBuilder.data(rightUrl);
                    rightBuilder.target(rightImage);
                    rightLoader.enqueue(rightBuilder.build());
                }
                rightImage.setTag(Integer.valueOf(position));
            }
            LinearLayout linearLayout = thumbHolder.binding.textContainer;
            // In spread mode the highlight goes on this container, so the whole row is marked. If
            // the layout lacks the container, no highlight is drawn.
            if (linearLayout != null) {
                if (this.selectedIndex == position) {
                    backgroundRes = R.drawable.bg_thumb_selected;
                }
                linearLayout.setBackgroundResource(backgroundRes);
                return;
            }
            return;
        }
        // Single-column mode labels pages one-based, so position 0 shows 1. The spread-mode labels
        // show item indices instead.
        thumbHolder.binding.titleText.setText(String.valueOf(position + 1));
        // No bounds check is needed here, because getItemCount equals items.size() in this mode.
        Pair<String, String> pair = this.items.get(position);
        File file = new File(pair.getFirst());
        String url = pair.getSecond();
        RatioImageView image = thumbHolder.binding.leftImage;
        image.setRatio(this.issue.formatRatio);
        if (file.exists()) {
            Intrinsics.checkNotNullExpressionValue(image, "");
            Context context = image.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            coil.ImageLoader loader = r.a.a(context);
            Context builderContext = image.getContext();
            Intrinsics.checkNotNullExpressionValue(builderContext, "context");
            coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(builderContext);
            requestBuilder.data(file);
            requestBuilder.target(image);
            loader.enqueue(requestBuilder.build());
        } else {
            Intrinsics.checkNotNullExpressionValue(image, "");
            Context context = image.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            coil.ImageLoader loader = r.a.a(context);
            Context builderContext = image.getContext();
            Intrinsics.checkNotNullExpressionValue(builderContext, "context");
            coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(builderContext);
            requestBuilder.data(url);
            requestBuilder.target(image);
            loader.enqueue(requestBuilder.build());
        }
        image.setTag(Integer.valueOf(position));
        if (this.selectedIndex == position) {
            backgroundRes = R.drawable.bg_thumb_selected;
        }
        // In this mode the highlight is the image's own background rather than a container's.
        image.setBackgroundResource(backgroundRes);
    }

    /**
     * Holds the row binding and attaches the single shared TabClickListener to both images once,
     * at creation, so binding never registers listeners again. The right image is optional.
     */
    public final class ThumbViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextCardBinding binding;

        public ThumbViewHolder(ImageTextCardBinding binding) {
            super(binding.rootView);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            TabClickListener instance = TabClickListener.INSTANCE;
            this.binding.leftImage.setOnClickListener(instance);
            ImageView imageView = this.binding.rightImage;
            if (imageView != null) {
                imageView.setOnClickListener(instance);
            }
        }
    }
}
