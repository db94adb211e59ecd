/*
 * Exposes equipment operations as suspend functions, each forwarding its argument unchanged to the
 * same-named EquipmentService call inside the inherited getResult block, so every caller receives
 * whatever getResult makes of the service response.
 */
package com.alvono.repo.remotedata

import api.EquipmentService
import com.valbenex.common.base.BaseDataSource
import app.request.model.AddEquipmentRequest
import app.request.model.UpdateEquipmentRequest

/**
 * The service is supplied by the caller; this class holds no other state.
 */
class EquipmentRemoteDataSource(val service: EquipmentService) : BaseDataSource() {

    suspend fun addEquipment(body: AddEquipmentRequest) = getResult {
        service.addEquipment(body)
    }

    /**
     * The id string goes to the service without any check, including empty values.
     */
    suspend fun deleteEquipment(id: String) = getResult {
        service.deleteEquipment(id)
    }

    suspend fun getAllMyEquipments() = getResult {
        service.getAllMyEquipments()
    }

    suspend fun getAvailableEquipments() = getResult {
        service.getAvailableEquipments()
    }

    suspend fun updateEquipment(body: UpdateEquipmentRequest) = getResult {
        service.updateEquipment(body)
    }

}
