/*
 * Enumerates deployment environments, each paired with a lowercase text label.
 */
package base.vpn.data

enum class Environment(val label: String) {
    DEV("development"),
    PROD("production"),
    STAGE("staging"),
    UNDEFINED("undefined")
}
