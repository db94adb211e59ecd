/*
 * Subclasses supply the layout id and view model. onCreateView inflates the binding, ties it to
 * the view's lifecycle, then makes the view model observe the fragment's lifecycle and subscribes
 * to its commands and messages. Each NavigationCommand subtype maps to one NavController call.
 * Permission results are handed on to EasyPermissions.
 */
package com.valbenex.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.base.ViewModelBinding
import navigation.NavigationCommand
import pub.devrel.easypermissions.EasyPermissions
import snackbar.showShortSnackbar
import snackbar.showSnackbar
import timber.log.Timber

/**
 * The screen counterpart of BaseBottomSheetFragment: inflates the layout's binding, and shows the
 * view model's messages and carries out its navigation commands while the view is alive.
 */
abstract class BaseBindingFragment<V : BaseViewModel, VB : ViewDataBinding> : Fragment(),
    ViewModelBinding<V, VB> {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    open lateinit var dataBinding: VB

    private fun handleNavigationCommand(command: NavigationCommand) {
        Timber.tag("Navigation").d("Navigation Command :: $command :: $this")
        when (command) {
            is NavigationCommand.ActionEvent -> findNavController().navigate(command.destination, command.args)
            is NavigationCommand.DashboardEvent -> findNavController().popBackStack(command.destination, false)
            is NavigationCommand.FinishEvent -> findNavController().navigateUp()
            is NavigationCommand.DirectionsEvent ->
                if (command.options == null) {
                    // Without extras the plain overload is used; with them, shared elements go
                    // along with the navigation.
                    findNavController().navigate(command.directions)
                } else {
                    findNavController().navigate(command.directions, command.options)
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // The view's lifecycle, not the fragment's, so bound LiveData stops updating once the view
        // is destroyed, even while the fragment sits on the back stack.
        dataBinding.lifecycleOwner = viewLifecycleOwner

        // The view model follows the fragment's lifecycle, which outlives each view it creates.
        lifecycle.addObserver(viewModel)
        // Tied to viewLifecycleOwner, these observers are removed with the view, so a recreated
        // view does not add duplicates.
        viewModel.commands.observe(viewLifecycleOwner) { command -> handleNavigationCommand(command) }
        // Observers run only while the view lifecycle is at least started, so requireView finds a
        // view here.
        viewModel.longMessage.observe(viewLifecycleOwner) { msg -> requireView().showSnackbar(msg) }
        viewModel.shortMessage.observe(viewLifecycleOwner) { msg -> requireView().showShortSnackbar(msg) }

        return dataBinding.root
    }

    /**
     * Colours the host activity's status bar with the given colour resource.
     */
    fun setStatusBarColor(colorRes: Int) {
        // statusBarColor takes an ARGB value, so the resource id is resolved first.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), colorRes)
    }

    /**
     * Shows the title in the hosting activity's action bar, when it has one.
     */
    fun setToolbarTitle(title: String?) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing this lets EasyPermissions deliver the result to the fragment's own permission
        // callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
