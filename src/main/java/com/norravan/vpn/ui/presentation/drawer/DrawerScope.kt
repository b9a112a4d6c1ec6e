/*
 * Dagger scope annotation, kept at runtime, that marks bindings which live as long as a
 * DrawerComponent instance.
 */
package com.norravan.vpn.ui.presentation.drawer

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DrawerScope
