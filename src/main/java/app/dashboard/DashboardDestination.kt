/*
 * Names the places a dashboard action can lead to, each tagged with a string key; every
 * QuoteDestination shares the key "quote" and also carries a nullable quote id.
 */
package app.dashboard

sealed class DashboardDestination(
        private val key: String
) {
    fun getKey(): String {
        return key
    }

    object UpdateDestination: DashboardDestination("update")

    object NewsboardDestination : DashboardDestination("newsboard")

    object PartnerPageDestination : DashboardDestination("partnerPage")

    class QuoteDestination(private val quoteId: String?) : DashboardDestination("quote") {
        fun getQuoteId() = quoteId
    }

    object GeneralDestination : DashboardDestination("general")
}
