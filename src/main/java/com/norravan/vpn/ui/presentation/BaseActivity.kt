/*
 * Base activity that logs each lifecycle callback with the concrete subclass name and sets a fade
 * transition on creation. In onCreate the log follows the super call; in onStart, onResume,
 * onPause, onStop and onDestroy it comes before it.
 */
package com.norravan.vpn.ui.presentation

import android.os.Bundle

import moxy.MvpAppCompatActivity

import timber.log.Timber

abstract class BaseActivity : MvpAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("---------- onCreate ${javaClass.simpleName}")
        // Replaces the pending transition with the platform fade-in and fade-out animations.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onStart() {
        Timber.d("---------- onStart ${javaClass.simpleName}")
        super.onStart()
    }

    override fun onResume() {
        Timber.d("---------- onResume ${javaClass.simpleName}")
        super.onResume()
    }

    override fun onPause() {
        Timber.d("---------- onPause ${javaClass.simpleName}")
        super.onPause()
    }

    override fun onStop() {
        Timber.d("---------- onStop ${javaClass.simpleName}")
        super.onStop()
    }

    override fun onDestroy() {
        Timber.d("---------- onDestroy ${javaClass.simpleName}")
        super.onDestroy()
    }
}
