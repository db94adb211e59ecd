/*
 * Lists available services in a two-column grid and submits the chosen ones as a custom job
 * suggestion, with this activity acting as the presenter's ServicesView. onCreate attaches the
 * view and asks the presenter to load services. The presenter answers through showServices, which
 * installs an adapter that forwards each toggle back to it. The presenter is detached in onPause
 * and attached again in onResume and for request 1001 in onActivityResult. A call to
 * setUpsellEnabled closes the screen whatever its argument.
 */
package com.alvono.ui.updateservice.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.valbenex.provider.R
import com.alvono.utils.extension.openChat
import services.adapter.ServiceAdapter
import app.service.AvailableService
import app.suggestion.presenters.CustomJobSuggestionPresenter
import app.services.view.ServicesView
import com.valbenex.provider.R.id as ViewIds
import javax.inject.Inject

class AvailableServiceActivity : HiltAvailableServiceActivityBase(),
    ServicesView {

    @Inject
    lateinit var presenter: CustomJobSuggestionPresenter

    override fun showServices(listOgJobsType: ArrayList<AvailableService>) {
        // Each call installs a new adapter, replacing any earlier one, and every item toggle is
        // passed to presenter.toggleService.
        findViewById<RecyclerView>(ViewIds.servicesRecyclerView).adapter = ServiceAdapter(listOgJobsType) { presenter.toggleService(it) }
    }

    override fun setUpsellEnabled(enabled: Boolean) {
        // Finishes the activity whether enabled is true or false.
        finish()
    }

    override fun showEmptyState() {
        val adapter = findViewById<RecyclerView>(ViewIds.servicesRecyclerView).adapter
        // Only refreshes an adapter already installed by showServices; before that it does
        // nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged()
        }
    }

    private fun onButtonClick() {
        val adapter: RecyclerView.Adapter<*>? = findViewById<RecyclerView>(ViewIds.servicesRecyclerView)?.adapter
        // Submits only when the installed adapter is a ServiceAdapter, so a click before services
        // arrive sends nothing.
        if (adapter is ServiceAdapter) {
            val selectedItems = adapter.listOfMulchAdditionServicePlan

            presenter.submitSuggestion(selectedItems)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request 1001 with a non-null data intent is handled; a null intent is ignored.
            1001 ->
                data?.apply {
                    // onActivityResult runs before onResume, while the presenter is still detached
                    // from onPause, so the view is attached before the extras are read.
                    presenter.attachView(this@AvailableServiceActivity)
                    presenter.readSuggestionExtras(this)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(findViewById<MaterialToolbar>(ViewIds.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Attaching before loadAvailableServices gives the presenter a view for its showServices
        // callback.
        presenter.attachView(this)
        presenter.loadAvailableServices()
        findViewById<MaterialButton>(ViewIds.submitButton).setOnClickListener {
            onButtonClick()
        }
        findViewById<RecyclerView>(ViewIds.servicesRecyclerView).isNestedScrollingEnabled = false
        // Two columns, scrolling vertically, not reversed.
        findViewById<RecyclerView>(ViewIds.servicesRecyclerView).layoutManager = GridLayoutManager(this,2, RecyclerView.VERTICAL,false)
        // Tells the RecyclerView that adapter content changes do not alter its own size.
        findViewById<RecyclerView>(ViewIds.servicesRecyclerView).setHasFixedSize(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home,menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The chat item is consumed here, while the home item calls onBackPressed and still falls
        // through to super.
        if (item.itemId == R.id.chat) {
            openChat(null)
            return true
        }
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with attachView in onResume, so the presenter only holds the view between onResume
        // and onPause.
        presenter.detach()
    }

    override fun onResume() {
        super.onResume()
        presenter.attachView(this)
    }

    override fun getLayoutId() = R.layout.activity_update_sevice

    companion object Starter {
        /**
         * Builds a plain explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, AvailableServiceActivity::class.java)
        }

    }



}
