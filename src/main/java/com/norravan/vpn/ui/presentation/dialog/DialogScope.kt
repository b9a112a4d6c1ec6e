/*
 * Runtime-retained Dagger scope annotation that marks bindings tied to DialogComponent.
 */
package com.norravan.vpn.ui.presentation.dialog

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class DialogScope
