package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * Models that travel in a Bundle are parcelled as their JSON, so every field goes along.
 */
abstract class GsonParcelable : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    class Creator<T>(private val type: Class<T>) : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T = Gson().fromJson(source.readString(), type)

        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(type, size) as Array<T?>
    }
}
