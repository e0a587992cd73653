/*
 * Observer that forwards each emitted list of library action rows to the LibraryActionAdapter on
 * the fragment's items list. If that list currently has another adapter, or none, the emission is
 * dropped silently.
 */
package app.ui.library;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.bliss.ui.main.library.LibraryFragment;

import app.ui.binding.ListContentBinding;

import java.util.List;

import l.z.c.i;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

public final class LibraryListObserver implements Observer {
    public final LibraryFragment fragment;

    public LibraryListObserver(LibraryFragment libraryFragment) {
        this.fragment = libraryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LibraryFragment libraryFragment = this.fragment;
        List list = (List) obj;
        int zero = LibraryFragment.ZERO;
        i.e(libraryFragment, "this$0");
        ViewBinding binding = libraryFragment.binding;
        // The fragment's binding must be set when an emission arrives, and it is cast to
        // ListContentBinding.
        i.c(binding);
        RecyclerView.Adapter adapter = ((ListContentBinding) binding).itemsList.getAdapter();
        ListAdapter listAdapter = null;
        if (adapter instanceof LibraryActionAdapter) {
            listAdapter = (LibraryActionAdapter) adapter;
        }
        if (listAdapter != null) {
            // submitList computes the difference from the previous list on a background thread and
            // updates the rows afterwards.
            listAdapter.submitList(list);
        }
    }
}
