/*
 * Owns one Cicerone built around a DrawerActions router, exposing its navigator holder and that
 * same router.
 */
package app.drawer

import com.github.terrakok.cicerone.Cicerone

class DrawerPresenterHolder {

  private val presenterHolder: Cicerone<DrawerActions> =
    Cicerone.create(DrawerActions())

  fun getDispatcher() = presenterHolder.getNavigatorHolder()

  fun getPresenter() = presenterHolder.router
}
