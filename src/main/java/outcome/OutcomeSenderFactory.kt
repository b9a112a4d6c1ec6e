/*
 * Builds an outcome strategy whose kind follows OutcomeSettings.isIndirect(). Indirect mode wraps
 * a ClientOutcomeSender in IndirectOutcomeStrategy, and direct mode wraps an HttpOutcomeSender in
 * DirectOutcomeStrategy, both over the same API client. getSender reuses a cached instance only
 * when its type matches the current mode, and otherwise builds a new one.
 */
package outcome

import com.onesignal.d3_2
import com.onesignal.i2_2
import com.onesignal.m1_2
import com.onesignal.y2_2
import repository.OutcomeSenderBase

/**
 * Creates the outcome sender matching the current outcome settings
 */
class OutcomeSenderFactory(
    private val logger: m1_2,
    private val apiClient: y2_2,
    d3Source: d3_2?,
    i2Source: i2_2?,
) {

    /**
     * Both sources must be non-null, because !! throws NullPointerException while the factory is
     * being constructed.
     */
    private val settings = OutcomeSettings(logger, d3Source!!, i2Source!!)
    private var cachedSender: OutcomeSenderBase? = null

    private fun createSender(): OutcomeStrategy {
        return if (settings.isIndirect()) {
            val clientSender = ClientOutcomeSender(apiClient)
            IndirectOutcomeStrategy(logger, settings, clientSender)
        } else {
            val httpSender = HttpOutcomeSender(apiClient)
            DirectOutcomeStrategy(logger, settings, httpSender)
        }
    }

    private fun getCachedSender(): OutcomeSenderBase {
        // isIndirect is read on each call, so a cached strategy of the other mode falls through to
        // a freshly built one.
        if (!settings.isIndirect()) {
            when (val sender = cachedSender) {
                is DirectOutcomeStrategy -> return sender
            }
        }
        if (settings.isIndirect()) {
            when (val sender = cachedSender) {
                is IndirectOutcomeStrategy -> return sender
            }
        }
        return createSender()
    }

    fun getSender(): OutcomeSenderBase {
        return if (cachedSender != null) {
            getCachedSender()
        } else {
            createSender()
        }
    }
}
