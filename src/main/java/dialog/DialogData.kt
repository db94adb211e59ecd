/*
 * Holds a dialog's id, title, message and action list as deserialized by Gson, each field mapped
 * to its serialized name.
 */
package dialog

import com.google.gson.annotations.SerializedName as ApiField

data class DialogData( @ApiField("id")var id: String,
                       @ApiField("title")var title: String,
                       @ApiField("message")var message: String,
                       @ApiField("actions") var actions: ArrayList<DialogAction>) {

    fun getAction(position: Int): DialogAction? = if (position >= actions.size) null else actions[position]

}
