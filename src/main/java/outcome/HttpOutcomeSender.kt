/*
 * Implements the measure call by passing the JSON body and response handler unchanged to the
 * inherited client's a method, with a fixed endpoint path.
 */
package outcome

import com.onesignal.a3_2
import com.onesignal.y2_2
import org.json.JSONObject

/**
 * Sends the JSON object to the "outcomes/measure" endpoint.
 */
class HttpOutcomeSender(
    apiClient: y2_2
) : AbstractOutcomeSender(apiClient) {

    override fun sendMeasure(jsonObject: JSONObject, responseHandler: a3_2) {
        client.a(
            "outcomes/measure",
            jsonObject,
            responseHandler
        )
    }
}
