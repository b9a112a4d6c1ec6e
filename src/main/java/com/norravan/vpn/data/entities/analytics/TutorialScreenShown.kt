/*
 * Singleton analytics event with no properties, so every use shares one instance.
 */
package com.norravan.vpn.data.entities.analytics

object TutorialScreenShown : AnalyticEvent()
