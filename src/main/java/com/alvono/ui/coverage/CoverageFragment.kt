/*
 * Hosts the coverage screen: it binds its CoverageViewModel to the data-binding layout once the
 * view exists, and asks that view model to load the stored coverage when the fragment is created.
 */
package com.alvono.ui.coverage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valbenex.provider.R
import com.qualaria.databinding.CoverageBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoverageFragment(override val layoutId: Int = R.layout.fragment_coverage) : HiltCoverageFragment<CoverageViewModel, CoverageBinding>() {

    override val viewModel: CoverageViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dataBinding as CoverageBinding).setViewModel(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before any view exists; the results land in LiveData that the binding
        // reads after onViewCreated attaches the view model.
        viewModel.refresh()
    }
}
