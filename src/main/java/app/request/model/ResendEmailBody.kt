package app.request.model

import com.google.gson.annotations.SerializedName as ApiField

/**
 * The address the job's close-out upload link is sent to again.
 */
data class ResendEmailBody(@ApiField("email") val email: String)
