/*
 * Shows one news item received through navigation arguments. It binds the item to the layout and
 * loads its clickURL in a WebView whose client toggles a loading animation. The repository's like
 * count is mirrored as the thumbnail's selected state. Tapping the thumbnail sends that state to
 * the view model, which deletes or saves the item. The observed count then updates the selection.
 */
package com.alvono.ui.newsboard.newsdetails

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.MaterialContainerTransform
import com.valbenex.provider.R
import com.qualaria.databinding.NewsDetailsBinding
import com.alvono.utils.extension.getColorCompat

class NewsDetailsFragment(
    @LayoutRes private val layoutResId: Int = R.layout.fragment_news_details
) : Hilt_NewsDetailsFragment<NewsDetailsViewModel, NewsDetailsBinding>() {
    override val viewModel: NewsDetailsViewModel by viewModels()

    /**
     * The arguments are read lazily through NewsDetailsFragmentArgs.fromBundle, which throws when
     * the item is missing or null.
     */
    val args: NewsDetailsFragmentArgs by navArgs()

    /**
     * The animation is shown on every page start and hidden on every page finish, including
     * redirects.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            dataBinding.loadingAnimation.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            dataBinding.loadingAnimation.visibility = View.VISIBLE
        }
    }

    override val layoutId: Int get() = layoutResId

    private fun updateBookmarkState(likeCount: Int) {
        // A count of 0 unselects the thumbnail, and a count of 3 selects it.
        dataBinding.thumbnail.isSelected = likeCount > 0
    }

    private fun onBookmarkClick(it: View) {
        // A selected thumbnail means the item is bookmarked, so the tap deletes it. An unselected
        // one saves it. The selection itself changes only when the observed count updates.
        viewModel.toggleBookmark(args.newsDTo, it.isSelected)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.setNews(args.newsDTo)
        dataBinding.setViewModel(viewModel)

        dataBinding.webView.settings.javaScriptEnabled = true
        dataBinding.webView.settings.domStorageEnabled = true
        dataBinding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        dataBinding.webView.webViewClient = webViewClient
        // Without a URL nothing is loaded, so neither page callback fires.
        if (args.newsDTo.clickURL != null) {
            dataBinding.webView.loadUrl(args.newsDTo.clickURL!!)
        }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed.
        viewModel.getBookmarkState(args.newsDTo).observe(viewLifecycleOwner) {
            updateBookmarkState(it)
        }
        dataBinding.thumbnail.setOnClickListener {
            onBookmarkClick(it = it)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate so the transition exists before the enter animation runs. The
        // transform draws over the navigation host.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            drawingViewId = R.id.nav_host_fragment
            scrimColor = Color.TRANSPARENT
            setAllContainerColors(requireContext().getColorCompat(R.color.white))
            fadeMode = MaterialContainerTransform.FADE_MODE_CROSS
        }
    }
}
