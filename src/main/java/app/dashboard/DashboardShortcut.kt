/*
 * Holds a shortcut action parsed by Gson; DashboardNewsItem matches its type against destination
 * keys and passes its id to QuoteDestination.
 */
package app.dashboard

import com.google.gson.annotations.SerializedName as ApiField

class DashboardShortcut(
        @ApiField("name")
        private val name: String?,

        @ApiField("type")
        private val type: String?,

        @ApiField("id")
        private val id: String?
) {

    fun getId(): String? {
        return id
    }

    fun getName(): String? {
        return name
    }

    fun getType(): String? {
        return type
    }

}
