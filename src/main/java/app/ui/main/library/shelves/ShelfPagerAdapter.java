/*
 * ViewPager2 adapter for a shelf screen. Shelf type 0 gets two pages, an issues shelf and then a
 * ShelfArticlesFragment; any other type gets only the issues page. The issues page is a
 * ShelfIssuesFragment that receives the shelf type under the "library_shelf" argument key.
 */
package app.ui.main.library.shelves;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import l.z.c.i;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.library.shelf.issues.ShelfIssuesFragment;
import app.shelves.articles.ShelfArticlesFragment;

public final class ShelfPagerAdapter extends FragmentStateAdapter {
    public final int shelfType;

    public ShelfPagerAdapter(FragmentActivity fa, int shelfType) {
        super(fa);
        i.e(fa, "fa");
        this.shelfType = shelfType;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public int getItemCount() {
        // Example: shelf type 1 yields 1, so position 1 is never requested and no articles page is
        // built.
        return this.shelfType == 0 ? 2 : 1;
    }

    /** The issues shelf of this type (favourites or downloads), then the favourite articles. */
    @Override
    public Fragment createFragment(int position) {
        if (position == 1) {
            return new ShelfArticlesFragment();
        }
        ShelfIssuesFragment fragment = new ShelfIssuesFragment();
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putInt("library_shelf", this.shelfType);
        fragment.setArguments(arguments);
        return fragment;
    }
}
