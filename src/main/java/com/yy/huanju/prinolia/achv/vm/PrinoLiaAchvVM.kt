/*
 * Loads the gift achievement tabs for uid, which must be set first, wraps each item in
 * GiftAchvTabData and publishes the list through tabList; a null result publishes an empty list.
 */
package com.yy.huanju.prinolia.achv.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import q.y.a.v2.prinolia.data.GiftAchvTabData
import kotlinx.coroutines.launch
import app.livedata.BaseViewModel

class PrinoLiaAchvVM : BaseViewModel() {
    var uid = 0

    val tabList: LiveData<List<GiftAchvTabData>> = MutableLiveData<List<GiftAchvTabData>>()

    fun getGiftAchvTabList() {
        scope.launch {
            val res = fetchGiftAchvTab(uid)
            val list = ArrayList<GiftAchvTabData>()
            res?.forEach {
                list.add(GiftAchvTabData(it))
            }
            setLiveValue(tabList, list)
        }
    }
}
