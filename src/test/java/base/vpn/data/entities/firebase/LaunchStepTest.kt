/*
 * Checks that LaunchStep.fromValues turns step names into steps in input order, dropping a name
 * with no step, here rateUs.
 */
package base.vpn.data.entities.firebase

import org.junit.Assert.assertEquals
import org.junit.Test

class LaunchStepTest {
    @Test
    fun launchSequenceKeepsOrderAndDropsUnknownSteps() {
        val steps = LaunchStep.fromValues(listOf("privacy", "rateUs", "tutorial", "subscription", "interstitialAd"))
        assertEquals(listOf(LaunchStep.PRIVACY, LaunchStep.TUTORIAL, LaunchStep.SUBSCRIPTION, LaunchStep.INTERSTITIAL_AD), steps)
    }
}
