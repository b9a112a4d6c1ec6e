/*
 * Wires an IOnBoardingPreference into the object graph by calling
 * PreferenceModule.provideOnBoardingPreference with a Context. The Context is taken from the
 * provider only when get() runs, not when the factory is built, so building the factory does not
 * need a Context.
 */
package com.norravan.vpn.data.preference;

import android.content.Context;

import com.norravan.vpn.data.preference.onboarding.IOnBoardingPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideOnBoardingPreferenceFactory
        implements Factory<IOnBoardingPreference> {
    private final PreferenceModule module;
    private final Provider<Context> contextProvider;

    public PreferenceModule_ProvideOnBoardingPreferenceFactory(
            PreferenceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public IOnBoardingPreference get() {
        // Each get() resolves the Context again and repeats the module call, because this factory
        // keeps no value.
        return provideOnBoardingPreference(module, contextProvider.get());
    }

    public static PreferenceModule_ProvideOnBoardingPreferenceFactory create(
            PreferenceModule module, Provider<Context> contextProvider) {
        return new PreferenceModule_ProvideOnBoardingPreferenceFactory(
                module, contextProvider);
    }

    public static IOnBoardingPreference provideOnBoardingPreference(
            PreferenceModule instance, Context context) {
        // A null return from the module is turned into a NullPointerException here instead of
        // being injected.
        return Preconditions.checkNotNullFromProvides(
                instance.provideOnBoardingPreference(context));
    }
}
