/*
 * Holds a settings screen's root, checkbox, header and footer layouts, icon, list, switch and
 * three text views in final fields. It returns the root through the ViewBinding contract. Callers
 * pass in every view, and the binding only stores references.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SettingsBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  public final CheckBox checkBox;

  public final LinearLayoutCompat headerLayout;

  public final LinearLayoutCompat footerLayout;

  public final ImageView icon;

  public final RecyclerView recyclerView;

  public final SwitchMaterial toggle;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  /**
   * Three TextView parameters, title, subtitle and footer, come last, and header and footer
   * LinearLayoutCompats sit together while root shares their type, so order arguments exactly as
   * declared.
   */
  public SettingsBinding(LinearLayoutCompat root, CheckBox checkBox,
      FrameLayout contentFrame, LinearLayoutCompat headerLayout,
      LinearLayoutCompat footerLayout, ImageView icon,
      RecyclerView recyclerView, SwitchMaterial toggle,
      TextView titleText, TextView subtitleText,
      TextView footerText) {
    this.root = root;
    this.checkBox = checkBox;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.toggle = toggle;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
