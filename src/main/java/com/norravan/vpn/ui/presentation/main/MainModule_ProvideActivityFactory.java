/*
 * Supplies the ComponentActivity returned by MainModule.provideActivity; it has no other
 * dependencies, so get() is just the module call plus a null check.
 */
package com.norravan.vpn.ui.presentation.main;

import androidx.activity.ComponentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideActivityFactory implements Factory<ComponentActivity> {
  private final MainModule module;

  public MainModule_ProvideActivityFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ComponentActivity get() {
    return provideActivity(module);
  }

  public static MainModule_ProvideActivityFactory create(MainModule module) {
    return new MainModule_ProvideActivityFactory(module);
  }

  public static ComponentActivity provideActivity(MainModule module) {
    // A null activity from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideActivity());
  }
}
