/*
 * A Dagger scope annotation, kept at runtime, that marks WebInfoComponent and its bindings.
 */
package com.norravan.vpn.ui.presentation.web

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WebInfoScope
