package norviza

import android.content.Intent
import base.vpn.data.entities.VpnState
import base.vpn.data.entities.server.Cluster
import io.reactivex.n_2
import java.io.IOException

interface VpnController {

    fun currentState(): VpnState

    @Throws(IOException::class)
    fun connect(cluster: Cluster)

    fun intents(): n_2<Intent>

    fun stateChanges(): n_2<VpnState>

    fun disconnect()

    fun messages(): n_2<String>

    fun connectionTime(): n_2<Long>

}
