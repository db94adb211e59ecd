/*
 * Holds one question and answer row. expanded sits outside the constructor, so equals, hashCode
 * and copy ignore it.
 */
package pendingjob

data class PendingJobQuestionAnswerData(
    val question: String,
    val htmlAnswer: String?,
    val propertyImages: ArrayList<String>?
) {
    // Just for the view
    var expanded: Boolean = true
}
