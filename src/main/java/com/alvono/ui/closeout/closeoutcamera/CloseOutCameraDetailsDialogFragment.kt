/*
 * Shows a dialog that lists photos passed in as a JSON string argument. When its view is created,
 * it sets the title from the arguments and decodes the photo keys. It then wraps each key in a
 * PhotoItem and hands the list to a FlexibleAdapter on the photo RecyclerView. The close button
 * only dismisses the dialog.
 */
package com.alvono.ui.closeout.closeoutcamera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import com.valbenex.provider.R.id as ViewIds
import app.contract.model2.PhotoKey
import photos.PhotoItem

class CloseOutCameraDetailsDialogFragment(
) : CloseOutCameraDetailsDialogBase() {

    /**
     * Created empty on first use and filled in onViewCreated through updateDataSet.
     */
    private val adapter: FlexibleAdapter<IFlexible<*>> by lazy { FlexibleAdapter(listOf()) }
    private val args: CloseOutCameraDetailsDialogFragmentArgs by navArgs()

    private fun onCloseClick(view: android.view.View) {
        dismiss()
    }

    override fun onViewCreated(view: android.view.View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        view.findViewById<android.widget.ImageView>(ViewIds.x_close_button).setOnClickListener { onCloseClick(it) }

        //set title
        view.findViewById<TextView>(ViewIds.dialog_title).text = args.title

        //load photokeys
        val photoKeys = parsePhotoKeys()
        view.findViewById<RecyclerView>(ViewIds.photo_list).adapter = adapter
        // One PhotoItem per key, in the order the JSON array lists them.
        val items = photoKeys.map { PhotoItem(it) }
        adapter.updateDataSet(items)
    }

    /**
     * args.photokeys holds a JSON array string. The TypeToken keeps the List<PhotoKey> element
     * type, which erasure would otherwise drop, so Gson builds PhotoKey objects. The blank default
     * parses to null, which gives no rows.
     */
    fun parsePhotoKeys() : List<PhotoKey> {
        val gson = Gson()
        val listType = object : TypeToken<List<PhotoKey>>() {}.type
        return gson.fromJson<List<PhotoKey>>(args.photokeys, listType) ?: emptyList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment framework adds the returned view itself, so attachToRoot is false.
        return inflater.inflate(R.layout.dialog_closeout_camera_details_fragment, container, false)
    }
}
