/*
 * Retrofit calls for a worker's equipment: reading owned items and available categories, and
 * adding, updating and deleting an item. Each call suspends and returns the raw Response, so a
 * non-2xx reply arrives as an unsuccessful Response rather than an exception.
 */
package api

import app.request.model.AddEquipmentRequest
import app.request.model.UpdateEquipmentRequest
import app.response.AddEquipmentResponse
import app.response.EquipmentItem
import com.alvono.data.flexibleitem.equipment.EquipmentCategory
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface EquipmentService {

    @POST("/api/v6/equipments")
    suspend fun addEquipment(@Body body: AddEquipmentRequest): Response<AddEquipmentResponse>

    @DELETE("/api/v6/equipments/{id}")
    suspend fun deleteEquipment(@Path("id") id: String): Response<Unit>

    @GET("/api/v6/equipments")
    suspend fun getAllMyEquipments(): Response<List<EquipmentItem>>

    @GET("/api/v6/equipments/categories")
    suspend fun getAvailableEquipments(): Response<List<EquipmentCategory>>

    /**
     * No id is sent in the path, so the request body alone names the item to update.
     */
    @PUT("/api/v6/equipments")
    suspend fun updateEquipment(@Body body: UpdateEquipmentRequest): Response<Unit>
}
