/*
 * Contract with two int-taking calls: one on a FragmentActivity and one on a BaseActivity.
 */
package app.di;

import app.ui.activity.BaseActivity;

public interface SectionNavigator {
    void attachFragment(androidx.fragment.app.FragmentActivity target, int i);

    void bindView(BaseActivity<?> baseActivity, int i);
}
