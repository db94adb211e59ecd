/*
 * Shows one ExperiencePropertyType as a list row with a checkbox and a group of checkable option
 * chips, and writes the user's choices straight back into that object. The item supplies the
 * layout and creates an ExperiencePropertyViewHolder. Each bind passes the property type to
 * bindExperiencePropertyType. That method rebuilds the chips from options, checks the ones found
 * in selectedOptions, and enables them only while the checkbox is checked.
 */
package experience

import android.view.View

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import app.experience.ExperiencePropertyType
import com.valbenex.provider.R.id as ViewIds

import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import com.valbenex.provider.R

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class ExperiencePropertyItem(private val experiencePropertyType: ExperiencePropertyType) :
    AbstractFlexibleItem<ExperiencePropertyItem.ExperiencePropertyViewHolder>() {

    /**
     * Equality and hashCode go only by the wrapped property type, so two items that wrap equal
     * property types count as the same item.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? ExperiencePropertyItem)?.experiencePropertyType == experiencePropertyType
    }

    override fun hashCode(): Int {
        return experiencePropertyType.hashCode()
    }

    override fun getLayoutRes(): Int = R.layout.flexible_item_experience_property

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
    ): ExperiencePropertyViewHolder {
        return ExperiencePropertyViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ExperiencePropertyViewHolder?,
        position: Int,
        payloads: MutableList<Any>?,
    ) {
        holder?.bindExperiencePropertyType(experiencePropertyType)
    }

    class ExperiencePropertyViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) :
        FlexibleViewHolder(view, adapter) {

        /**
         * Holders are reused across rows, so every view state and listener is reset here from the
         * given property type.
         */
        fun bindExperiencePropertyType(experiencePropertyType: ExperiencePropertyType) {
            itemView.findViewById<MaterialCheckBox>(ViewIds.checkBox).text = experiencePropertyType.name
            // Drops any listener left from an earlier bind, so the isChecked assignment below
            // neither writes into the earlier property type nor clears chips.
            itemView.findViewById<MaterialCheckBox>(ViewIds.checkBox)
                .setOnCheckedChangeListener(null)

            // A null isSelected shows as unchecked.
            itemView.findViewById<MaterialCheckBox>(ViewIds.checkBox).isChecked =
                experiencePropertyType.isSelected ?: false

            // Unchecking the property clears and disables all of its option chips
            itemView.findViewById<MaterialCheckBox>(ViewIds.checkBox).setOnCheckedChangeListener { _, isChecked ->
                experiencePropertyType.isSelected = isChecked
                // Setting a checked chip to false fires that chip's own listener, which removes
                // its option from selectedOptions; chips that are already unchecked fire nothing.
                itemView.findViewById<ChipGroup>(ViewIds.chipGroup).children.forEach {
                    if (isChecked.not()) (it as? Chip)?.isChecked = false
                    it.isEnabled = isChecked
                }
            }
            // Without this clearing, chips from the previous bind would stay and the new ones
            // would be appended after them.
            itemView.findViewById<ChipGroup>(ViewIds.chipGroup).removeAllViews()
            experiencePropertyType.options?.forEach { valueString ->
                val chip =
                    Chip(itemView.context).also { chip ->
                        chip.setChipDrawable(
                            ChipDrawable.createFromAttributes(itemView.context, null, 0, R.style.experienceChipsStyle)
                        )
                        chip.setTextAppearanceResource(R.style.TextAppearance_Chips_Experience)
                        // Equal option strings give equal ids.
                        chip.id = valueString.hashCode()
                        chip.isCheckable = true
                        chip.text = valueString
                        chip.setOnCheckedChangeListener(null)
                        // A null selectedOptions leaves every chip unchecked.
                        chip.isChecked = experiencePropertyType.selectedOptions?.contains(valueString) == true
                        // Toggles the option's membership in the selected list
                        chip.setOnCheckedChangeListener { _, isChecked ->
                            val selectedList = experiencePropertyType.selectedOptions
                            // The listener ignores isChecked and toggles by membership: with
                            // selectedOptions [A], a tap on A leaves [] and a tap on B gives [A,
                            // B].
                            if (selectedList?.contains(valueString) == true) {
                                selectedList.remove(valueString)
                            } else {
                                // The list is created on the first selection when it is null.
                                if (experiencePropertyType.selectedOptions == null) experiencePropertyType.selectedOptions =
                                    arrayListOf()
                                experiencePropertyType.selectedOptions?.add(valueString)
                            }
                        }
                    }
                itemView.findViewById<ChipGroup>(ViewIds.chipGroup).addView(chip)
            }
            // This runs after all chips exist, so each new chip starts enabled only if the
            // checkbox is checked.
            itemView.findViewById<ChipGroup>(ViewIds.chipGroup)
                .children.forEach {
                    it.isEnabled = itemView.findViewById<MaterialCheckBox>(ViewIds.checkBox).isChecked
                }
        }
    }
}
