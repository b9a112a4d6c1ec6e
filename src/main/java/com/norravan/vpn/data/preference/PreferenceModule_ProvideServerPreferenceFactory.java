/*
 * Supplies an IServerPreference by calling PreferenceModule.provideServerPreference with a Context
 * that the provider resolves lazily. The object from create and the static provideServerPreference
 * both end in the same module call. The static form is for callers that already hold a module
 * instance and a Context.
 */
package com.norravan.vpn.data.preference;

import android.content.Context;

import com.norravan.vpn.data.preference.server.IServerPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideServerPreferenceFactory
        implements Factory<IServerPreference> {
    private final PreferenceModule module;
    private final Provider<Context> contextProvider;

    public PreferenceModule_ProvideServerPreferenceFactory(
            PreferenceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public IServerPreference get() {
        // The factory keeps no value, so whether repeated calls share one instance depends on the
        // module method.
        return provideServerPreference(module, contextProvider.get());
    }

    public static PreferenceModule_ProvideServerPreferenceFactory create(
            PreferenceModule module, Provider<Context> contextProvider) {
        return new PreferenceModule_ProvideServerPreferenceFactory(
                module, contextProvider);
    }

    public static IServerPreference provideServerPreference(
            PreferenceModule instance, Context context) {
        // A NullPointerException is thrown here if the module method returns null.
        return Preconditions.checkNotNullFromProvides(
                instance.provideServerPreference(context));
    }
}
