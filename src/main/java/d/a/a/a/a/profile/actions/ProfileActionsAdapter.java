/*
 * Shows the profile screen's action rows in a RecyclerView. getVisibleActions turns positions into
 * action ids. onBindViewHolder picks a label and a Runnable for each id, and bindAction wires the
 * row's click to it through RunnableClickListener. The visible ids depend on
 * BillingRightsBase.isAnonymousAllowed, looked up through Koin's global context. getItemCount and
 * onBindViewHolder each recompute them, so every call reads that flag again.
 */
package d.a.a.a.a.profile.actions;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleBadgeBinding;
import app.billing.BillingRightsBase;
import app.contact.AppUtils;
import com.telsanex.elisa.R;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProfileActionsAdapter extends RecyclerView.Adapter<ProfileActionsAdapter.ActionViewHolder> implements org.koin.core.component.KoinComponent {
    /**
     * Ids 0 to 4 in display order. onBindViewHolder maps each id to a label and an action, and
     * getVisibleActions filters this array.
     */
    public static final int[] ACTION_IDS = {0, 1, 2, 3, 4};

    public final class ActionViewHolder extends RecyclerView.ViewHolder {
        public final TitleBadgeBinding binding;

        public ActionViewHolder(TitleBadgeBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Looks up BillingRightsBase through the adapter's scope for getVisibleActions.
     */
    public static final class VisibleActionsInjector extends Lambda implements Function0 {
        public final org.koin.core.component.KoinComponent scope;

        public VisibleActionsInjector(org.koin.core.component.KoinComponent scope, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
            super(0);
            this.scope = scope;
        }

        @Override
        public final Object invoke() {
            return this.scope.getKoin().get(Reflection.getOrCreateKotlinClass(BillingRightsBase.class), null, null);
        }
    }

    /**
     * The label is read through the root's context, and the click listener replaces any earlier
     * one, so a recycled row runs only its latest action.
     */
    public static final void bindAction(TitleBadgeBinding binding, int labelId, Runnable runnable) {
        binding.label.setText(binding.root.getContext().getString(labelId));
        binding.root.setOnClickListener(new RunnableClickListener(runnable));
    }

    @Override
    public org.koin.core.Koin getKoin() {
        // Resolves from the process-wide global Koin context, so Koin must be started before the
        // first bind or count.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    public final int[] getVisibleActions() {
        int[] actions;
        // When anonymous use is allowed, the shared ACTION_IDS array itself is returned, so
        // callers must not write into it.
        if (((BillingRightsBase) AppUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new VisibleActionsInjector(this, null, null)).getValue()).isAnonymousAllowed()) {
            actions = ACTION_IDS;
        } else {
            // Action 1 is left out
            int[] allActions = ACTION_IDS;
            Collection<Integer> visible = new ArrayList<>();
            // Example: from 0,1,2,3,4 the loop keeps 0,2,3,4, so the item count is 4 and position
            // 1 maps to id 2, manage account.
            for (int action : allActions) {
                boolean isHidden = true;
                if (action != 1) {
                    isHidden = false;
                }
                if (!isHidden) {
                    visible.add(Integer.valueOf(action));
                }
            }
            // The kept ids are unboxed into a new int array in their original order.
            actions = CollectionsKt.toIntArray(visible);
        }
        return actions;
    }

    @Override
    public void onBindViewHolder(ActionViewHolder holder, int position) {
        int backgroundRes;
        Runnable runnable;
        int titleRes;
        Intrinsics.checkNotNullParameter(holder, "holder");
        TitleBadgeBinding binding = holder.binding;
        // Only position 0 gets bg_rv_first; every other row gets the theme's
        // selectableItemBackground, resolved again on each bind.
        if (position == 0) {
            backgroundRes = R.drawable.bg_rv_first;
        } else {
            TypedValue outValue = new TypedValue();
            // With resolveRefs true, resourceId receives the drawable the theme attribute points
            // to.
            binding.root.getContext().getTheme().resolveAttribute(com.batch.android.R.attr.selectableItemBackground, outValue, true);
            backgroundRes = outValue.resourceId;
        }
        // Set on every bind because rows are recycled; without it, a reused first-row view would
        // keep bg_rv_first.
        binding.root.setBackground(ContextCompat.getDrawable(binding.root.getContext(), backgroundRes));
        Context context = binding.root.getContext();
        // If the context is null, the row keeps whatever label and listener it had before.
        if (context != null) {
            // The position indexes the filtered array, not ACTION_IDS, and the list is rebuilt
            // here with a fresh Koin lookup on every bind.
            switch (getVisibleActions()[position]) {
                case 0:
                    runnable = new LogoutRunnable(this, context);
                    titleRes = R.string.profile_action_account;
                    break;
                case 1:
                    runnable = new OpenAllRunnable(context, binding);
                    titleRes = R.string.profile_action_all_issues;
                    break;
                case 2:
                    runnable = new ManageProfileRunnable(context, this);
                    titleRes = R.string.profile_action_manage_account;
                    break;
                case 3:
                    runnable = new OpenProfileDialogRunnable(context);
                    titleRes = R.string.profile_action_promo_code;
                    break;
                case 4:
                    runnable = new OpenDevicesRunnable(context, binding);
                    titleRes = R.string.profile_action_devices;
                    break;
                // An unknown id returns before bindAction and leaves the row's old label and
                // listener in place.
                default:
                    return;
            }
            bindAction(binding, titleRes, runnable);
        }
    }

    @Override
    public int getItemCount() {
        return getVisibleActions().length;
    }

    @Override
    public ActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_action, parent, false);
        AppCompatTextView label = (AppCompatTextView) view.findViewById(R.id.text_account);
        // A layout without text_account fails at once, with the resource name in the message.
        if (label == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_account));
            throw new NullPointerException(message);
        }
        // The layout's root must be a ConstraintLayout; any other root makes this cast throw.
        ConstraintLayout layout = (ConstraintLayout) view;
        TitleBadgeBinding inflate = new TitleBadgeBinding(layout, label);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new ActionViewHolder(inflate);
    }
}
