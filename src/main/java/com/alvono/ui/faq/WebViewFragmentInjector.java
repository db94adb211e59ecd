package com.alvono.ui.faq;

/** Entry point that injects a {@link WebViewFragment}. */
public interface WebViewFragmentInjector {
    /**
     * Implemented by the generated component; fills the fragment's injected fields.
     */
    void inject(WebViewFragment webViewFragment);
}
