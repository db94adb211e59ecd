/*
 * Shows the pending quote details screen, with a toolbar that has an up button and the home menu.
 * The chat item opens a chat, and the up button goes back. The start helper launches the screen
 * with the job id under the "job_id" extra, which PendingQuoteDetailsFragment reads when it has no
 * arguments.
 */
package com.alvono.ui.myjobs.pendingQutoeDetails.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.valbenex.provider.R
import com.alvono.utils.extension.openChat
import kotlinx.android.synthetic.main.activity_pending_quote_details.*

class PendingQuoteDetailsActivity : PendingQuoteDetailsActivityHilt() {
    override fun getLayoutId(): Int = R.layout.activity_pending_quote_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar must be set as the action bar first, or supportActionBar is null and the
        // apply block does nothing.
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the chat item, so the superclass never sees it.
        if (item.itemId == R.id.chat) {
            openChat(null)
            return true
        }
        // After going back, the item still falls through to the superclass call, and that call's
        // result is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        // Opens the quote details screen for the given job.
        fun start(context: Context, jobid: String) {
            val intent = Intent(context, PendingQuoteDetailsActivity::class.java)
            // This key must match the one PendingQuoteDetailsFragment reads from the activity
            // intent.
            intent.putExtra("job_id", jobid)
            context.startActivity(intent)
        }
    }
}
