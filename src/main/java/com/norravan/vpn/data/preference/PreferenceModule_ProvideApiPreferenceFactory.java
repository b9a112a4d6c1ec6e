/*
 * Supplies an IApiPreference for dependency injection by passing a Context from the injected
 * provider to PreferenceModule.provideApiPreference. Callers can use get() on an instance built by
 * create or by the constructor, or call the static provideApiPreference directly; both paths reach
 * the same module method.
 */
package com.norravan.vpn.data.preference;

import android.content.Context;

import com.norravan.vpn.data.preference.api.IApiPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideApiPreferenceFactory
        implements Factory<IApiPreference> {
    private final PreferenceModule module;
    private final Provider<Context> contextProvider;

    public PreferenceModule_ProvideApiPreferenceFactory(
            PreferenceModule module,
            Provider<Context> contextProvider) {
       this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public IApiPreference get() {
        // Every get() fetches the Context again and calls the module again, because this class
        // keeps no result of its own.
        return provideApiPreference(
                module,
                contextProvider.get());

    }

    public static PreferenceModule_ProvideApiPreferenceFactory create(
            PreferenceModule module,
            Provider<Context> contextProvider) {

        return new PreferenceModule_ProvideApiPreferenceFactory(
                module,
                contextProvider);

    }

    public static IApiPreference provideApiPreference(
            PreferenceModule instance,
            Context context) {

        // If the module method returns null, this call throws a NullPointerException instead of
        // passing null to the injection site.
        return Preconditions.checkNotNullFromProvides(
                instance.provideApiPreference(context));

    }
}
