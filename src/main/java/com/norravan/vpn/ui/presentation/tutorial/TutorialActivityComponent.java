/*
 * Declares the one inject entry point that Hilt_TutorialActivity calls on its generated component.
 */
package com.norravan.vpn.ui.presentation.tutorial;

public interface TutorialActivityComponent {
  void inject(TutorialActivity tutorialActivity);
}
