/*
 * Declares VPN control: connect to a cluster, disconnect, read the current state, and observe
 * state changes, permission intents, error messages and elapsed connection time.
 */
package norviza

import android.content.Intent
import base.vpn.data.entities.VpnState
import base.vpn.data.entities.server.Cluster
import io.reactivex.Observable
import java.io.IOException

interface VpnController {

    fun currentState(): VpnState

    @Throws(IOException::class)
    fun connect(cluster: Cluster)

    fun intents(): Observable<Intent>

    fun stateChanges(): Observable<VpnState>

    fun disconnect()

    fun messages(): Observable<String>

    fun connectionTime(): Observable<Long>

}
