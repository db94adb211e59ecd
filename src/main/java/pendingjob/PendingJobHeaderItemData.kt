/*
 * Holds the header's price. A null price makes the header hide its price text.
 */
package pendingjob

data class PendingJobHeaderItemData(
    val price: Number?
)
