package app.di

import android.app.Application
import com.norravan.vpn.ui.presentation.splash.SplashComponent
import com.norravan.vpn.ui.presentation.splash.SplashPresenterFactory

/**
 * Graph entry point. Component methods take a screen's module and return that screen's presenter
 * holder, and inject methods fill a target's injected members. The method names are the ones the
 * screens call.
 */
interface AppComponent {
    fun splashComponent(module: SplashPresenterFactory): SplashComponent

    /**
     * Injects members into the Application subclass instance that is passed in.
     */
    fun injectApplication(application: Application)

    companion object Factory {
        // Each call builds a separate graph, so Singleton-scoped objects are shared only within
        // the component it returns.
        fun create(application: Application): AppComponent {
            return DaggerAppComponent.builder()
                .application(application)
                .build()
        }
    }
}
