/*
 * Holds one contract note and its date as strings, read from JSON by Gson through the field
 * annotations; equality and hash both use the two values, with null counting as a value.
 */
package app.contract.model

import com.google.gson.annotations.SerializedName as ApiField

class ContractNotesDetails {
    /**
     * The setters are private, so other code can only read what Gson filled in.
     */
    @field:ApiField("note")
    var note: String? = null
        private set
    @field:ApiField("date")
    var date: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ContractNotesDetails) return false

        if (note != other.note) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        var result = note?.hashCode() ?: 0
        result = 31 * result + (date?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContractNotesDetails(title=$note, descriptions=$date)"
    }
}
