/*
 * Shows a title-less confirmation dialog on a transparent window background that can't be closed
 * by tapping outside; the remove button runs the supplied callback and then closes it, while the
 * icon only closes it.
 */
package com.alvono.ui.equipment.remove

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.qualaria.databinding.DialogRemoveEquipmentBinding

class DeleteConfirmDialog(
    context: Context,
    val onDeleteConfirmed: () -> Unit
) : AlertDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before super.onCreate, because the window's decor is
        // set up there.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        val binding = DialogRemoveEquipmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)

        binding.iconImage.setOnClickListener {
            dismiss()
        }
        binding.removeButton.apply {
            setOnClickListener {
                onDeleteConfirmed()
                dismiss()
            }
        }
    }
}
