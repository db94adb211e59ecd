/*
 * Shows a labelled on/off switch row and reports each user toggle through the onCheckMarkChanged
 * callback. createViewHolder gives the holder the callback of the item that creates it.
 * bindViewHolder then calls bindSwitch to set the label and checked state, and afterwards replaces
 * the switch's listener with one that calls this item's own callback. Equality and hash follow
 * only the SwitchStateModel, so the callback plays no part in them.
 */
package app.dashboard.items

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R.id as ViewIds
import com.google.android.material.switchmaterial.SwitchMaterial
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class SwitchItem(
    val switchStateModel: SwitchStateModel,
    private val onCheckMarkChanged: (Boolean) -> Unit
) :
    AbstractFlexibleItem<SwitchItem.SwitchViewHolder>() {

    override fun equals(other: Any?): Boolean {
        val item = other as? SwitchItem
        return item?.switchStateModel == switchStateModel
    }

    override fun hashCode(): Int = switchStateModel.hashCode()

    override fun getLayoutRes(): Int = R.layout.flexible_item_switch

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): SwitchViewHolder = SwitchViewHolder(view, adapter, onCheckMarkChanged)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: SwitchViewHolder?,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        holder?.bindSwitch(switchStateModel)
        // A holder may be recycled for another SwitchItem, and its stored callback belongs to the
        // item that created it. This listener is set after bindSwitch and replaces the one
        // bindSwitch set, so toggles reach the bound item's callback.
        holder?.itemView?.findViewById<SwitchMaterial>(ViewIds.switch_state)
            ?.setOnCheckedChangeListener { _, isChecked -> onCheckMarkChanged.invoke(isChecked) }
    }

    class SwitchViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        val onCheckMarkChanged: (Boolean) -> Unit
    ) :
        FlexibleViewHolder(view, adapter) {

        fun bindSwitch(dataItem: SwitchStateModel) {
            // The label follows the state: for example, isChecked true shows textOn. A blank
            // chosen label hides the text view.
            itemView.findViewById<TextView>(ViewIds.textView_on_off).text =
                if (dataItem.isChecked) dataItem.textOn else dataItem.textOff
            itemView.findViewById<TextView>(ViewIds.textView_on_off).isVisible =
                !itemView.findViewById<TextView>(ViewIds.textView_on_off).text.isNullOrBlank()

            // The listener is removed first so setting the bound state does not trigger the callback
            itemView.findViewById<SwitchMaterial>(ViewIds.switch_state)
                .setOnCheckedChangeListener(null)
            itemView.findViewById<SwitchMaterial>(ViewIds.switch_state).isChecked =
                dataItem.isChecked
            itemView.findViewById<SwitchMaterial>(ViewIds.switch_state).setOnCheckedChangeListener(
                ::onSwitchChecked
            )
        }

        /**
         * The button argument is not used; only the new checked state is passed on.
         */
        private fun onSwitchChecked(button: CompoundButton, isChecked: Boolean) {
            onCheckMarkChanged.invoke(isChecked)
        }
    }
}
