/*
 * When asset availability becomes true, redraws the article pager's pages and makes the pager
 * visible; a false value changes nothing.
 */
package app.reader;

import androidx.viewpager.widget.ViewPager;

import app.contact.AppUtils;
import app.reader.nav.ArticlePagerAdapter;
import app.ui.activity.BaseActivity;
import app.ui.binding.MainPagerBinding;

import com.telsanex.bliss.ui.reader.ReaderArticlesActivity;

import androidx.lifecycle.Observer;

public final class AssetsAvailableObserver implements Observer {
	public final ReaderArticlesActivity activity;

	@Override
	public final void onChanged( Object value) {
		Boolean available = (Boolean)value;
		BaseActivity baseActivity = this.activity;
		d0.a.a.e("observer assets available " + available);
		if(available) {
			ViewPager viewPager = ((MainPagerBinding)baseActivity.getBinding()).viewPager;
			Object adapter = viewPager.getAdapter();
			Object pagerAdapter = null;
			if(adapter instanceof ArticlePagerAdapter) {
				pagerAdapter = adapter;
			}

			// Only an ArticlePagerAdapter is refreshed. The pager is shown even when it has
			// another adapter or none.
			if((ArticlePagerAdapter)pagerAdapter != null) {
				((ArticlePagerAdapter)pagerAdapter).notifyDataSetChanged();
			}

			AppUtils.show(viewPager);
		}

	}

	public AssetsAvailableObserver( ReaderArticlesActivity activity) {
		this.activity = activity;
	}
}
