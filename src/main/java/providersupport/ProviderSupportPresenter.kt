package providersupport

import com.alvono.common.BasePresenter
import common.view.MessageView

/**
 * The support screen's three buttons: write an email, call, or send a text message to support.
 */
class ProviderSupportPresenter : BasePresenter<MessageView>() {

    fun onFirstButtonClick() {
        view?.showTitle(SUPPORT_EMAIL)
    }

    fun onSecondButtonClick() {
        view?.showError(SUPPORT_NUMBER)
    }

    fun onThirdButtonClick() {
        view?.showMessage(SUPPORT_NUMBER)
    }

    companion object {
        const val SUPPORT_EMAIL = "support@yardcare.example"
        const val SUPPORT_NUMBER = "+15550100"
    }
}
