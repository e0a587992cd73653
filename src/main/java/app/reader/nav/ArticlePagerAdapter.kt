/*
 * Shows an issue's pages in a pager, one fragment per HTML file path, each given its page index,
 * the issue's id, title and number, and its path as arguments. The fragment reads these in
 * onViewCreated, loads the HTML file and wraps it in a document with bundled stylesheets and a
 * preference-based font size. It then loads that document into a web view whose base URL is the
 * issue's asset folder. onResume reports a screen view from the id and page index set during view
 * creation, so it relies on the view being created before the fragment resumes.
 */
package app.reader.nav

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.db.model.IssueItem
import app.storage.PageCache
import java.io.File
import app.prefs.session.SessionPreferences
import app.ui.base2.BaseFragment
import app.ui.base2.ScreenTracker
import app.ui.base2.ScreenView
import app.ui.binding.WebViewBinding
import com.telsanex.bliss.baseui.components.view.ClickableWebView
import com.telsanex.elisa.R
import org.koin.android.ext.android.inject

/**
 * getCount reads the size of paths on each call, so edits to the list need a notifyDataSetChanged.
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and so reported to
 * the tracker.
 */
class ArticlePagerAdapter constructor(
    fm: FragmentManager,
    private val issue: IssueItem,
    @JvmField val paths: MutableList<String>)
    : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Each fragment is built only from its arguments, so the state-saving adapter can recreate it
     * after process death without this adapter.
     */
    override fun getItem(position: Int): Fragment {
        return ArticlePagerAdapter
            .ArticleFragment()
            .apply {
                val args = Bundle()
                args.putInt("page", position)
                args.putString("id", issue.id)
                args.putString("title", issue.title)
                args.putString("number", issue.number.toString())
                args.putString("path", paths[position])
                arguments = args
            }
    }

    override fun getCount(): Int = paths.size

    /**
     * Returning POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
     * so changes to paths show up even when the list keeps its length.
     */
    override fun getItemPosition(item: Any): Int {
        return POSITION_NONE
    }

    class ArticleFragment: BaseFragment<WebViewBinding>() {

        /**
         * Assigned in onViewCreated and read in onResume, which runs after view creation.
         */
        private lateinit var id : String

        private var pageIndex  = DEFAULT_PAGE

        private val storage: PageCache by inject()

        private val preferences: SessionPreferences by inject()

        /**
         * Throws if the layout has no readerWebView, and the cast fails unless the layout's root
         * is a FrameLayout.
         */
        override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): WebViewBinding {
            val view = inflater.inflate(R.layout.fragment_reader_article, root, false)
            val binding = view.findViewById<ClickableWebView>(R.id.readerWebView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.readerWebView))
            return WebViewBinding(
                view as FrameLayout,
                binding
            )
        }

        override fun onResume() {
            super.onResume()
            // When the fragment is detached and context is null, no screen view is reported.
            context?.also { context ->
                val tracker: ScreenTracker by inject()
                val screenName = resources.getString(
                    R.string.viewing_article_page_screen_name)

                val contentDescription = resources.getString(
                    R.string.viewing_article_page_screen_content_description,
                    arguments?.getString("title"),
                    arguments?.getString("number"))

                // The label pairs the issue id with the zero-based page index, for example the
                // fourth page gives index 3.
                val valueLabel = resources.getString(
                    R.string.viewing_article_page_value_label,
                    id,
                    pageIndex
                )

                val screenView = ScreenView(screenName, contentDescription, valueLabel, context)

                tracker.trackScreen(screenView)
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val binding = binding!!
            // Night mode forces dark rendering, and any other mode uses AUTO. WebViews without the
            // FORCE_DARK feature keep their defaults.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> WebSettingsCompat.setForceDark(
                        binding.webView.settings,
                        WebSettingsCompat.FORCE_DARK_ON
                    )
                    else -> {
                        WebSettingsCompat.setForceDark(
                            binding.webView.settings,
                            WebSettingsCompat.FORCE_DARK_AUTO
                        )
                    }
                }
            }
            // When the arguments are missing, the id becomes an empty string and the page index
            // becomes DEFAULT_PAGE. getInt also returns 0 for an absent key.
            id = arguments?.getString("id") ?: ""
            pageIndex = arguments?.getInt("page") ?: DEFAULT_PAGE

            // user text offset on top of the 16px base size
            val textSize = preferences.sharedPreferences.getInt("key_pref_text_offset", 0) + 16

            val pathToFile = arguments?.getString("path") ?: ""
            // Stripping the "__imageBaseUrl__/" prefix makes image references relative, so they
            // resolve against baseUrl inside the issue's asset folder.
            var htmlContent = File(pathToFile).takeIf { it.exists() }?.readText()?.replace("__imageBaseUrl__/", "")
            val baseUrl = "file://${storage.assetsDir(id)}/asset/"
            // The font size comes from textSize, so an offset of 4 gives "font-size: 20px".
            val data = "<!DOCTYPE html><html>" +
                    "  <head>" +
                    "    <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />" +
                    "    <link type=\"text/css\" href=\"file:///android_asset/css/vars.css\" rel=\"stylesheet\" />" +
                    "    <link type=\"text/css\" href=\"file:///android_asset/css/global.css\" rel=\"stylesheet\" />" +
                    "    <link type=\"text/css\" href=\"file:///android_asset/css/overrides.css\" rel=\"stylesheet\" />" +
                    "    <script src=\"file:///android_asset/css/js.txt\"></script>" +
                    "    <style>" +
                    "       body {" +
                    "           font-size: " + textSize + "px;" +
                    "       }" +
                    "    </style>" +
                    "  </head>" +
                    "  <body>" + htmlContent +
                    "    <section>" +
                    "    </section>" +
                    "  </body></html>"

            val webView: ClickableWebView = binding.webView
            // Both listeners get this fragment so that taps and scrolls on the page can reach its
            // host.
            webView.setOnClickListener(ReaderToolbarClickListener(this))
            webView.setOnScrollChangeListener(FabScrollListener(this))
            // The base URL lets relative asset links load, and the empty history URL is used for
            // history entries.
            webView.loadDataWithBaseURL(baseUrl, data, "text/html", "utf-8", "")
        }

        companion object {

            /**
             * This fallback page index is used when no arguments are supplied.
             */
            const val DEFAULT_PAGE = 0
        }
    }
}
