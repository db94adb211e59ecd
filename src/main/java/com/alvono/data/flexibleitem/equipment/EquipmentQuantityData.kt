/*
 * Keeps an equipment quantity that increment and decrement move by one, within minQuantity and
 * maxQuantity.
 */
package com.alvono.data.flexibleitem.equipment

class EquipmentQuantityData(val equipmentId: Int, var quantity: Int = 1, val minQuantity: Int = 1, val maxQuantity: Int = 100){

    fun decrement(){
        if(quantity > minQuantity){
            quantity--
        }
    }

    fun increment(){
        if(quantity < maxQuantity){
            quantity++
        }
    }
}
