/*
 * Builds an ISslPreference through PreferenceModule.provideSslPreference, passing a Context
 * obtained from the provider at the moment get() is called. The constructor only stores its two
 * arguments. All of the work happens in get() or in the static provideSslPreference.
 */
package com.norravan.vpn.data.preference;

import android.content.Context;

import com.norravan.vpn.data.preference.ssl.ISslPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideSslPreferenceFactory
        implements Factory<ISslPreference> {
    private final PreferenceModule module;
    private final Provider<Context> contextProvider;

    public PreferenceModule_ProvideSslPreferenceFactory(
            PreferenceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ISslPreference get() {
        // Nothing is kept between calls, so every get() repeats the module call with a freshly
        // resolved Context.
        return provideSslPreference(module, contextProvider.get());
    }

    public static PreferenceModule_ProvideSslPreferenceFactory create(
            PreferenceModule module, Provider<Context> contextProvider) {
        return new PreferenceModule_ProvideSslPreferenceFactory(
                module, contextProvider);
    }

    public static ISslPreference provideSslPreference(
            PreferenceModule instance, Context context) {
        // This check stops a null from the module reaching injected fields and throws a
        // NullPointerException instead.
        return Preconditions.checkNotNullFromProvides(
                instance.provideSslPreference(context));
    }
}
