/*
 * Shows the table of contents menu item when the observed flag is false and hides it when the flag
 * is true; a null menu or a missing item is ignored.
 */
package app.reader;

import android.view.Menu;
import android.view.MenuItem;

import com.telsanex.elisa.R;

import androidx.lifecycle.Observer;

public final class MenuVisibilityObserver implements Observer {
	@Override
	public final void onChanged( Object value) {
		Boolean hidden = (Boolean)value;
		Menu currentMenu = this.menu;
		MenuItem item;
		if(currentMenu == null) {
			item = null;
		} else {
			item = currentMenu.findItem(R.id.action_toc);
		}

		if(item != null) {
			item.setVisible(hidden ^ true);
		}

	}

	public final Menu menu;
	public MenuVisibilityObserver(Menu menu) {
		this.menu = menu;
	}
}
