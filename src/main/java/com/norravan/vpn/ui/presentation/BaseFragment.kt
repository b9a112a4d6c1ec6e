/*
 * Base fragment that logs onCreate and onDestroy, both before the super call, with the concrete
 * subclass name.
 */
package com.norravan.vpn.ui.presentation

import android.os.Bundle

import moxy.MvpAppCompatFragment

import timber.log.Timber

abstract class BaseFragment : MvpAppCompatFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("---------- onCreate ${javaClass.simpleName}")
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        Timber.d("---------- onDestroy ${javaClass.simpleName}")
        super.onDestroy()
    }
}
