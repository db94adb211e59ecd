/*
 * Shows one contract property as a summary row with a thumbnail, job name, name, an address count,
 * an add-on badge and a log-work button. The item carries the model and a callback.
 * createViewHolder hands the callback to the holder, and bindViewHolder passes the model so the
 * holder can fill every view from its address list. Pressing the button invokes the callback with
 * the bound model. Equality and hash use only the model and ignore the callback.
 */
package com.alvono.data.flexibleitem.contract

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.valbenex.provider.R
import com.alvono.utils.extension.loadImageWithOptions
import com.alvono.utils.extension.setContainerTag
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds
import app.contract.model.ContractPropertyDetails

class ContractPropertyItem(
    val contractProperty: ContractPropertyDetails,
    private val onLogWorkClicked: (ContractPropertyDetails) -> Unit
) : AbstractFlexibleItem<ContractPropertyItem.ViewHolder>() {
    override fun equals(other: Any?): Boolean {
        return if (other is ContractPropertyItem) {
            other.contractProperty == contractProperty
        } else false
    }

    override fun hashCode(): Int {
        return contractProperty.hashCode()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: List<Any>?
    ) {
        holder?.bind(contractProperty)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): ViewHolder {
        return ViewHolder(view, adapter,onLogWorkClicked)
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        val onLogWorkClicked: (ContractPropertyDetails) -> Unit
    ) : FlexibleViewHolder(view, adapter) {

        fun bind(contractProperty: ContractPropertyDetails) {
            itemView.findViewById<ImageView>(  ViewIds.imageView_address  )!!.apply {
                // Clearing first removes the previous property's picture from a recycled row
                // before the new image is requested.
                setImageDrawable(null)
            }
            itemView.findViewById<ImageView>(ViewIds.imageView_address)!!
                .loadImageWithOptions(contractProperty.addresses?.firstOrNull()?.image)
            itemView.findViewById<TextView>(ViewIds.textView_job_name)!!.text = contractProperty.jobName
            itemView.findViewById<TextView>(ViewIds.textView_name)!!.text = contractProperty.name
            // Extra-address counter: 3 addresses give "+2", while 0, 1 or null addresses give an
            // empty string.
            itemView.findViewById<TextView>(ViewIds.textView_more_count)!!.text = if ((contractProperty.addresses?.size?:0) > 1 )
                String.format("+%s", (contractProperty.addresses?.size?:0) - 1)
            else
                ""
            // Exactly one address shows its full text. Any other count shows a number instead, so
            // 3 gives "3 Properties" and a null or empty list gives "0 Properties".
            itemView.findViewById<TextView>(ViewIds.textView_properties)!!.text = if (contractProperty.addresses?.size != 1)
                String.format("%s Properties", contractProperty.addresses?.size ?: 0)
            else
                contractProperty.addresses?.firstOrNull()?.completeAddress
            // The listener is replaced on every bind, so a click reports whichever model was bound
            // last.
            itemView.findViewById<MaterialButton>(ViewIds.button_log_work)!!.setOnClickListener {
                onLogWorkClicked.invoke(contractProperty)
            }
            // The tag is the model's hash as a string, so equal models get equal tags.
            itemView.setContainerTag(contractProperty.hashCode().toString())
            // The == true check turns a null address list into false, which hides the badge; one
            // address with add-on info is enough to show it.
            itemView.findViewById<TextView>(ViewIds.textView_add_on)!!.isVisible =
                contractProperty.addresses?.any { it.contractsAddOnInfo != null } == true
        }
    }

    override fun getLayoutRes(): Int = R.layout.flexible_item_contract_property
}
