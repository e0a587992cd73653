/*
 * Feeds a ViewPager one page fragment per entry in the shared paths list. Each fragment is built
 * fresh with a bundle holding its position, the issue id, title, number and a flag for the final
 * entry. In onViewCreated the fragment reads those arguments and picks an image source. Online, it
 * uses a remote URL for position 0 and a local path from IssueHelper otherwise. Offline, it uses
 * the stored page record at that position, showing its local file if loaded or else its url.
 * onResume reports a screen view from the same arguments and, on the final page, calls the
 * ReaderActivity host.
 */
package app.reader.nav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.contact.AppUtils
import app.contact.hide
import app.contact.isOnline
import app.db.model.IssueRepository
import app.issue.IssueHelper
import app.ui.base2.BaseFragment
import app.ui.base2.ScreenTracker
import app.ui.base2.ScreenView
import app.ui.binding.PhotoGalleryBinding
import coil.load
import com.telsanex.bliss.ui.reader.ReaderActivity
import com.telsanex.elisa.R
import java.io.File
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

class ReaderPagerAdapter(
        fm: FragmentManager,
        private val issueId: String,
        private val title: String?,
        private val number: String?,
        private val paths: MutableList<String>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), KoinComponent {

    override fun getItem(position: Int) : Fragment {
        // True only for the last position: with three paths, position 2 gets it. With an empty
        // list, size - 1 is -1, so no position matches.
        val dialog = position == paths.size - 1
        return PageFragment().apply {
            arguments = bundleOf(
                    PAGE to position,
                    ID to issueId,
                    TITLE to title,
                    NUMBER to number,
                    DIALOG to dialog
            )
        }
    }

    override fun getCount(): Int = paths.size

    /**
     * Returning POSITION_NONE for every item makes notifyDataSetChanged in setPages drop and
     * recreate all pages, so each one reloads from the new list.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    /**
     * Replaces the contents of the list passed to the constructor in place. A list equal to the
     * current one sends no change notice, so no pages are rebuilt.
     */
    fun setPages(pages: List<String>) {
        if (pages != paths) {
            paths.clear()
            paths.addAll(pages)
            notifyDataSetChanged()
        }
    }

    class PageFragment : BaseFragment<PhotoGalleryBinding>() {

        /**
         * Set from the arguments in onViewCreated. onResume runs after that in the fragment
         * lifecycle, so the tracked page matches this value.
         */
        private var page: Int = DEFAULT_PAGE

        private val issueRepository: IssueRepository by inject()

        /**
         * Assigned in onViewCreated and read in onResume, so it relies on the view being created
         * before the fragment resumes.
         */
        private lateinit var issueId: String

        private val viewModel: IssueHelper by inject()

        override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): PhotoGalleryBinding =
                PhotoGalleryBinding.bind(inflater.inflate(R.layout.fragment_reader_page, group, false))

        override fun onResume() {
            super.onResume()

            context?.let{
                val screenView = ScreenView(
                        resources.getString(R.string.framework_tracker_screen_tag),
                        resources.getString(R.string.framework_tracker_screen_readed_issue_page_title, arguments?.getString(TITLE), arguments?.getString(NUMBER), page),
                        resources.getString(R.string.framework_tracker_screen_readed_issue_path, issueId, page),
                        it
                )
                val screenTracker: ScreenTracker by inject()
                screenTracker.trackScreen(screenView)
                // Only the fragment made for the last path carries this flag. If the host is not a
                // ReaderActivity, the cast yields null and nothing is called.
                if(arguments?.getBoolean(DIALOG) == true){
                    (requireActivity() as? ReaderActivity)?.showPreviewPrompt(false)
                }
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val binding = binding!!
            val c = ReaderFooterClickListener(this)
            binding.readerImageView.setOnClickListener(c)
            binding.readerImageViewLeft?.setOnClickListener(c)
            binding.readerImageViewRight?.setOnClickListener(c)
            issueId = arguments?.getString(ID).orEmpty()
            // Index 0 doubles as the default, so a missing argument and the first page take the
            // same branches below.
            page = arguments?.getInt(PAGE) ?: DEFAULT_PAGE
            if (context?.let { isOnline(it) } == true) {
                // Page indices start at 0 while stored pages are numbered from 1, hence page + 1.
                // Tablets show each item's merged spread, phones each item's own page.
                val tablet = AppUtils.isTablet(requireContext())
                // Position 0 is left out because that page loads from a URL rather than from
                // stored files.
                if (page != DEFAULT_PAGE && tablet) {
                    // Merge the stored pages of this spread in the background when no merged file exists yet
                    viewModel.getMergedPages(issueId, page + 1)
                }
                binding.apply {
                    if (page == DEFAULT_PAGE) {
                        val url = viewModel.getPageUrl(issueId)
                        readerImageView.load(url)
                    } else {
                        // Example: position 4 asks for stored page 5. Tablets read the merged
                        // spread's storage path, while phones read that single page's file.
                        val filePath = if (tablet) viewModel.getPageStoragePath(issueId, page + 1) else viewModel.getPageFilePath(issueId, page + 1)
                        readerImageView.load(File(filePath))
                    }

                    readerImageViewsWrapper?.hide()
                }
            } else {
                val page = issueRepository.pageDao.getPagesByIssueId(issueId).elementAtOrNull(page)
                if (page?.loaded == true) {
                    binding.apply {
                        val filePath = viewModel.getPageFilePath(issueId, this@PageFragment.page + 1)
                        readerImageView.load(File(filePath))
                    }
                } else {
                    binding.apply {
                        readerImageView.load(page?.url ?: "")
                    }
                }
            }
        }

        companion object {
            const val DEFAULT_PAGE = 0
        }

    }

    companion object {
        /**
         * Bundle keys written by getItem and read back by PageFragment; both sides must use the
         * same names.
         */
        private const val PAGE = "page"
        private const val ID = "id"
        private const val TITLE = "title"
        private const val NUMBER = "number"
        private const val DIALOG = "dialog"
    }

}
