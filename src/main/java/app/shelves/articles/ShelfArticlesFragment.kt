/*
 * Shows the user's favorite articles in a vertical list with dividers, plus a filter button.
 * onViewCreated builds the adapter and RecyclerView and hooks the filter button to a click
 * listener. It then observes the view model's article LiveData, so each posted list reaches the
 * screen through ShelfArticlesObserver.
 */
package app.shelves.articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.filter.FilterDialog
import app.ui.base2.BaseFragment
import app.ui.base2.ScreenView
import app.ui.binding.SearchResultsBinding as FragmentShelfArticlesBinding

import com.telsanex.elisa.R

import org.koin.androidx.viewmodel.ext.android.viewModel

class ShelfArticlesFragment : BaseFragment<FragmentShelfArticlesBinding>() {
    lateinit var recyclerView: RecyclerView

    lateinit var shelfArticlesAdapter: ShelfArticlesAdapter

    /**
     * Evaluated on first access and then kept; it yields null if no activity is attached at that
     * moment.
     */
    override val navigationContext: Lazy<ScreenView?> = lazy { activity?.let { ScreenView(getString(R.string.screen_favorites), getString(R.string.screen_favorites), getString(R.string.screen_favorites_articles), it) }  }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShelfArticlesBinding {
        return FragmentShelfArticlesBinding.inflate(inflater, container, false)
    }

    private val viewModel: ShelfArticlesViewModel by viewModel()

    /**
     * The filter dialog is created on first access and shares this fragment's view model.
     */
    @JvmField val errorDialog: Lazy<FilterDialog> = lazy { FilterDialog(viewModel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding as FragmentShelfArticlesBinding).btnShelfFilterArticles.setOnClickListener(ShowDialogClickListener(this))
        // recyclerView and shelfArticlesAdapter are lateinit and can only be used after this
        // method has run.
        shelfArticlesAdapter = ShelfArticlesAdapter()
        // Configure the RecyclerView
        recyclerView = (binding as FragmentShelfArticlesBinding).recyclerArticlesShelf.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = shelfArticlesAdapter
        }

        //Load item from shelf
        viewModel.articlesLiveData.observe(viewLifecycleOwner, ShelfArticlesObserver(this))
    }

    companion object {
        internal const val DEFAULT_VALUE = 0
    }


}
