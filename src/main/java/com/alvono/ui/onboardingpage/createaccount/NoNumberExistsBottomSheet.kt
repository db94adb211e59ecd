/*
 * Shows a bottom sheet whose retry button opens the web sign-up screen with the phone number from
 * this sheet's arguments, and whose other button only dismisses the sheet.
 */
package com.alvono.ui.onboardingpage.createaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.google.android.material.button.MaterialButton
import com.valbenex.provider.R

class NoNumberExistsBottomSheet : NoNumberExistsBottomSheetBase() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_fragment_no_number_exists, container, false)
    }

    /**
     * Stays empty when the sheet has no arguments, so retry then passes an empty number on.
     */
    var phoneNumber: String =""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Parsed with the create-account args class, not the sign-up args class used below.
            phoneNumber = CreateAccountFragmentArgs.fromBundle(it).phoneNumber
        }

        requireView().findViewById<MaterialButton>(R.id.retry_btn)!!.setOnClickListener {
            findNavController().navigate(R.id.action_fragment_no_number_exists_bottom_sheet_to_fragment_singUp, SignUpWebArgs(phoneNumber).toBundle())
        }
        requireView().findViewById<MaterialButton>(R.id.cant_remember_btn)!!.setOnClickListener {
            dismiss()

        }
    }

}
