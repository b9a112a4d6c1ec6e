/*
 * Implements BillingRepository with subjects for purchase details and billing status, plus a
 * main-thread Handler. The lifecycle and context are constructor parameters only, not properties.
 */
package app.paywall2

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import provider.ActivityProvider
import reactive.Subject

class PaywallController(
    lifecycle: Lifecycle,
    context: Context,
    private val activityProvider: ActivityProvider,
) : BillingRepository {

    private val purchasesSubject = Subject.create<PurchaseDetails>()

    private val billingStatusSubject = Subject.create<BillingStatus>()

    companion object {
        private val mainThreadHandler = Handler(Looper.getMainLooper())
    }
}
