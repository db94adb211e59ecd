/*
 * Forwards equipment requests to the remote source. It also turns a list of file paths into named
 * photo keys that the upload repository sends.
 */
package com.alvono.repo

import android.net.Uri
import app.request.model.AddEquipmentRequest
import app.request.model.UpdateEquipmentRequest
import app.request.model.UploadType
import app.response.AddEquipmentResponse
import app.response.EquipmentItem
import com.valbenex.common.base.BaseRepository
import com.valbenex.common.base.Resource
import com.alvono.data.flexibleitem.equipment.EquipmentCategory
import com.alvono.repo.remotedata.EquipmentRemoteDataSource
import app.contract.model2.PhotoKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File

class EquipmentRepository(
    private val userRemoteDataSource: EquipmentRemoteDataSource,
    private val uploadRepository: UploadRepository
    )  : BaseRepository() {

    suspend fun addEquipment(model: AddEquipmentRequest) : Resource<AddEquipmentResponse> = userRemoteDataSource.addEquipment(model)
    suspend fun deleteEquipment(id : String) : Resource<Unit> = userRemoteDataSource.deleteEquipment(id)

    suspend fun fetchEquipmentTypes() : Resource<List<EquipmentItem>> = userRemoteDataSource.getAllMyEquipments()

    suspend fun fetchEquipmentCategories() : Resource<List<EquipmentCategory>> {
        return userRemoteDataSource.getAvailableEquipments()
    }

    suspend fun createEquipment(model: UpdateEquipmentRequest): Resource<Unit> = userRemoteDataSource.updateEquipment(model)



    /**
     * The flow is cold, so nothing uploads until it is collected, and it then emits the upload
     * result once with no loading state first. Each path gets a 1-based index: name "Pump" with
     * two paths gives keys "EquipmentPump_1" and "EquipmentPump_2", with strings "EquipmentPump -
     * 1" and "EquipmentPump - 2".
     */
    suspend fun uploadEquipmentPhotos(name:String,uris:List<String>): Flow<Resource<*>> = flow {
        val photoKeys = uris.mapIndexed { index, uri ->
            PhotoKey("Equipment${name}_${index+1}","Equipment${name} - ${index+1}", false).apply {
                // Each entry is treated as a file path and stored as a file URI string.
                localPath = Uri.fromFile(File(uri)).toString()
            }
        }
        val result = uploadRepository.uploadAllPhotos(name, UploadType.EQUIPMENT_IMAGE, null, photoKeys)
        emit(result)
    }
}
