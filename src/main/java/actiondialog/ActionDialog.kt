package actiondialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.valbenex.provider.R
import dialog.DialogData

/**
 * Shows a server question: its title, message and one button per action. A tap passes the
 * question and the action's id to onAction and closes the dialog.
 */
class ActionDialog(
    context: Context,
    themeResId: Int,
    private val dialogData: DialogData,
    private val onAction: (DialogData, Int) -> Unit
) : Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_action)
        findViewById<TextView>(R.id.textView_dialog_title).text = dialogData.title
        findViewById<TextView>(R.id.textView_dialog_message).text = dialogData.message
        val actions = findViewById<LinearLayout>(R.id.layout_dialog_actions)
        dialogData.actions.forEach { action ->
            actions.addView(Button(context).apply {
                text = action.title
                setOnClickListener {
                    onAction(dialogData, action.id)
                    dismiss()
                }
            })
        }
    }
}
