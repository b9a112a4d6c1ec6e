package sharing

import android.app.Application
import base.vpn.presentation.R
import com.facebook.FacebookSdk

/** Starts the Facebook SDK (app events and sharing) with the app's Facebook id. */
object AppSharing {
    fun init(application: Application) {
        FacebookSdk.setApplicationId(application.getString(R.string.facebook_app_id))
        FacebookSdk.sdkInitialize(application)
    }
}
