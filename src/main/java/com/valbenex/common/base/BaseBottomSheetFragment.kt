/*
 * Base for bottom-sheet dialog fragments that inflate a data-bound layout and react to their view
 * model's events. onCreateView inflates the binding and registers the view model with the fragment
 * lifecycle. It then observes three streams on the view lifecycle: navigation commands go to the
 * fragment's NavController, and long and short messages become snackbars on the fragment's view.
 * Permission results are forwarded to EasyPermissions.
 */
package com.valbenex.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import app.base.ViewModelBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import navigation.NavigationCommand
import pub.devrel.easypermissions.EasyPermissions
import snackbar.showShortSnackbar
import snackbar.showSnackbar
import timber.log.Timber

abstract class BaseBottomSheetFragment<V : BaseViewModel, VB : ViewDataBinding> : BottomSheetDialogFragment(),
    ViewModelBinding<V, VB> {

    open lateinit var dataBinding: VB

    /**
     * Observe the commands and handle them by Navigation.
     */
    private fun handleNavigationCommand(command: NavigationCommand) {
        Timber.tag("Navigation").d("Navigation Command :: $command :: $this")
        // Unlike the activity base, findNavController throws when no controller can be found, so a
        // command is not silently dropped.
        when (command) {
            is NavigationCommand.ActionEvent -> findNavController().navigate(command.destination, command.args)
            is NavigationCommand.DashboardEvent -> findNavController().popBackStack(command.destination, false)
            is NavigationCommand.FinishEvent -> findNavController().navigateUp()
            is NavigationCommand.DirectionsEvent ->
                if (command.options == null) {
                    findNavController().navigate(command.directions)
                } else {
                    findNavController().navigate(
                        command.directions,
                        command.options
                    )
                }
            else -> {}
        }
    }

    /**
     * Observe the showMessageEvent and add that event to snackbar
     */
    private fun showMessage(msg: String) {
        // requireView throws when the fragment has no view, and the observers are bound to
        // viewLifecycleOwner, so they only deliver messages while the view exists.
        requireView().showSnackbar(msg)

    }

    private fun showShortMessage(msg: String) {
        requireView().showShortSnackbar(msg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner

        // The view model follows the fragment's own lifecycle, while the LiveData observers below
        // follow the view lifecycle, which ends when the view is destroyed.
        lifecycle.addObserver(viewModel)
        viewModel.commands.observe(viewLifecycleOwner) { command ->
            handleNavigationCommand(
                command
            )
        }
        viewModel.longMessage.observe(viewLifecycleOwner) { msg -> showMessage(msg) }
        viewModel.shortMessage.observe(viewLifecycleOwner) { msg -> showShortMessage(msg) }

        // The dialog shows this inflated root as its content.
        return dataBinding.root
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
