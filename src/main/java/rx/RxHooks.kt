package rx

import io.reactivex.plugins.RxJavaPlugins

/** Where RxJava reports errors that no subscriber received. */
object RxHooks {
    fun setErrorHandler(handler: (Throwable) -> Unit) = RxJavaPlugins.setErrorHandler(handler)
}
