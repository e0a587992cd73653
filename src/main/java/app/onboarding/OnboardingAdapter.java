/*
 * Feeds a ViewPager2 with onboarding screens from remote config, one page per
 * RemoteConfigScreenOnboarding. getItemViewType maps each screen's template string to a view type
 * number. onCreateViewHolder inflates the matching layout and wraps it in a binding and a holder,
 * and onBindViewHolder fills that holder from the screen's data and call-to-actions. The numbers
 * tie the three methods together: 0 start, 1 end, 3 step-multi and 2 for anything else, so a
 * change to one mapping must be made in all three.
 */
package app.onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ConstraintImageBinding;
import app.ui.binding.FrameTextPairBinding;
import app.ui.binding.LinearPairBinding;
import app.ui.binding.TripleButtonBinding;

import com.google.android.material.button.MaterialButton;
import com.telsanex.bliss.helpers.remoteConfig.others.CallToAction;
import com.telsanex.bliss.helpers.remoteConfig.others.Data;
import com.telsanex.bliss.helpers.remoteConfig.others.RemoteConfigScreenOnboarding;
import com.telsanex.elisa.R;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import l.u.h;
import l.z.c.i;

public final class OnboardingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements org.koin.core.component.KoinComponent {

    /**
     * The list is stored as passed in, and every adapter position indexes directly into it.
     */
    public final List<RemoteConfigScreenOnboarding> items;

    public OnboardingAdapter(List<RemoteConfigScreenOnboarding> list) {
        i.e(list, "items");
        this.items = list;
    }

    /**
     * Static helper for the end-page buttons that sets the label and the click listener together.
     * It does nothing when the button is null.
     */
    public static final void bindButton(Button button, String str, View.OnClickListener onClickListener) {
        if (button != null) {
            button.setText(str);
            button.setOnClickListener(onClickListener);
        }
    }

    @Override
    public int getItemCount() {
        // One page per screen. The observer sends an empty list to MainActivity rather than here,
        // so in practice this is at least 1.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The lookup result is null-checked, so a null screen or a null template falls through to
        // type 2, the same as any unrecognised template.
        RemoteConfigScreenOnboarding onboarding = (RemoteConfigScreenOnboarding) h.w(this.items, position);
        String str = onboarding == null ? null : onboarding.template;
        if (str != null) {
            // The hash comparison only narrows the candidate, and equals confirms it, so a
            // different string with a colliding hash still gets 2. Example: "step-multi" gives 3,
            // while "step" or "intro" gives 2.
            int hashCode = str.hashCode();
            if (hashCode != 100571) {
                if (hashCode != 109757538) {
                    if (hashCode == 1603380984 && str.equals("step-multi")) {
                        return 3;
                    }
                } else if (str.equals("start")) {
                    return 0;
                }
            } else if (str.equals("end")) {
                return 1;
            }
        }
        // Type 2 is built as the single-image step page, because onCreateViewHolder treats every
        // type other than 0, 1 and 3 that way.
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on onCreateViewHolder returning only BaseViewHolder subclasses.
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        i.e(holder, "holder");
        RemoteConfigScreenOnboarding onboarding = (RemoteConfigScreenOnboarding) h.w(this.items, position);
        // With no screen at this position, nothing is rebound, so a recycled holder keeps the
        // content of its previous bind.
        if (onboarding == null) {
            return;
        }
        if (holder instanceof StartViewHolder) {
            FrameTextPairBinding frameTextPairBinding = ((StartViewHolder) holder).binding;
            // The screen's title goes into subtitleView and its description into titleView. Keep
            // this pairing in mind when editing the start layout.
            frameTextPairBinding.subtitleView.setText(onboarding.data.title);
            frameTextPairBinding.titleView.setText(onboarding.data.description);
        } else if (holder instanceof EndViewHolder) {
            TripleButtonBinding tripleButtonBinding = ((EndViewHolder) holder).binding;
            List<CallToAction> list = onboarding.callToActions;
            // Without a call-to-action list, none of the three end buttons is bound, and they keep
            // their layout or earlier state.
            if (list == null) {
                return;
            }
            // Each of the three scans returns the first CTA whose identifier matches, so later
            // duplicates are ignored. When the iterator runs out, the scan sets obj to null, so a
            // match from an earlier scan never carries over into the next one.
            Object obj = null;
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                if (i.a(((CallToAction) obj).identifier, "main")) {
                    break;
                }
            }
            CallToAction cta = (CallToAction) obj;

            if (cta != null) {
                // The "main" CTA fills the primary button, and a click opens RoutingActivity with
                // that CTA's deeplink.
                bindButton(tripleButtonBinding.primaryButton, cta.title, new CtaDeeplinkClickListener(cta));
            }

            Iterator iterator2 = list.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator2.next();
                if (i.a(((CallToAction) obj).identifier, "secondary")) {
                    break;
                }
            }
            cta = (CallToAction) obj;

            if (cta != null) {
                // The "secondary" CTA fills the secondary button, with the same deeplink routing
                // on click.
                bindButton(tripleButtonBinding.secondaryButton, cta.title, new CtaLinkClickListener(cta));
            }

            Iterator iterator3 = list.iterator();
            while (true) {
                if (!iterator3.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator3.next();
                if (i.a(((CallToAction) obj).identifier, "promo")) {
                    break;
                }
            }
            cta = (CallToAction) obj;

            // A missing "promo" CTA leaves the tertiary button untouched. Returning here skips
            // nothing else, because this is the last step of the end branch.
            if (cta == null) {
                return;
            }
            // The promo button uses only the CTA's title for its label. Its click goes to the
            // shared singleton that shows the promo options, and the CTA's deeplink is not used.
            bindButton(tripleButtonBinding.tertiaryButton, cta.title, OnboardingInfoClickListener.INSTANCE);
        } else if (holder instanceof StepViewHolder) {
            ConstraintImageBinding constraintImageBinding = ((StepViewHolder) holder).binding;
            // As on the start page, the description goes into titleView and the title into
            // subtitleView.
            constraintImageBinding.titleView.setText(onboarding.data.description);
            constraintImageBinding.subtitleView.setText(onboarding.data.title);
            ImageView imageView = constraintImageBinding.imageView;
            i.d(imageView, "ivOnboarding");
            // The image key selects one of three illustrations: "search", "fav" or "download". A
            // null or unknown key, such as "star", keeps ic_placeholder.
            int imageRes = R.drawable.ic_placeholder;
            String str2 = onboarding.data.image;
            if (str2 != null) {
                int hashCode = str2.hashCode();
                if (hashCode != -906336856) {
                    if (hashCode != 101147) {
                        if (hashCode == 1427818632 && str2.equals("download")) {
                            imageRes = R.drawable.illu_onboarding_download;
                        }
                    } else if (str2.equals("fav")) {
                        imageRes = R.drawable.illu_onboarding_favorite;
                    }
                } else if (str2.equals("search")) {
                    imageRes = R.drawable.illu_onboarding_search;
                }
            }
            Context context = imageView.getContext();
            i.d(context, "context");
            // The drawable id is sent as a Coil ImageRequest that targets the view and is
            // enqueued, so the image appears asynchronously rather than during the bind.
            coil.ImageLoader imageLoader = r.a.a(context);
            Integer resource = imageRes;
            Context context2 = imageView.getContext();
            i.d(context2, "context");
            coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(context2);
            requestBuilder.data(resource);
            requestBuilder.target(imageView);
            imageLoader.enqueue(requestBuilder.build());
        } else if (holder instanceof MultiStepViewHolder) {
            LinearPairBinding binding = ((MultiStepViewHolder) holder).binding;
            // Rows are cleared first because a recycled holder would otherwise pile new rows on
            // top of those from earlier binds.
            binding.contentLayout.removeAllViews();
            Iterable<Data> dataItems = onboarding.data.items;
            // A null items list leaves the container empty.
            if (dataItems == null) {
                return;
            }
            for (Data data : dataItems) {
                // One row is inflated per Data item, parented to rootView only for layout
                // parameters and not attached there. The row is added to contentLayout later.
                View innerView = LayoutInflater.from(binding.rootView.getContext()).inflate(R.layout.view_onboarding_multi_step_item, binding.rootView, false);
                // id records which lookup is in progress, so the exception below names the first
                // missing view.
                int id = R.id.iv_onboarding;

                ImageView ivOnboarding = innerView.findViewById(R.id.iv_onboarding);
                if (ivOnboarding != null) {
                    id = R.id.tv_onboarding_title;
                    TextView tvOnboardingTitle = innerView.findViewById(R.id.tv_onboarding_title);
                    if (tvOnboardingTitle != null) {
                        // The cast assumes the row layout's root is a LinearLayout.
                        LinearLayout root = (LinearLayout) innerView;
                        tvOnboardingTitle.setText(data.title);
                        i.d(ivOnboarding, "innerView.ivOnboarding");
                        // The image key is mapped exactly as on the single step page, with
                        // ic_placeholder for null or unknown keys.
                        int imageResourcePlaceHolder = R.drawable.ic_placeholder;
                        String str = data.image;
                        if (str != null) {
                            int hashCode = str.hashCode();
                            if (hashCode != -906336856) {
                                if (hashCode != 101147) {
                                    if (hashCode == 1427818632 && str.equals("download")) {
                                        imageResourcePlaceHolder = R.drawable.illu_onboarding_download;
                                    }
                                } else if (str.equals("fav")) {
                                    imageResourcePlaceHolder = R.drawable.illu_onboarding_favorite;
                                }
                            } else if (str.equals("search")) {
                                imageResourcePlaceHolder = R.drawable.illu_onboarding_search;
                            }
                        }
                        Context context3 = ivOnboarding.getContext();
                        i.d(context3, "context");
                        coil.ImageLoader imageLoader = r.a.a(context3);
                        Context context4 = ivOnboarding.getContext();
                        i.d(context4, "context");
                        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(context4);
                        requestBuilder.data(Integer.valueOf(imageResourcePlaceHolder));
                        requestBuilder.target(ivOnboarding);
                        imageLoader.enqueue(requestBuilder.build());
                        // In LayoutParams(-1, -1, 1.0f), -1 is MATCH_PARENT and the weight of 1
                        // makes every row share the container equally. For example, three items
                        // each get a third.
                        binding.contentLayout.addView(root, new LinearLayout.LayoutParams(-1, -1, 1.0f));
                        // The continue skips the throw below, which is reached only when a lookup
                        // failed.
                        continue;
                    }
                }

                // The message names the missing view. For example, it names tv_onboarding_title
                // when the image was found but the title was not.
                throw new NullPointerException("Missing required view with ID: ".concat(innerView.getResources().getResourceName(id)));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        i.e(viewGroup, "parent");
        // 0 builds the start page, 1 the end page, 3 the multi-step page, and any other value the
        // single step page. This must stay in step with getItemViewType.
        if (viewType != 0) {
            if (viewType == 1) {
                // Each required child is looked up in turn, and id is updated before each lookup
                // so that the exception names the first one missing.
                View onboardingEndTextView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_onboarding_end, viewGroup, false);
                int id = R.id.btn_onboarding_end_primary;
                MaterialButton primaryButton = onboardingEndTextView.findViewById(R.id.btn_onboarding_end_primary);
                if (primaryButton != null) {
                    id = R.id.btn_onboarding_end_secondary;
                    MaterialButton secondaryButton = onboardingEndTextView.findViewById(R.id.btn_onboarding_end_secondary);
                    if (secondaryButton != null) {
                        id = R.id.btn_onboarding_end_tertiary;
                        MaterialButton tertiaryButton = onboardingEndTextView.findViewById(R.id.btn_onboarding_end_tertiary);
                        if (tertiaryButton != null) {
                            id = R.id.iv_onboarding_end;
                            ImageView imageView = onboardingEndTextView.findViewById(R.id.iv_onboarding_end);
                            if (imageView != null) {
                                id = R.id.iv_onboarding_text_container;
                                LinearLayout linearLayout = onboardingEndTextView.findViewById(R.id.iv_onboarding_text_container);
                                if (linearLayout != null) {
                                    // The root is cast to ConstraintLayout, so the end layout's
                                    // root must be one.
                                    TripleButtonBinding binding = new TripleButtonBinding((ConstraintLayout) onboardingEndTextView, primaryButton, secondaryButton, tertiaryButton, imageView, linearLayout);
                                    i.d(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                                    return new EndViewHolder(binding);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(onboardingEndTextView.getResources().getResourceName(id)));
            } else if (viewType != 3) {
                // The single step layout, used for type 2 and for any unexpected type.
                View onboardingTextView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_onboarding_step, viewGroup, false);
                int id2 = R.id.iv_onboarding;
                ImageView imageView2 = onboardingTextView.findViewById(R.id.iv_onboarding);
                if (imageView2 != null) {
                    id2 = R.id.iv_onboarding_text_container;
                    LinearLayout linearLayout2 = onboardingTextView.findViewById(R.id.iv_onboarding_text_container);
                    if (linearLayout2 != null) {
                        id2 = R.id.tv_onboarding_subtitle;
                        TextView textView = onboardingTextView.findViewById(R.id.tv_onboarding_subtitle);
                        if (textView != null) {
                            id2 = R.id.tv_onboarding_title;
                            TextView textView2 = onboardingTextView.findViewById(R.id.tv_onboarding_title);
                            if (textView2 != null) {
                                ConstraintImageBinding binding2 = new ConstraintImageBinding((ConstraintLayout) onboardingTextView, imageView2, linearLayout2, textView, textView2);
                                i.d(binding2, "inflate(LayoutInflater.from(parent.context), parent, false)");
                                return new StepViewHolder(binding2);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(onboardingTextView.getResources().getResourceName(id2)));
            } else {
                View onboardingMultiStepTextView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_onboarding_multi_step, viewGroup, false);
                // The inflated root is itself the row container, so the same LinearLayout fills
                // both binding fields. onBindViewHolder clears it and adds rows to it.
                Objects.requireNonNull(onboardingMultiStepTextView, "rootView");
                LinearLayout linearLayout3 = (LinearLayout) onboardingMultiStepTextView;
                LinearPairBinding binding3 = new LinearPairBinding(linearLayout3, linearLayout3);
                i.d(binding3, "inflate(LayoutInflater.from(parent.context), parent, false)");
                return new MultiStepViewHolder(binding3);
            }
        } else {
            // The start layout needs two text views and a FrameLayout root.
            View onboardingStartTextView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_onboarding_start, viewGroup, false);
            int id3 = R.id.tv_onboarding_start_subtitle;
            TextView textView3 = onboardingStartTextView.findViewById(R.id.tv_onboarding_start_subtitle);
            if (textView3 != null) {
                id3 = R.id.tv_onboarding_start_title;
                TextView textView4 = onboardingStartTextView.findViewById(R.id.tv_onboarding_start_title);
                if (textView4 != null) {
                    FrameTextPairBinding binding4 = new FrameTextPairBinding((FrameLayout) onboardingStartTextView, textView3, textView4);
                    i.d(binding4, "inflate(LayoutInflater.from(parent.context), parent, false)");
                    return new StartViewHolder(binding4);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(onboardingStartTextView.getResources().getResourceName(id3)));
        }
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return l.a.a.a.v0.m.j1.c.Z();
    }

    /**
     * The common base that lets onBindViewHolder cast any holder. Each subclass keeps its binding
     * and passes the binding's root view up to RecyclerView.
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
            i.e(view, "itemView");
        }
    }

    /**
     * The holders are inner, non-static classes, so each one holds an implicit reference to its
     * adapter.
     */
    public final class MultiStepViewHolder extends BaseViewHolder {
        public final LinearPairBinding binding;

        public MultiStepViewHolder(LinearPairBinding linearPairBinding) {
            super(linearPairBinding.rootView);
            this.binding = linearPairBinding;
        }
    }

    public final class StepViewHolder extends BaseViewHolder {
        public final ConstraintImageBinding binding;

        public StepViewHolder(ConstraintImageBinding constraintImageBinding) {
            super(constraintImageBinding.rootView);
            this.binding = constraintImageBinding;
        }
    }

    public final class EndViewHolder extends BaseViewHolder {
        public final TripleButtonBinding binding;

        public EndViewHolder(TripleButtonBinding tripleButtonBinding) {
            super(tripleButtonBinding.rootView);
            this.binding = tripleButtonBinding;
        }
    }

    public final class StartViewHolder extends BaseViewHolder {
        public final FrameTextPairBinding binding;

        public StartViewHolder(FrameTextPairBinding frameTextPairBinding) {
            super(frameTextPairBinding.rootView);
            this.binding = frameTextPairBinding;
        }
    }
}
