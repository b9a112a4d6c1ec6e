/*
 * Fixed set of three tutorial pages; their ordinals follow the declaration order shown.
 */
package base.vpn.data.entities

enum class TutorialPage {
    VOIP,
    SECURITY,
    MONEY_BACK
}
