package com.alvono.ui.jobdetails.submitbid;

/** Entry point that injects a {@link SubmitBidFragment}. */
public interface SubmitBidFragmentInjector {
    /**
     * Implemented by the generated component; fills the fragment's injected fields.
     */
    void inject(SubmitBidFragment submitBidFragment);
}
