/*
 * Runtime-retained javax.inject scope annotation that groups bindings under the splash package.
 */
package com.norravan.vpn.ui.presentation.splash

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SplashScope
