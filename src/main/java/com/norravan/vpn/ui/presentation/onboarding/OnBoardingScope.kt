/*
 * Dagger scope annotation, kept at runtime, that ties scoped bindings to one component instance.
 */
package com.norravan.vpn.ui.presentation.onboarding

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OnBoardingScope
