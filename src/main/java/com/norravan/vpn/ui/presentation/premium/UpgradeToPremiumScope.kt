/*
 * Runtime-retained Dagger scope annotation that marks the lifetime of the premium subcomponent.
 */
package com.norravan.vpn.ui.presentation.premium

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UpgradeToPremiumScope
