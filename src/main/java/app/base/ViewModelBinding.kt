/*
 * Contract exposing a typed view model and an integer layout id.
 */
package app.base

import androidx.databinding.ViewDataBinding
import com.valbenex.common.base.BaseViewModel

interface ViewModelBinding<V: BaseViewModel, VB: ViewDataBinding> {

    val viewModel: V

    val layoutId: Int

}
