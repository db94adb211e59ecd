/*
 * Declares a view that can show a title, an error and a message.
 */
package common.view

import com.alvono.common.BaseView

interface MessageView : BaseView {

    fun showTitle(title: String)

    fun showError(message: String)

    fun showMessage(message: String)
}
