/*
 * Job states keyed by the integer code the server sends; codes 6 and 7 have no entry.
 */
package app.job

enum class JobState(private val code:Int) {
	CREATED(0),
	REQUESTED(1),
	ASSIGNED(2),
	DECLINED(3),
	CANCELLED(4),
	FINISHED(5),
	PROCESSING(8),
	UNDEFINED(200),
	;

	fun getCode() = code

}
