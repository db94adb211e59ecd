package com.alvono.ui.jobdetails;

/** Entry point that injects a {@link JobDetailsFragment}. */
public interface JobDetailsFragmentInjector {
    /**
     * Implemented by the generated component; fills the fragment's injected fields.
     */
    void inject(JobDetailsFragment jobDetailsFragment);
}
