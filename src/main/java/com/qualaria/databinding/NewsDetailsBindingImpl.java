/*
 * Binds a NewsDTO to the news details layout. setNews stores the item, sets bit 0x1 and requests a
 * rebind. executeBindings then reads the image URL and the formatted details and pushes them into
 * the header image and the body text. setViewModel only stores the model, and executeBindings
 * never reads it. The constructor maps six views, clears the tags on the bound ones and
 * invalidates, so the first pass runs with the full-rebind bit.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alvono.data.db.dbmodel.news.NewsDTO;
import com.alvono.ui.newsboard.newsdetails.NewsDetailsViewModel;

/**
 * Shows one NewsDTO as a header image and formatted body text. No live data is observed, so N
 * always returns false and 0 fields are passed up.
 */
public class NewsDetailsBindingImpl extends NewsDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // 0x1: news, 0x4: full rebind
    private long dirtyFlags = -1L;

    public NewsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots, bindings[0] to bindings[5]. Slots 3 to 5 are the ones keyed by view id in the
        // static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] becomes the first view argument, bindings[5] the fourth and bindings[4] the
        // sixth. Slots 0 to 2 are the scroll view, header image and body text.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (NestedScrollView) bindings[0]
            , (LottieAnimationView) bindings[5]
            , (TextView) bindings[2]
            , (WebView) bindings[4]
        );
        // Slots 0 to 2 are the views with binding expressions; their tags, set while mapBindings
        // found them, are cleared here.
        this.headerImage.setTag(null);
        this.scrollView.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x4 is set, but both 0x5 checks include it, so the first pass binds news
                // even when it is null.
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 routes to setNews and id 6 to setViewModel; any other id leaves variableSet false.
        if (4 == variableId) {
            setNews((NewsDTO) variable);
        }
        else if (6 == variableId) {
            setViewModel((NewsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NewsDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
    }
    @Override
    public void setNews(NewsDTO news) {
        this.mNews = news;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners are told about the news change at once; the views change only when the
        // requested rebind runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String newsFormattedDetailsGet = null;
        java.lang.String newsImageUrlGet = null;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewsDTO news = this.mNews;
        // 0x5 is the news bit 0x1 plus the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            // With null news both strings stay null, so the image and body are reset instead of
            // keeping the last item.
            if (news != null) {
                newsFormattedDetailsGet = news.getFormattedDetails();
                newsImageUrlGet = news.getImageUrl();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            com.alvono.utils.extension.ImageExtensionsKt.loadImage(this.headerImage, newsImageUrlGet, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, newsFormattedDetailsGet);
        }
    }
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are found by id: the bookmark image, the web view and the
        // progress animation.
        sViewsWithIds.put(com.valbenex.provider.R.id.imageView_bookmark, 3);
        sViewsWithIds.put(com.valbenex.provider.R.id.webview, 4);
        sViewsWithIds.put(com.valbenex.provider.R.id.progress, 5);
    }
}
