package core

/**
 * The Application base that ApplicationLauncher extends: app.BaseApplication's start-up (SDKs, activity
 * tracking), with the notification channels set up as the dependencies and the app component as the injector.
 */
abstract class BaseApplication : app.BaseApplication() {

    protected abstract fun createNotificationChannels()

    protected abstract fun initAppComponent()

    override fun initDependencies() = createNotificationChannels()

    override fun initInjector() = initAppComponent()
}
