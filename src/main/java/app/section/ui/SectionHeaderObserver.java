/*
 * LiveData observer for SectionActivity that writes each delivered Section's title and description
 * into the toolbar. When the section also has a colour string, it asks the activity to apply that
 * colour to the header decoration view and the given RecyclerView.
 */
package app.section.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.db.model.Section;
import app.ui.activity.BaseActivity;
import app.ui.binding.ContentPagerBinding;

import com.telsanex.bliss.ui.section.SectionActivity;

import l.z.c.i;

import androidx.lifecycle.Observer;

public final class SectionHeaderObserver implements Observer {
    public final SectionActivity activity;
    public final RecyclerView recyclerView;

    public SectionHeaderObserver(SectionActivity sectionActivity, RecyclerView recyclerView) {
        this.activity = sectionActivity;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity baseActivity = this.activity;
        RecyclerView recyclerView = this.recyclerView;
        Section section = (Section) obj;
        int defaultValue = SectionActivity.DEFAULT_VALUE;
        i.e(baseActivity, "this$0");
        i.e(recyclerView, "$recyclerView");
        Toolbar toolbar = ((ContentPagerBinding) baseActivity.getBinding()).toolbar.toolbar;
        // A null value changes nothing, so the previous title, subtitle and header colour stay on
        // screen.
        if (section == null) {
            return;
        }
        toolbar.setTitle(section.title);
        toolbar.setSubtitle(section.description);
        String str = section.colorHex;
        // Without colorHex only the text updates, and the header keeps whatever colour an earlier
        // value applied.
        if (str != null) {
            View view = ((ContentPagerBinding) baseActivity.getBinding()).containerHeader.decorationsBackground;
            i.d(view, "binding.containerHeader.decorationsBackground");
            baseActivity.applyHeaderColor(str, view, recyclerView);
        }
    }
}
