/*
 * Dagger scope for objects kept once per MainComponent, retained at runtime.
 */
package com.norravan.vpn.ui.presentation.main

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MainScope
