/*
 * Dagger module that binds the scheduler contract to SchedulerProvider.
 */
package com.norravan.vpn.domain.rx

import dagger.Module
import dagger.Provides

@Module
class RxModule {

    @Provides
    fun provideSchedulerProvider(): ISchedulerProvider {
        return SchedulerProvider()
    }
}
