package app.ui.main.library.shelves;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import l.z.c.i;

import q.p.c.m;

public final class ShelfPagerAdapter extends FragmentStateAdapter {
    public final int shelfType;

    public ShelfPagerAdapter(m fa, int shelfType) {
        super(fa);
        i.e(fa, "fa");
        this.shelfType = shelfType;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public int c() {
        // Shelf type 0 has two pages and any other type has one, so only type 0 shows the second
        // tab title.
        return this.shelfType == 0 ? 2 : 1;
    }
}
