/*
 * Declares the test purchase screen's view contract by combining the base and error view
 * contracts.
 */
package com.norravan.vpn.ui.presentation.premium

import com.norravan.vpn.ui.presentation.BaseView
import com.norravan.vpn.ui.presentation.ErrorView

interface TestPurchaseView : BaseView, ErrorView
