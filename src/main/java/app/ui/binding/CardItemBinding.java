package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.telsanex.bliss.baseui.components.view.RatioImageView;

/**
 * Holds the views of one card layout. primaryItem and secondaryItem are nested bindings of the
 * same type.
 */
public final class CardItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ActionContentBinding primaryItem;
    public final ActionContentBinding secondaryItem;
    public final CardView card;
    public final AppCompatTextView titleView;
    public final Chip chip;
    public final RatioImageView coverImage;
    public final AppCompatTextView subtitle;
    @Override
    public View getRoot() {
        return this.root;
    }
    /**
     * Position decides same-typed arguments: the first ActionContentBinding is primaryItem and the
     * second secondaryItem. The first AppCompatTextView is titleView and the second subtitle. No
     * argument is null-checked here.
     */
    public CardItemBinding(ConstraintLayout constraintLayout, ActionContentBinding actionContentBinding, ActionContentBinding actionContentBinding2, AppCompatImageView appCompatImageView, CardView cardView, AppCompatTextView appCompatTextView, Chip chip, RatioImageView ratioImageView, AppCompatTextView appCompatTextView2) {
        this.root = constraintLayout;
        this.primaryItem = actionContentBinding;
        this.secondaryItem = actionContentBinding2;
        this.card = cardView;
        this.titleView = appCompatTextView;
        this.chip = chip;
        this.coverImage = ratioImageView;
        this.subtitle = appCompatTextView2;
    }

}
