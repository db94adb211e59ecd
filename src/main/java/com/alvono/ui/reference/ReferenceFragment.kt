/*
 * Hosts the reference form. After the view exists it hands the view model to the data-binding
 * layout, and it asks the view model to load stored values when the fragment is created. The
 * layout defaults to fragment_reference, and the constructor can replace it.
 */
package com.alvono.ui.reference

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import com.valbenex.provider.R
import com.qualaria.databinding.ReferenceBinding

class ReferenceFragment(@LayoutRes private val layoutRes: Int = R.layout.fragment_reference) :
    HiltReferenceFragmentBase<ReferenceViewModel, ReferenceBinding>() {

    override val layoutId: Int
        get() = layoutRes

    override val viewModel: ReferenceViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dataBinding as ReferenceBinding).setViewModel(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This load runs in onCreate, not onViewCreated, so a view rebuilt after returning from
        // the back stack does not reload the form.
        viewModel.refresh()
    }
}
