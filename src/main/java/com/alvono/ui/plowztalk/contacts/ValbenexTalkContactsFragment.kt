/*
 * Shows a channel's contacts in a two-column grid, where tapping a contact starts or stops voice
 * through the view model. It also keeps the microphone permission and the connecting dialog in
 * step with the screen. onViewCreated wires the adapter, binding and toolbar, loads users for the
 * channelName navigation argument, then subscribes to speakingIndex and isConnecting, whose
 * changes redraw one grid row or show or hide the progress dialog. A missing RECORD_AUDIO
 * permission is requested at once, and a denial leads to one of two non-cancellable dialogs whose
 * Cancel button leaves the screen. onDestroyView stops any active voice target and closes the
 * dialog.
 */
package com.alvono.ui.plowztalk.contacts

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.BuildConfig
import com.valbenex.provider.R
import com.qualaria.databinding.ValbenexTalkContactsBinding
import dmax.dialog.SpotsDialog
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

class ValbenexTalkContactsFragment(@LayoutRes override val layoutId: Int = R.layout.fragment_valbenex_talk_contacts) : ContactsFragmentBase<ValbenexTalkContactsViewModel, ValbenexTalkContactsBinding>() {

    override val viewModel: ValbenexTalkContactsViewModel by viewModels()

    /**
     * Request code matched in onRequestPermissionsResult; both the first request and the retry
     * from the rationale dialog use it, so both results land in the same branch.
     */
    val RECORD_AUDIO_REQUEST_CODE = 1033

    private val adapter by lazy { BindingFlexibleAdapter<IFlexible<*>>() }

    /**
     * Created on first use with the fragment's context, so the fragment must be attached when it
     * is first shown or dismissed.
     */
    private val progressDialog by lazy {
        SpotsDialog.Builder()
            .setContext(context)
            .setMessage("Connecting...")
            .setCancelable(false)
            .build()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dataBinding as ValbenexTalkContactsBinding)?.let {
            it.recyclerView.adapter = adapter
            it.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
            it.setViewModel(viewModel)
            NavigationUI.setupWithNavController(it.toolbar, findNavController(), null)

            // Without arguments nothing is loaded and the grid stays empty.
            arguments?.let {
                val channelName: String = ValbenexTalkContactsFragmentArgs.fromBundle(it).channelName
                viewModel.loadUsers(channelName)
            }
        }

        // Every item click is routed to toggleVoice through onItemLongClick, and its Boolean
        // result is what the adapter receives.
        adapter.mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position -> onItemLongClick(view, position) }
        viewModel.observeEvents()
        // speakingIndex holds the row whose user state the view model just changed, so only that
        // row is redrawn.
        viewModel.speakingIndex.observe(viewLifecycleOwner) { onSpeakingIndexChanged(it) }


        // Mic
        if (!hasAudioPermission()) {
            // The request is made only when the permission is missing, so the result handler runs
            // only after a prompt.
            this.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), RECORD_AUDIO_REQUEST_CODE)
        }

        viewModel.isConnecting.observe(viewLifecycleOwner) { onConnectingChanged(it) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            RECORD_AUDIO_REQUEST_CODE -> {
                // A result other than 0 (PERMISSION_GRANTED) means denied; a grant or an empty
                // result leaves the screen as it is.
                if (grantResults.isNotEmpty() && grantResults[0] != 0) {
                    // This is true when the user denied but can still be asked, so the dialog
                    // offers a retry; otherwise the system prompt won't reappear and only the app
                    // settings page can grant the permission.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.RECORD_AUDIO)) {
                        AlertDialog.Builder(requireContext())
                            .setMessage(R.string.microphone_rationale_message)
                            .setPositiveButton("Ok") { di, i -> onRationaleOk(di, i) }
                            .setNegativeButton("Cancel") { di, i -> onRationaleCancel(di, i) }
                            .setCancelable(false)
                            .show()
                    } else {
                        AlertDialog.Builder(requireContext())
                            .setMessage(R.string.microphone_permission_denied)
                            .setPositiveButton(R.string.action_goto_settings) { di, i -> openAppSettings(di, i) }
                            .setNegativeButton("Cancel") { di, i -> onSettingsCancel(di, i) }
                            .setCancelable(false)
                            .show()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases a contact still set as voice target, so a VoiceStop is posted when the screen
        // goes away.
        viewModel.stopVoice()
        progressDialog.dismiss()
    }


    /**
     * Mic
     */
    private fun hasAudioPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    private fun onRationaleOk(di: DialogInterface, i: Int) {
        di.dismiss()
        // Re-requests with the same code, so a second denial comes back through
        // onRequestPermissionsResult and may show the settings dialog instead.
        requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), RECORD_AUDIO_REQUEST_CODE)
    }

    private fun onRationaleCancel(di: DialogInterface, i: Int) {
        di.dismiss()
        // Declining the microphone leaves this screen.
        findNavController().navigateUp()
    }

    private fun openAppSettings(di: DialogInterface, i: Int) {
        di.dismiss()
        val intent = Intent()
        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package URI opens this app's own details page, where the permission can be switched
        // on.
        val uri: Uri = Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)
        intent.data = uri
        // NEW_TASK starts the settings screen in its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun onSettingsCancel(di: DialogInterface, i: Int) {
        di.dismiss()
        findNavController().navigateUp()
    }

    /**
     * Toggles voice for the contact at [position].
     */
    private fun onItemLongClick(view: View, position: Int): Boolean {
        // Returns true when a start or stop command was posted, and false when the tap was ignored
        // or only started a reconnect.
        return viewModel.toggleVoice(position)
    }

    /**
     * Speaking state
     */
    private fun onSpeakingIndexChanged(index: Int) {
        // The user object was changed in place, so notifying this row makes the adapter rebind it
        // with the new state.
        adapter.notifyItemChanged(index)
    }


    /**
     * Connection
     */
    private fun onConnectingChanged(connecting: Boolean) {
        // The dialog cannot be cancelled by the user. It closes when connecting turns false or the view is destroyed.
        if (connecting) progressDialog.show() else progressDialog.dismiss()
    }

}
