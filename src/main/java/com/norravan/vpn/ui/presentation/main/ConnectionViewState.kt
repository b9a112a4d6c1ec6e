/*
 * Records every ConnectionView call as a Moxy command and forwards it to each attached view, so a
 * view that attaches later, such as after recreation, is brought up to date by replaying the
 * queue. Each method builds a command and passes it to viewCommands.beforeApply, which lets the
 * command's strategy update the queue. It returns early when no view is attached; otherwise it
 * calls all views, then afterApply, which lets the strategy drop one-shot commands. The strategy
 * on each command class decides what survives in the queue.
 */
package com.norravan.vpn.ui.presentation.main

import android.content.Intent
import base.vpn.data.entities.VpnState
import base.vpn.data.entities.server.Server
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `ConnectionView$$State` : MvpViewState<ConnectionView>(), ConnectionView {

  override fun showConnectionState(state: VpnState, animated: Boolean) {
    val command = ShowConnectionStateCommand(state, animated)
    viewCommands.beforeApply(command)

    // With no view attached, the command stays in the queue (under SkipStrategy it was never kept)
    // and afterApply is not reached.
    if (hasNotView()) return

    views.forEach {
      it.showConnectionState(state, animated)
    }

    viewCommands.afterApply(command)
  }

  override fun updateConnectionTime(millis: Long) {
    val command = UpdateConnectionTimeCommand(millis)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach {
      it.updateConnectionTime(millis)
    }

    viewCommands.afterApply(command)
  }

  override fun showSelectedServer(server: Server) {
    val command = ShowSelectedServerCommand(server)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach {
      it.showSelectedServer(server)
    }

    viewCommands.afterApply(command)
  }

  override fun requestVpnPermissions(intent: Intent?) {
    val command = RequestVpnPermissionsCommand(intent)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach {
      it.requestVpnPermissions(intent)
    }

    viewCommands.afterApply(command)
  }

  override fun showOrHideTrial(show: Boolean) {
    val command = ShowOrHideTrialCommand(show)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach {
      it.showOrHideTrial(show)
    }

    viewCommands.afterApply(command)
  }

  /**
   * SkipStrategy keeps nothing in the queue, so a state pushed while no view is attached is lost
   * and is not replayed on attach.
   */
  inner class ShowConnectionStateCommand(val state: VpnState, val animated: Boolean) : ViewCommand<ConnectionView>("showConnectionState", SkipStrategy::class.java) {
    override fun apply(view: ConnectionView) {
      return view.showConnectionState(state, animated)
    }
  }

  /**
   * AddToEndSingleStrategy removes any earlier command with the same tag before appending, so only
   * the latest elapsed time is replayed.
   */
  inner class UpdateConnectionTimeCommand(val millis: Long) : ViewCommand<ConnectionView>("updateConnectionTime", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ConnectionView) {
      return view.updateConnectionTime(millis)
    }
  }

  inner class ShowSelectedServerCommand(val server: Server) : ViewCommand<ConnectionView>("showSelectedServer", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ConnectionView) {
      return view.showSelectedServer(server)
    }
  }

  /**
   * This command is removed from the queue after it has been applied once, so a re-attached view
   * does not request permissions again. The intent may be null.
   */
  inner class RequestVpnPermissionsCommand(val intent: Intent?) : ViewCommand<ConnectionView>("requestVpnPermissions", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ConnectionView) {
      return view.requestVpnPermissions(intent)
    }
  }

  inner class ShowOrHideTrialCommand(val show: Boolean) : ViewCommand<ConnectionView>("showOrHideTrial", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ConnectionView) {
      return view.showOrHideTrial(show)
    }
  }

}
