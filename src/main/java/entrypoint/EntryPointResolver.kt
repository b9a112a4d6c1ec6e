package entrypoint

import android.content.Context
import appcontext.ApplicationContexts
import component.ComponentEntryPoint

object EntryPointResolver {
    /**
     * Utility method to get a reference to the EntryPoint interface.
     */
    @JvmStatic
    fun <T> getEntryPoint(context: Context, entryPoint: Class<T>): T {
        // This goes through applicationContext first, so an Activity or Service context gives the
        // same entry point.
        return ComponentEntryPoint.get(ApplicationContexts.findApplication(context.applicationContext), entryPoint)
    }
}
