/*
 * Carries the dashboard summary parsed by Gson: job, quote, contract and unread counts, the
 * average rating, income totals and the forYou news items. Every field is nullable and stays null
 * when the payload omits it, and the getters return it unchanged, so callers must handle missing
 * values. equals and hashCode cover all ten fields in one order, keeping the two consistent.
 */
package app.dashboard

import com.google.gson.annotations.SerializedName as ApiField

class DashboardResponse {

    @ApiField("availableJobCount")
    private var availableJobCount: Int? = null

    @ApiField("averageRating")
    private var averageRating: Double? = null

    /**
     * Number keeps whatever numeric type it was given, and equals compares it with the boxed
     * value's own equals, so an Integer 5 and a Double 5.0 are not equal.
     */
    @ApiField("totalIncome")
    private var totalIncome: Number? = null

    @ApiField("totalIncomeThisYear")
    private var totalIncomeThisYear: Number? = null

    @ApiField("activeJobCount")
    private var activeJobCount: Int? = null

    @ApiField("completedJobCount")
    private var completedJobCount: Int? = null

    @ApiField("pendingQuotesCount")
    private var pendingQuotesCount: Int? = null

    @ApiField("contractCount")
    private var contractCount: Int? = null

    @ApiField("newsBoardUnreadCount")
    private var newsBoardUnreadCount: Int? = null

    @ApiField("forYou")
    private var forYou: List<DashboardNewsItem>? = null

    fun getAvailableJobCount(): Int? {
        return availableJobCount
    }

    fun getAverageRating(): Double? {
        return averageRating
    }

    fun getTotalIncome(): Number? {
        return totalIncome
    }

    fun getCompletedJobCount(): Int? {
        return completedJobCount
    }

    fun getContractCount(): Int? {
        return contractCount
    }

    fun getForYou(): List<DashboardNewsItem>? {
        return forYou
    }

    fun getNewsBoardUnreadCount(): Int? {
        return newsBoardUnreadCount
    }

    fun getPendingQuotesCount(): Int? {
        return pendingQuotesCount
    }

    fun getTotalIncomeThisYear(): Number? {
        return totalIncomeThisYear
    }

    fun getActiveJobCount(): Int? {
        return activeJobCount
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardResponse) return false

        if (availableJobCount != other.availableJobCount) return false
        if (averageRating != other.averageRating) return false
        if (totalIncome != other.totalIncome) return false
        if (totalIncomeThisYear != other.totalIncomeThisYear) return false
        if (activeJobCount != other.activeJobCount) return false
        if (completedJobCount != other.completedJobCount) return false
        if (pendingQuotesCount != other.pendingQuotesCount) return false
        if (contractCount != other.contractCount) return false
        if (newsBoardUnreadCount != other.newsBoardUnreadCount) return false
        // List equality uses DashboardNewsItem's equals, which that class does not override, so
        // two lists match only when they hold the same item instances in the same order.
        if (forYou != other.forYou) return false

        return true
    }

    override fun hashCode(): Int {
        // On a nullable Int, hashCode resolves to Kotlin's Any?.hashCode(), which gives 0 for null
        // just like the ?: 0 terms below. Each step multiplies by 31 before adding, so
        // activeJobCount 1 with all else null gives 31^5, which is 28629151.
        var result = availableJobCount.hashCode()
        result = 31 * result + (averageRating?.hashCode() ?: 0)
        result = 31 * result + (totalIncome?.hashCode() ?: 0)
        result = 31 * result + (totalIncomeThisYear?.hashCode() ?: 0)
        result = 31 * result + (activeJobCount?.hashCode() ?: 0)
        result = 31 * result + (completedJobCount?.hashCode() ?: 0)
        result = 31 * result + (pendingQuotesCount?.hashCode() ?: 0)
        result = 31 * result + (contractCount?.hashCode() ?: 0)
        result = 31 * result + (newsBoardUnreadCount?.hashCode() ?: 0)
        result = 31 * result + (forYou?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DashBoardResponse(availableJobCount=$availableJobCount, averageRating=$averageRating, totalIncome=$totalIncome, totalIncomeThisYear=$totalIncomeThisYear, activeJobCount=$activeJobCount, completedJobCount=$completedJobCount, pendingQuotesCount=$pendingQuotesCount, contractCount=$contractCount, newsBoardUnreadCount=$newsBoardUnreadCount, forYouContent=$forYou)"
    }
}
