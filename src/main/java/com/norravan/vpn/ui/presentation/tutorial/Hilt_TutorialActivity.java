/*
 * Base activity that injects TutorialActivity. On construction it registers a context listener
 * that calls inject once. inject casts the lazily built component to TutorialActivityComponent and
 * passes this activity to it. The component manager is created on first use under a lock and is
 * shared by componentManager, generatedComponent and inject. getDefaultViewModelProviderFactory
 * passes this activity and the superclass factory into a Hilt lifecycle call.
 */
package com.norravan.vpn.ui.presentation.tutorial;

import androidx.viewbinding.ViewBinding;

import base.vpn.presentation.ui.presentation.BaseActivity;

import components.Casts;
import components.ComponentManager;

public abstract class Hilt_TutorialActivity<VB extends ViewBinding>
    extends BaseActivity<VB> implements ComponentManager {
  /**
   * Volatile so the unlocked null check in ensureComponentManager sees a fully published instance.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so repeated context-available callbacks inject at most once; it is set before
   * the injection call.
   */
  private boolean injected = false;

  Hilt_TutorialActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(android.content.Context context) {
        inject();
      }
    });
  }

  public ComponentManager componentManager(
      ) {
    return ensureComponentManager();
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager(
      ) {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return ensureComponentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  public final dagger.hilt.android.internal.managers.a_2 ensureComponentManager(
      ) {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((TutorialActivityComponent) generatedComponent())
    .inject(((TutorialActivity) Casts.cast(this)));
    }
  }
}
