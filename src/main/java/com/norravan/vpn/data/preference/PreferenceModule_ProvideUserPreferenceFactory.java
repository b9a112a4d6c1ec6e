/*
 * Produces an IUserPreference by passing the provider's Context to
 * PreferenceModule.provideUserPreference. Building the factory through create or the constructor
 * only stores references. The module method runs each time get() is called or the static helper is
 * invoked.
 */
package com.norravan.vpn.data.preference;

import android.content.Context;

import com.norravan.vpn.data.preference.user.IUserPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideUserPreferenceFactory
        implements Factory<IUserPreference> {
    private final PreferenceModule module;
    private final Provider<Context> contextProvider;

    public PreferenceModule_ProvideUserPreferenceFactory(
            PreferenceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public IUserPreference get() {
        // The Context is looked up only now, and no result is cached by this class.
        return provideUserPreference(module, contextProvider.get());
    }

    public static PreferenceModule_ProvideUserPreferenceFactory create(
            PreferenceModule module,
            Provider<Context> contextProvider) {
        return new PreferenceModule_ProvideUserPreferenceFactory(
                module, contextProvider);
    }

    public static IUserPreference provideUserPreference(
            PreferenceModule instance,
            Context context) {
        // If the module returns null, this call throws a NullPointerException instead of handing
        // null to the caller.
        return Preconditions.checkNotNullFromProvides(
                instance.provideUserPreference(context));
    }
}
