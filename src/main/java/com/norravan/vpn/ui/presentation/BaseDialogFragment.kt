/*
 * Base dialog fragment that logs onCreate after the super call and onDestroy before it, each
 * tagged with the concrete subclass name.
 */
package com.norravan.vpn.ui.presentation

import android.os.Bundle

import moxy.MvpAppCompatDialogFragment

import timber.log.Timber

abstract class BaseDialogFragment : MvpAppCompatDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("---------- onCreate ${javaClass.simpleName}")
    }

    override fun onDestroy() {
        Timber.d("---------- onDestroy ${javaClass.simpleName}")
        super.onDestroy()
    }
}
