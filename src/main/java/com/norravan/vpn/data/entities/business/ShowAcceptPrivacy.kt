/*
 * Business event with no data; it extends BusinessEvent directly, so it has no continuation flag.
 */
package com.norravan.vpn.data.entities.business

class ShowAcceptPrivacy : BusinessEvent()
