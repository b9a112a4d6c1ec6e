/*
 * Three network kinds, each holding a reachibility string; NONE's is Unknown.
 */
package base.vpn.data.entities

enum class NetworkType(val reachibility: String){
    WIFI("WiFi"),
    CELLULAR("Cellular"),
    NONE("Unknown")
}
