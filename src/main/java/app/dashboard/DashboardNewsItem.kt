/*
 * Holds one entry of the dashboard's forYou list, parsed by Gson, and turns its action's type
 * string into a DashboardDestination.
 */
package app.dashboard

import com.google.gson.annotations.SerializedName as ApiField

class DashboardNewsItem(

        @ApiField("title")
        private var title: String?,

        @ApiField("description")
        private var description: String?,

        @ApiField("action")
        private var action: DashboardShortcut?
) {

    fun getAction(): DashboardShortcut? {
        return action
    }


    /**
     * Compares the action type with each destination key, and a null action or a null or unknown
     * type falls to GeneralDestination. A "quote" type builds a new QuoteDestination on each call;
     * for example, id "q7" gives QuoteDestination("q7").
     */
    fun getDestination() =
            when (action?.getType()) {
                DashboardDestination.UpdateDestination.getKey() -> DashboardDestination.UpdateDestination
                DashboardDestination.NewsboardDestination.getKey() -> DashboardDestination.NewsboardDestination
                DashboardDestination.PartnerPageDestination.getKey() -> DashboardDestination.PartnerPageDestination
                "quote" -> {
                    DashboardDestination.QuoteDestination(action?.getId())
                }
                else -> DashboardDestination.GeneralDestination
            }

    fun getDescription(): String? {
        return description
    }

    fun getTitle(): String? {
        return title
    }

}
