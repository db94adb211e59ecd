package app.request.model

import json.ApiField

/**
 * false still sends is_accepted, so this one body can also decline.
 */
data class AcceptJobRequest(@ApiField("is_accepted") val acceptJob: Boolean)
