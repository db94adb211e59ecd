package com.alvono.ui.webview

import com.google.gson.annotations.SerializedName as ApiField

/**
 * The worker's token that the web pages take as their "token" query parameter.
 */
data class WebTokenResponse(
    @ApiField("token") val token: String?
)
