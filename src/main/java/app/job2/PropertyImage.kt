/*
 * Image name and URL bound to JSON keys, read-only outside this class.
 */
package app.job2

import com.google.gson.annotations.SerializedName as ApiField

class PropertyImage{
    @ApiField("name")
    var name: String? = null
    private set
    @ApiField("url")
    var url: String? = null
    private set
}
