/*
 * Contract that CompletedJobDetailsFragmentHilt casts its component to, injecting a
 * CompletedJobsFragment.
 */
package com.alvono.ui.myjobs.compltedjobs.view;

public interface CompletedJobDetailsFragmentComponent {
    void injectFragment(CompletedJobsFragment jobDetailsFragment);
}
