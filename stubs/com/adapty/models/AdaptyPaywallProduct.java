// Stand-in for the Adapty SDK's paywall product (not served here): a store product with its price and periods.
package com.adapty.models;

import java.math.BigDecimal;

public class AdaptyPaywallProduct {
    private final String vendorProductId;
    private final BigDecimal price;
    private final String currencyCode;
    /**
     * In this stub the stub Adapty formats this from its data's price and currency; the real SDK
     * takes it from the store.
     */
    private final String localizedPrice;
    private final AdaptyProductSubscriptionPeriod subscriptionPeriod;
    private final String localizedSubscriptionPeriod;
    private final AdaptyProductSubscriptionPeriod freeTrialPeriod;

    public AdaptyPaywallProduct(String vendorProductId, BigDecimal price, String currencyCode, String localizedPrice,
                                AdaptyProductSubscriptionPeriod subscriptionPeriod, String localizedSubscriptionPeriod,
                                AdaptyProductSubscriptionPeriod freeTrialPeriod) {
        this.vendorProductId = vendorProductId;
        this.price = price;
        this.currencyCode = currencyCode;
        this.localizedPrice = localizedPrice;
        this.subscriptionPeriod = subscriptionPeriod;
        this.localizedSubscriptionPeriod = localizedSubscriptionPeriod;
        this.freeTrialPeriod = freeTrialPeriod;
    }

    public String getVendorProductId() {
        return vendorProductId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getLocalizedPrice() {
        return localizedPrice;
    }

    /** Null for a product that is not a subscription. */
    public AdaptyProductSubscriptionPeriod getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public String getLocalizedSubscriptionPeriod() {
        return localizedSubscriptionPeriod;
    }

    /** Null without a free trial. */
    public AdaptyProductSubscriptionPeriod getFreeTrialPeriod() {
        return freeTrialPeriod;
    }

    @Override
    public String toString() {
        return "AdaptyPaywallProduct{" + vendorProductId + ", " + localizedPrice + " / " + localizedSubscriptionPeriod + "}";
    }
}
