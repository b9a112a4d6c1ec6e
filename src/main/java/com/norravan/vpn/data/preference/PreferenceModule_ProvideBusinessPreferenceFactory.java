/*
 * Hands out an IBusinessPreference by asking the stored PreferenceModule for one, using a Context
 * that the provider resolves at call time. The static create helper and the constructor build the
 * same factory. The static provideBusinessPreference serves callers that already hold a module and
 * a Context.
 */
package com.norravan.vpn.data.preference;

import android.content.Context;

import com.norravan.vpn.data.preference.business_logic.IBusinessPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideBusinessPreferenceFactory
        implements Factory<IBusinessPreference> {
    private final PreferenceModule module;
    private final Provider<Context> contextProvider;

    public PreferenceModule_ProvideBusinessPreferenceFactory(
            PreferenceModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public IBusinessPreference get() {
        // Nothing is cached here, so how many instances exist depends only on what
        // provideBusinessPreference in the module returns for each call.
        return provideBusinessPreference(module, contextProvider.get());
    }

    public static PreferenceModule_ProvideBusinessPreferenceFactory create(
            PreferenceModule module,
            Provider<Context> contextProvider) {

        return new PreferenceModule_ProvideBusinessPreferenceFactory(
                module,
                contextProvider);

    }

    public static IBusinessPreference provideBusinessPreference(
            PreferenceModule instance,
            Context context) {

        // A null from the module becomes a NullPointerException at this point, so callers of get()
        // never receive null.
        return Preconditions.checkNotNullFromProvides(
                instance.provideBusinessPreference(context));

    }
}
