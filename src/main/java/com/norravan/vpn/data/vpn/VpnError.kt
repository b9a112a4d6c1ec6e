/*
 * A Throwable that carries a TypeError category alongside a non-null message, with or without a
 * cause, so callers can switch on typeError instead of parsing text.
 */
package com.norravan.vpn.data.vpn

class VpnError : Throwable {

    /**
     * Overrides Throwable's nullable message with a non-null var, which both constructors assign.
     */
    override var message: String
    var typeError: TypeError

    constructor(typeError: TypeError, message: String, throwable: Throwable) : super(
        message,
        throwable
    ) {
        this.typeError = typeError
        this.message = message
    }

    constructor(typeError: TypeError, message: String) : super(message) {
        this.typeError = typeError
        this.message = message
    }

    enum class TypeError {
        AUTH_FILED,
        CONFIGURATION_WRONG,
        INTERNAL_ERROR,
        NETWORK_ERROR,
        NOPROCESS_ERROR,
        USER_VPN_PASSWORD_CANCELLED_ERROR,
        PERMISSION_ERROR
    }

}
