package com.alvono.ui.upsell

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.valbenex.provider.R

/**
 * Tells the provider the recommendations went to the sales team; OK closes it.
 */
class UpSellDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_upsell)
        findViewById<View>(R.id.upSellDialogOk).setOnClickListener { dismiss() }
    }
}
