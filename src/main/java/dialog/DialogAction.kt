/*
 * One action a dialog offers: its numeric id and title, read from JSON.
 */
package dialog

import com.google.gson.annotations.SerializedName as ApiField

data class DialogAction(@ApiField("id") var id: Int,
                        @ApiField("title") var title: String)
