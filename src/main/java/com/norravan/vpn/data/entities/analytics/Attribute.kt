/*
 * Holds user attributes as a key-value map; the single-value constructors key the value by the
 * subclass's name with a lowercase first letter, e.g. IsTrialExpired(true) gives
 * {"isTrialExpired": true}.
 */
package com.norravan.vpn.data.entities.analytics

sealed class Attribute {
    val attrs: Map<String, Any>

    constructor(attr: String) {
        attrs = mapOf(this::class.simpleName.nameForAnalytics() to attr)
    }

    constructor(attr: Int) {
        attrs = mapOf(this::class.simpleName.nameForAnalytics() to attr)
    }

    constructor(attr: Long) {
        attrs = mapOf(this::class.simpleName.nameForAnalytics() to attr)
    }

    constructor(attr: Float) {
        attrs = mapOf(this::class.simpleName.nameForAnalytics() to attr)
    }

    constructor(attr: Double) {
        attrs = mapOf(this::class.simpleName.nameForAnalytics() to attr)
    }

    constructor(attr: Boolean) {
        attrs = mapOf(this::class.simpleName.nameForAnalytics() to attr)
    }

    /**
     * The map is used as given, so subclasses such as AfAttribution choose their own keys.
     */
    constructor(attrs: Map<String, Any>) {
        this.attrs = attrs
    }
}
