/*
 * Singleton business event with an empty body, so every use shares one instance.
 */
package com.norravan.vpn.data.entities.business

object ShowRateUs : BusinessEvent() {

}
