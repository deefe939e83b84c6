/*
 * Holds shared state and helpers for the pk party feature: the current room's pk info and common
 * config, a suspend fetch of a user's relations, a lookup of which pk group still needs a
 * relation, and a tip popup. getCanShowRelationReq turns a callback-style network request into a
 * suspend call and splits the reply into two lists. getChooseRelationGroupId reads
 * currentRalvolorInfo, so that field must be set before it can return anything but 0. The popup
 * helper builds the popup, places it and schedules its own dismissal.
 */
package com.yy.huanju.ralvolor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.apm.util.AppUtils2
import app.core.DensityUtils
import app.core.MainThreadHandler
import popup.utils.DismissListener
import popup.utils.DismissRunnable
import app.crash.core.MiscUtils
import app.ralvolor.config.RoomCpPkInfo
import app.ralvolor.relation.model.RalvolorRelationData
import app.ipc.client.ProtoSourceHelper
import app.logging.Logger
import app.media.transfer.ViewLayoutUtils as ViewUtils
import net.melsatia.ProgressResponseCallback
import app.tunnel.TunnelDelegate
import com.yy.huanju.ralvolor.model.RalvolorCommonCfgInfo
import com.yy.huanju.util.GsonUtils
import dora.voice.changer.R
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import hello.temp_relation.`HelloTempRelationOuterClass$GetRelationReq` as GetRelationReq
import hello.temp_relation.`HelloTempRelationOuterClass$GetRelationRes` as GetRelationRes

object RalvolorUtils {

    /**
     * 当前派对的pk信息
     */
    @JvmField
    var currentRalvolorInfo: RoomCpPkInfo? = null

    /**
     * 全局通用配置
     */
    var commonCfgInfo: RalvolorCommonCfgInfo? = null

    /**
     * 获取可展示的关系信息
     */
    suspend fun getCanShowRelationReq(uid: Int): RelationResult {
        // These lists are filled only from a reply with resCode 0; on a null or failed reply both
        // lists come back empty.
        val floatRelationList = ArrayList<RalvolorRelationData>()
        val relationList = ArrayList<RalvolorRelationData>()
        // The uid is masked to its unsigned 32-bit value, so -1 is sent as 4294967295; the size
        // field asks for up to 200 entries.
        val getRelationReq = GetRelationReq.newBuilder()
            .setUidSelf(uid.toLong() and 0xffffffffL)
            .setSeqId(ProtoSourceHelper.getInstance().seqId.toLong())
            .setNeedFriendFlag(1)
            .setSize(200)
            .build()
        // Suspends until the tunnel callback fires: a full response resumes with that response,
        // and a progress event resumes with null.
        val res = suspendCoroutine<GetRelationRes?> { continuation ->
            val callback = object : ProgressResponseCallback<GetRelationRes>() {
                override fun onResponse(res: GetRelationRes) {
                    continuation.resume(res)
                }

                override fun onProgress(progress: Int) {
                    continuation.resume(null)
                }
            }
            TunnelDelegate.getInstance().sendPbWithHeaders("hello.temp_relation/HelloTempRelation/FrontToGetRelation", getRelationReq, null, callback)
        }
        Logger.e("RalvolorUtils", res.toString())
        if (res != null && res.resCode == 0) {
            res.infosList.forEach { room ->
                var defaultRelationId: Long
                var isDefault = false
                // Picks the relation to float for this room. A user-set id wins; with none set, a
                // non-special friend falls back to the default id and its tag order, and a special
                // friend gets 0, so that room adds nothing to the float list.
                if (room.userSetRelationId == 0L) {
                    if (room.isSpecialFriend == 0) {
                        defaultRelationId = room.defaultRelationId
                        isDefault = true
                    } else {
                        //默认关系为特殊朋友，不处理。同时默认关系Id一定为0，下面会判断过滤
                        defaultRelationId = 0L
                    }
                } else {
                    defaultRelationId = room.userSetRelationId
                }
                if (defaultRelationId != 0L) {
                    // Only the first relation whose id matches and whose peerFront equals the tag
                    // order of the chosen source is added, so each room gives at most one floating
                    // entry.
                    room.relationsList.find {
                        it.relationId == defaultRelationId
                                && it.peerFront == if (isDefault) room.defaultRelationTagOrder else room.userSetRelationTagOrder
                    }?.let { relation ->
                        val data = RalvolorRelationData.RelationDataConverter(room, relation).toRelationData()
                        floatRelationList.add(data)
                    }
                }
                // Every relation of every room goes into the full list, whether or not it was
                // chosen above.
                room.relationsList.forEach { relation ->
                    val data = RalvolorRelationData.RelationDataConverter(room, relation).toRelationData()
                    relationList.add(data)
                }
            }
        }
        return RelationResult(floatRelationList, relationList)
    }

    /**
     * Reads the JSON int list under choose_relation_group_id and returns the first group whose pk
     * team has a missing or empty relation_info. For example, "[1,2]" with only group 1 set gives
     * 2. Returns 0 when the key is absent, every listed group is filled, or parsing throws.
     */
    fun getChooseRelationGroupId(): Int {
        currentRalvolorInfo?.reserved?.get("choose_relation_group_id")?.let { chooseRelationGroupIds ->
            try {
                val groupIds = GsonUtils.fromJsonToList(chooseRelationGroupIds, Int::class.java)
                if (groupIds.isNotEmpty()) {
                    for (groupId in groupIds) {
                        val relationInfo = currentRalvolorInfo?.pkTeamInfo?.get(groupId)?.reserved?.get("relation_info") ?: ""
                        if (relationInfo.isEmpty()) {
                            return groupId
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.logError("RalvolorUtils", "e=$e")
            }
        }
        return 0
    }

    fun showRelationTipPopup(root: View, marginRight: Int) {
        val popupWindow = PopupWindow()
        popupWindow.height = DensityUtils.dp2px(50)
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        val tipView = LayoutInflater.from(MiscUtils.getAppContext()).inflate(R.layout.ti, null, false)
        // Throws when the inflated layout has no topView, naming the missing resource id.
        val topView = ViewBindings.findChildViewById<ImageView>(tipView, R.id.topView)
            ?: throw NullPointerException("Missing required view with ID: " + tipView.resources.getResourceName(R.id.topView))
        val tipLayout = tipView as ConstraintLayout
        val topLayout = topView.layoutParams as ConstraintLayout.LayoutParams
        // Sets the top image's right margin to marginRight before the popup is measured.
        ViewUtils.setMarginRight(topLayout, marginRight)
        topView.layoutParams = topLayout

        popupWindow.setBackgroundDrawable(AppUtils2.getDrawable2(R.color.ru))
        popupWindow.contentView = tipLayout

        // measure(0, 0) passes UNSPECIFIED specs, giving the content's natural width. xoff then
        // centres the popup under root: a root 300px wide and content 200px wide gives xoff 50.
        popupWindow.contentView?.measure(0, 0)
        val xoff = (root.width - (popupWindow.contentView?.measuredWidth ?: 0)) / 2
        // Shown 3dp below root.
        popupWindow.showAsDropDown(root, xoff, DensityUtils.dp2px(3))
        val runnable = DismissRunnable(popupWindow)
        popupWindow.setOnDismissListener(DismissListener(runnable))
        // Dismisses itself after 3000 ms on the main thread; the same runnable is also handed to
        // the dismiss listener.
        MainThreadHandler.handler.postDelayed(runnable, 3000)
    }

    /**
     * canShowRelationList carries the float list, with at most one entry per room, and
     * relationList carries every relation.
     */
    class RelationResult(
        val canShowRelationList: List<RalvolorRelationData>,
        val relationList: List<RalvolorRelationData>
    )
}
