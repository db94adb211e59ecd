/*
 * Gson request body; the token property serializes under the refresh_token key.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName as ApiField

data class TokenRequestBody (
    @ApiField("id") var id: String,
    @ApiField("refresh_token") var token: String)
