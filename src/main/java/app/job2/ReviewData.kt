/*
 * Carries an optional numeric rating and optional comment text.
 */
package app.job2

data class ReviewData(val rating: Number?, val comments: String?)
