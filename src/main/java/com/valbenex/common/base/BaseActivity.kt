/*
 * Base for activities that inflate a data-bound layout and turn their view model's navigation
 * commands into NavController calls. onCreate sets the content view from layoutId, registers the
 * view model as a lifecycle observer and observes its commands. Each command is then dispatched to
 * the controller returned by getNavController. Permission results are forwarded to
 * EasyPermissions.
 */
package com.valbenex.common.base

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import app.base.ViewModelBinding
import navigation.NavigationCommand
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

abstract class BaseActivity<V : BaseViewModel, VB : ViewDataBinding> : AppCompatActivity(),
    ViewModelBinding<V, VB> {
    open lateinit var dataBinding: VB

    private fun handleNavigationCommand(command: NavigationCommand) {
        Timber.tag("Navigation").d("Navigation Command :: $command :: $this")
        // Every branch uses a safe call, so with the default null controller, commands are only
        // logged and then dropped.
        when (command) {
            is NavigationCommand.ActionEvent -> getNavController()?.navigate(
                command.destination,
                command.args
            )
            is NavigationCommand.DashboardEvent -> getNavController()?.popBackStack(command.destination, false)
            is NavigationCommand.FinishEvent -> getNavController()?.navigateUp()
            is NavigationCommand.DirectionsEvent ->
                if (command.options == null) {
                    getNavController()?.navigate(command.directions)
                } else {
                    getNavController()?.navigate(command.directions, command.options)
                }

            else -> {}
        }
    }

    open fun getNavController(): NavController? {
        return null
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dataBinding is lateinit, so nothing may read it before this line runs in onCreate.
        dataBinding = DataBindingUtil.setContentView(this, layoutId)
        dataBinding.lifecycleOwner = this

        lifecycle.addObserver(viewModel)
        viewModel.commands.observe(this) { command ->
            handleNavigationCommand(
                command
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing this activity as the receiver lets EasyPermissions deliver the outcome to its
        // callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }


}
