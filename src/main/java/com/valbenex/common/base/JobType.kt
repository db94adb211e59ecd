/*
 * Lists the service categories, each with a display label, the name and numeric code used by the
 * API, and a drawable. Values cross Parcels by constant name: writeToParcel writes name and
 * CREATOR reads it back with valueOf. Renaming a constant therefore changes what is written, while
 * reordering constants or changing their codes does not.
 */
package com.valbenex.common.base

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import core.ImageRes

@Keep
enum class JobType(val displayName:String,val apiName:String,val apiCode:Int,@DrawableRes val imageResource:Int) :
    Parcelable {


    VALBENEX("Snow Removal","valbenex",0,ImageRes.snowRemoval),
    MOWZ("Lawn Mowing","mowz",1,ImageRes.lawnMowing),
    LEAVZ("Yard Clean Up","leavz",2,ImageRes.yardCleanUp),
    MULCH("Mulch","mulch",3,ImageRes.mulch),
    AERATION("Aeration","aeration",4,ImageRes.aeration),
    DRIVEWAYSEALING("Driveway Sealing","drivewaysealing",5,ImageRes.drivewaySealing),
    CHRISTMAS_TREEZ("christmas Treez","christmas_treez",6,ImageRes.tree),
    FERTILIZING("Fertilizing","fertilizing",7,ImageRes.fertilizing),
    TRIMMING("Trimming & Pruning","trimming",8,ImageRes.trimming),
    CUSTOMQUOTE("Custom Quote","customquote",9,ImageRes.customQuote),
    HAULAWAY("Haul Away","haulaway",10,ImageRes.haulAway),
    GUTTER("Gutter Clean Up","gutter",11,ImageRes.gutter),
    POWERWASH("Power Washing","powerwash",12,ImageRes.powerWashing),
    /**
     * The codes skip 13 and 14, so apiCode is not the ordinal: PET_WASTE has ordinal 13 but code
     * 15.
     */
    PET_WASTE("PetWaste Removal","petwaste",15,ImageRes.petWaste),
    FIREWOOD("FireWood Delivery","firewood",16,ImageRes.tree),
    SPRINKLER("Sprinkler Blowout","sprinkler",17,ImageRes.sprinkler),
    GARDENZ("Gardening","gardenz",18,ImageRes.gardening),
    AERIAL_PHOTOGRAPHY("Aerial Photography","photography",19,ImageRes.aerialPhotography),
    SALTING("Salting","salting",20,ImageRes.salting),
    UNDEFINED("Undefined","undefined",200,ImageRes.customQuote)
    ;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobType> = object : Parcelable.Creator<JobType> {
            // The !! throws if the parcel holds no string, and valueOf throws for an unknown name.
            override fun createFromParcel(source: Parcel): JobType = valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<JobType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)


}
