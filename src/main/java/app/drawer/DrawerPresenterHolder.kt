package app.drawer

import p2.d_2

/**
 * One DrawerActions instance is created together with each holder.
 */
class DrawerPresenterHolder {

  private val presenterHolder: d_2<DrawerActions> =
    d_2.b.a(DrawerActions())

  fun getDispatcher() = presenterHolder.a()

  fun getPresenter() = presenterHolder.b()
}
