package main.app.module.diygift.option.skin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A skin of the DIY market: id, name, price in diamonds, icon and the url of its resource.
 * [loadState] is the resource's fetch state (1 while fetching, 3 when it ended).
 */
open class SkinListItem(val id: Int, val name: String, val price: Long, val icon: String, val resourcePath: String?) {
    val loadState: LiveData<Byte> = MutableLiveData()
}
