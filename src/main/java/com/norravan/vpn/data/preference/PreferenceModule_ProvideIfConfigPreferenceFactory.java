/*
 * Produces an IIfConfigPreference from PreferenceModule.provideIfConfigPreference, which takes no
 * arguments. That is why this factory holds only the module and no Context provider.
 */
package com.norravan.vpn.data.preference;

import com.norravan.vpn.data.preference.ifconfig.IIfConfigPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceModule_ProvideIfConfigPreferenceFactory
        implements Factory<IIfConfigPreference> {
    private final PreferenceModule module;

    public PreferenceModule_ProvideIfConfigPreferenceFactory(PreferenceModule module) {

        this.module = module;
    }

    @Override
    public IIfConfigPreference get() {

        // Each call reaches the module again, and no value is stored between calls.
        return provideIfConfigPreference(
                module);
    }

    public static PreferenceModule_ProvideIfConfigPreferenceFactory create(
            PreferenceModule module) {
        return new PreferenceModule_ProvideIfConfigPreferenceFactory(module);
    }

    public static IIfConfigPreference provideIfConfigPreference(
            PreferenceModule instance) {
        // The module must return a non-null value, or a NullPointerException is thrown here.
        return Preconditions.checkNotNullFromProvides(instance.provideIfConfigPreference());
    }
}
