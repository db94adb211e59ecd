/*
 * Declares typed fields for a news details screen and two bound variables, the news item and its
 * view model. The screen has images, a scroll view, a loading animation, body text and a WebView.
 * A subclass finds the views for the constructor and implements the two abstract setters behind
 * mNews and mViewModel.
 */
package com.qualaria.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alvono.data.db.dbmodel.news.NewsDTO;
import com.alvono.ui.newsboard.newsdetails.NewsDetailsViewModel;

public abstract class NewsDetailsBinding extends ViewDataBinding {
  public final ImageView thumbnail;

  public final ImageView headerImage;

  public final NestedScrollView scrollView;

  public final LottieAnimationView loadingAnimation;

  public final TextView bodyText;

  public final WebView webView;

  /**
   * Null until setNews supplies an item.
   */
  protected NewsDTO mNews;

  protected NewsDetailsViewModel mViewModel;

  /**
   * Views are taken in parameter order, and the two ImageView parameters come first, where they
   * are easy to swap.
   */
  protected NewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, ImageView headerImage, NestedScrollView scrollView,
      LottieAnimationView loadingAnimation, TextView bodyText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.headerImage = headerImage;
    this.scrollView = scrollView;
    this.loadingAnimation = loadingAnimation;
    this.bodyText = bodyText;
    this.webView = webView;
  }

  public abstract void setNews(NewsDTO news);

  public abstract void setViewModel(NewsDetailsViewModel viewModel);
}
