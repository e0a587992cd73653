/*
 * View binding for the contact list screen, exposing the ListView, a ProgressBar and the toolbar,
 * with a LinearLayout as the root that getRoot returns.
 */
package app.contact.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class ContactListLayout implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ListView listView;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Stores each view reference as given, and the fields are final, so a binding stays tied to
     * one inflated view tree.
     */
    public ContactListLayout(LinearLayout rootLayout, AppBarLayout barLayout, ListView listView, ProgressBar progressBar,
            Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

}
