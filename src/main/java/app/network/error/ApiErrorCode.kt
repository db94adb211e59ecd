/*
 * Named API error statuses, each matched by its numeric code.
 */
package app.network.error

enum class ApiErrorCode(val code: Int) {
  MOBILE_NUMBER_DOES_NOT_EXISTS(452)
}
