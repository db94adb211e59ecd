/*
 * Declares the injection call that BaseAvailabilityFragment uses to inject an
 * AvailabilityFragment.
 */
package com.alvono.ui.availability;

public interface AvailabilityFragmentComponent {
  void injectFragment(AvailabilityFragment availabilityFragment);
}
