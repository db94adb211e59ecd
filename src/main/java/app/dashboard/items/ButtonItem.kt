/*
 * Shows one ButtonModel as a list row holding a single MaterialButton. The adapter builds a
 * ButtonViewHolder from the flexible_item_button layout through createViewHolder. bindViewHolder
 * then passes the model to bindButton, which writes buttonText onto the button. Equality and hash
 * both come from the wrapped model, so two items built from equal models count as the same row.
 */
package app.dashboard.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R.id as ViewIds
import com.google.android.material.button.MaterialButton
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class ButtonItem(val buttonModel: ButtonModel) :
    AbstractFlexibleItem<ButtonItem.ButtonViewHolder>() {

    /**
     * Returns false for any other type, since the safe cast yields null and null never equals the
     * non-null model.
     */
    override fun equals(other: Any?): Boolean {
        val item = other as? ButtonItem
        return item?.buttonModel == buttonModel
    }

    override fun hashCode(): Int = buttonModel.hashCode()

    override fun getLayoutRes(): Int = R.layout.flexible_item_button

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ButtonViewHolder = ButtonViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ButtonViewHolder?,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        holder?.bindButton(buttonModel)
    }

    class ButtonViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) :
        FlexibleViewHolder(view, adapter) {

        fun bindButton(dataItem: ButtonModel) {
            itemView.findViewById<MaterialButton>(ViewIds.button_action).text = dataItem.buttonText
        }
    }
}
