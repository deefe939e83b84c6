/*
 * A view model that parses two JSON strings into a list of selectable relation items and a pair of
 * participants, publishes both as LiveData, and sends relation operations through ChatUtil.
 * updateInfo has to run first, because it sets groupId and relationId and fills relationPairData.
 * setItemSelected, confirmChoose and the uid getters all read those values, and before updateInfo
 * runs every uid falls back to 0. Each send runs in viewModelScope, and its result only decides
 * whether a toast or a log line appears.
 */
package com.yy.huanju.ralvolor.dialog.relation

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ralvolor.relation.list.RalvolorRelationItem
import app.ralvolor.relation.list.RelationItemHandler
import app.emotion.util.ChatUtil
import app.room.session.RoomSessionManager
import com.yy.huanju.ralvolor.model.RelationBean
import com.yy.huanju.ralvolor.model.RelationCfgsData
import com.yy.huanju.ralvolor.model.RelationTableBean
import com.yy.huanju.ralvolor.report.RalvoLorReport
import com.yy.huanju.ralvolor.report.ReportParams
import com.yy.huanju.util.GsonUtils
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import kotlinx.coroutines.launch
import app.livedata.BaseViewModel
import app.apm.util.AppUtils2 as ResourceUtils
import app.logging.Logger

class RalvolorChooseRelationViewModel : BaseViewModel(), RelationItemHandler {
    var groupId: Int = 0
    var relationId = 0L

    /**
     * Exposed as LiveData but created as MutableLiveData, so it is written only through
     * setLiveValue.
     */
    val relationListData: LiveData<List<RalvolorRelationItem>> = MutableLiveData()

    val relationPairData: LiveData<Pair<RelationBean, RelationBean>> = MutableLiveData()

    fun updateInfo(relationCfg: String, relationInfo: String) {
        try {
            val info = GsonUtils.fromJson(relationCfg, RelationCfgsData::class.java)
            val ralvolorRoomInfoBean =
                GsonUtils.fromJson(relationInfo, RelationTableBean::class.java)
            // Missing entries become a default RelationBean, so the pair always has two members; a
            // relation list of length 1 gives a default second bean.
            val firstRelation = ralvolorRoomInfoBean.relation.getOrNull(0) ?: RelationBean()
            val secondRelation = ralvolorRoomInfoBean.relation.getOrNull(1) ?: RelationBean()
            val list = info.cfgs.map { item ->
                val isOwner = RoomSessionManager.getInstance().getCurrentRoom()?.isSelfOwner ?: false
                RalvolorRelationItem(
                    item,
                    ralvolorRoomInfoBean.relationId,
                    firstRelation.text,
                    isOwner
                )
            }
            // These fields change only after parsing and mapping succeed; if anything above
            // throws, the catch logs it and the fields and LiveData keep their earlier values.
            groupId = ralvolorRoomInfoBean.groupId
            relationId = ralvolorRoomInfoBean.relationId
            setLiveValue(relationListData, list)
            setLiveValue(relationPairData, Pair(firstRelation, secondRelation))
        } catch (e: Exception) {
            Logger.error(TAG, "updateInfo e=$e")
        }
    }

    /**
     * Builds a uid-to-label map from the item's up and down texts. With text ["A","B"], isClickUp
     * true gives uid1→A and uid2→B, while false gives uid1→B and uid2→A. ["A"] gives both A, and
     * ["","B"] gives both B.
     */
    override fun setItemSelected(relationInfo: RalvolorRelationItem, isClickUp: Boolean) {
        val dataMap = hashMapOf<Int, String>()
        val up = relationInfo.cfg.text.getOrNull(0).orEmpty()
        val down = relationInfo.cfg.text.getOrNull(1).orEmpty()
        // If the pair is not set, both uids are 0, so the map ends with one entry holding the
        // second write.
        val uid1 = relationPairData.value?.first?.uid?.toInt() ?: 0
        val uid2 = relationPairData.value?.second?.uid?.toInt() ?: 0
        if (down.isEmpty()) {
            // 上下相同
            dataMap[uid1] = up
            dataMap[uid2] = up
        } else if (up.isEmpty()) {
            // 只有下
            dataMap[uid1] = down
            dataMap[uid2] = down
        } else if (isClickUp) {
            // 上下不同，点定上
            dataMap[uid1] = up
            dataMap[uid2] = down
        } else {
            // 上下不同，点定下
            dataMap[uid1] = down
            dataMap[uid2] = up
        }
        // Sends the tapped item's own cfg.relationId, not the relationId field.
        chooseRelation(UPDATE_RELATION, relationInfo.cfg.relationId, dataMap)
    }

    fun chooseRelation(op: Int, relationId: Long, uidRelationMap: Map<Int, String>) {
        viewModelScope.launch {
            val data = ChatUtil.sendRalvoLorChooseRelation(op, groupId, relationId, uidRelationMap)
            Logger.debug(TAG, data.toString())
            // Only rescode 4 shows a toast; any other reply, null included, is only logged.
            if (data?.rescode == 4) {
                HelloToast.showToast(ResourceUtils.getString(R.string.bx8))
            }
        }
    }

    fun closeRelation() {
        viewModelScope.launch {
            // Closing sends relation id 0 and an empty map.
            val data = ChatUtil.sendRalvoLorChooseRelation(CLOSE_ROOM, groupId, 0L, hashMapOf())
            if (data?.rescode != 0) {
                Logger.error(TAG, "closeRelation error=$data")
            }
        }
    }

    fun getFirstUid(): Long {
        return relationPairData.value?.first?.uid ?: 0L
    }

    fun getSecondUid(): Long {
        return relationPairData.value?.second?.uid ?: 0L
    }

    fun confirmChoose() {
        // A relationId of 0 means updateInfo has not stored an id, so a toast is shown and nothing
        // is sent.
        if (relationId == 0L) {
            HelloToast.showToast(ResourceUtils.getString(R.string.wb))
        } else {
            val firstUid = relationPairData.value?.first?.uid?.toInt() ?: 0
            val secondUid = relationPairData.value?.second?.uid?.toInt() ?: 0
            val firstRelation = relationPairData.value?.first?.text.orEmpty()
            val secondRelation = relationPairData.value?.second?.text.orEmpty()
            // Submits each participant's current text as final; the report below reads the Long
            // uids through the getters, while this map uses Int keys.
            chooseRelation(FINAL_CHOOSE, relationId, hashMapOf(firstUid to firstRelation, secondUid to secondRelation))
            RalvoLorReport.ACTION_CLICK_CHOOSE_DIALOG.ReportParams(
                RoomSessionManager.getInstance().getCurrentRoomId(),
                RoomSessionManager.getInstance().getCurrentRoomType(),
                uidaRealtion = "${getFirstUid()}_$firstRelation",
                uidbRealtion = "${getSecondUid()}_$secondRelation"
            ).report()
        }
    }

    companion object {
        private const val TAG = "RalvolorChooseRelationViewModel"

        /**
         * Op codes passed as the first argument of sendRalvoLorChooseRelation.
         */
        const val UPDATE_RELATION = 1
        const val FINAL_CHOOSE = 2
        const val CLOSE_ROOM = 3
    }
}
