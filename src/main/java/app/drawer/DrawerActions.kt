package app.drawer

import p2.m_2

/**
 * Each call passes a new command object to a().
 */
class DrawerActions : m_2() {
  fun closeDrawer() {
    a(CloseDrawerCommand())
  }

  fun openDrawer() {
    a(OpenDrawerCommand())
  }
}
