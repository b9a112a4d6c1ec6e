/*
 * Builds paywall price text for an Adapty product, with or without a free-trial prefix. Period
 * units are turned into string resources by getPeriodUnitStringRes.
 */
package app.util

import android.content.Context
import androidx.annotation.StringRes
import base.vpn.data.entities.subscription.AdaptyProduct
import base.vpn.presentation.R
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.adapty.models.AdaptyProductSubscriptionPeriod

/**
 * Without a trial the format gets currency, price and billing unit. With a trial it gets trial
 * length and unit first, for example 3 and "day" before "USD", "4.99", "month".
 */
fun AdaptyProduct.formatTrialPrice(context: Context): String {
    val paywallProduct: AdaptyPaywallProduct = this.product
    val trialPeriod: AdaptyProductSubscriptionPeriod? = paywallProduct.freeTrialPeriod
    val subscriptionPeriod: AdaptyProductSubscriptionPeriod? = paywallProduct.subscriptionPeriod
    // A product with no subscription period is billed per "day" in the text.
    val periodUnitRes = subscriptionPeriod?.unit?.getPeriodUnitStringRes() ?: R.string.day
    return if (null == trialPeriod) {
        context.getString(
            R.string.none_trial_price,
            paywallProduct.currencyCode,
            paywallProduct.price.toString(),
            context.getString(periodUnitRes)
        )
    } else {
        context.getString(
            R.string.try_free_price,
            trialPeriod.numberOfUnits,
            context.getString(trialPeriod.unit.getPeriodUnitStringRes()),
            paywallProduct.currencyCode,
            paywallProduct.price.toString(),
            context.getString(periodUnitRes)
        )
    }
}

@StringRes
fun AdaptyPeriodUnit.getPeriodUnitStringRes(): Int {
    return when (this) {
        // UNKNOWN is shown as "day", the same as DAY.
        AdaptyPeriodUnit.UNKNOWN -> R.string.day
        AdaptyPeriodUnit.DAY -> R.string.day
        AdaptyPeriodUnit.WEEK -> R.string.week
        AdaptyPeriodUnit.MONTH -> R.string.month
        AdaptyPeriodUnit.YEAR -> R.string.year
    }
}
