// Stand-in for the Adapty SDK's subscription-change parameters (not served here): only passed through to
// makePurchase, which completes no purchase.
package com.adapty.models;

public class AdaptySubscriptionUpdateParameters {
}
