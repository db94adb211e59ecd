/*
 * Gson body pairing an OTP string with its phone number.
 */
package app.request.model

import com.google.gson.annotations.SerializedName as ApiField

data class VerifyOTPRequestBody(
    @ApiField("otp") val otp: String,
    @ApiField("phoneNumber") val phoneNumber: String
)
