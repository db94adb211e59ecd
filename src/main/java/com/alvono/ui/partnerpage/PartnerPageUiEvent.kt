/*
 * Lists the one-shot actions the partner page view model asks its view to perform; two carry the
 * page URL.
 */
package com.alvono.ui.partnerpage

sealed class PartnerPageUiEvent {

    object NotifyDataSetChanged : PartnerPageUiEvent()

    class OpenUrl(val url: String) : PartnerPageUiEvent()

    object ShowPhotoChooser : PartnerPageUiEvent()

    object RetryPartnerPage : PartnerPageUiEvent()

    class ShareText(val url: String) : PartnerPageUiEvent()
}
