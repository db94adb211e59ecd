/*
 * Gson body whose single flag serializes under the is_accepted key.
 */
package app.request.model

import com.google.gson.annotations.SerializedName as ApiField

data class AcceptJobRequest(@ApiField("is_accepted") val acceptJob: Boolean)
