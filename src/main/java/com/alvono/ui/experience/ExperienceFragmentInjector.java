/*
 * Declares the member-injection entry point the Hilt base fragment calls on its component.
 */
package com.alvono.ui.experience;

public interface ExperienceFragmentInjector {
  void inject(ExperienceFragment experiencefragment);
}
