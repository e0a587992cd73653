/*
 * Holds the views of a ConstraintLayout-rooted header: a button, a subtitle and three text views,
 * stored exactly as passed in. Nothing here looks the views up, so the caller must find each one
 * and pass it in constructor order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DetailHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final AppCompatTextView subtitle;
    public final TextView info;
    public final TextView date;
    public final TextView count;
    @Override
    public View getRoot() {
        return this.root;
    }
    public DetailHeaderBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, AppCompatTextView appCompatTextView, TextView textView, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.button = materialButton;
        this.subtitle = appCompatTextView;
        this.info = textView;
        this.date = textView2;
        this.count = textView3;
    }

}
