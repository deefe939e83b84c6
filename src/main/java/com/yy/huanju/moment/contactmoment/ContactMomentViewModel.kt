/*
 * Holds the moment list of one contact and keeps it in step with the Flutter moment pages.
 * pullMomentList requests page pageIndex over the moment bridge. handlePullResult parses the
 * protobuf reply, appends unseen moments with date-header flags, keeps one footer at the end and
 * advances the page. Like, comment and delete changes arrive from the momentCard broadcast, from
 * the observer overrides and from the callback classes. All of these edit momentList in place and
 * republish it through momentListData. init registers the listeners, and releaseResources cancels
 * them.
 */
package com.yy.huanju.moment.contactmoment

import android.content.Intent
import android.os.Bundle
import app.contact.model.ContactLabel
import app.download2.DateUtils2
import app.logging.Logger
import moment.listener.ProgressListener
import app.picture.PictureInfo
import app.moment.vote.VoteItem2 as VoteItem
import app.callbacks.RennoRexUtils
import com.draravik.youthmode.YouthModeActivity
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.moment.contactmoment.itemview.BaseMomentData
import com.yy.huanju.moment.contactmoment.itemview.MomentFooterData
import com.yy.huanju.moment.contactmoment.itemview.MomentItemData
import com.yy.huanju.sharepreference.SharePrefManager
import dora.voice.changer.R
import app.core.AppState
import app.lifecycle.viewmodel.BaseViewModel
import app.lifecycle.viewmodel.SafeLiveData
import app.channel.KyivBridge
import bridge.module.Cancellable as Subscription
import bridge.module.SubscriptionHandle
import app.apm.util.AppUtils2.getString
import app.bridge.FlutterRouter
import app.bridge.handler.MapResultCallback
import java.util.Calendar
import sg.bigo.flutterservice.protos.`MomentModule$ContactMomentData` as ContactMomentData

/**
 * init passes this instance to addObserver, and the two overrides below then update like and
 * comment state.
 */
class ContactMomentViewModel : BaseViewModel(), ProgressListener {

    /**
     * The contact whose moments are pulled. It is sent with every request, so it should be set
     * before the first pull. isSelf compares it with myUid.
     */
    @JvmField
    var targetUid = 0;
    /**
     * The next page to request. It starts at 0, grows by one after each accepted reply and is
     * reset to 0 when a publish event reloads the list.
     */
    private var pageIndex = 0
    @JvmField var isEnd = false
    /**
     * Read only in init, so isSelf gives a meaningful answer only after init has run.
     */
    private var myUid: Int = 0

    private var refreshSubscription: Subscription? = null
    private var broadcastSubscription: Subscription? = null
    var stateData = ContactLabel()
    @JvmField
    var needRefresh = true

    override fun init() {
        myUid = RennoRexUtils.getUid()
        // A newly published moment restarts paging. momentList is cleared, footer included, so the
        // next reply rebuilds the list from page 0.
        refreshSubscription = FlutterRouter.momentBridge.listenMomentPublish{
            pageIndex = 0
            momentList.clear()
            pullMomentList()
        }
        // Broadcasts on the momentCard route carry like, comment and delete changes for single
        // moments. A ClassCastException from a badly typed map is logged and dropped instead of
        // propagating.
        broadcastSubscription = SubscriptionHandle(KyivBridge.dispatcher.listenBroadcast("flutter://bridge/moment/momentCard", MapResultCallback(fun(map: Map<*, *>) {
            try {
                handleMomentCardBroadcast(map)
            } catch (exception: ClassCastException) {
                exception.printStackTrace()
                Logger.error("ContactMomentViewModel", "handleMomentCardBroadcastRes exception: ${exception.message}")
            }
        })))
        addObserver(this)
    }

    /**
     * Cancels both bridge listeners and the observer so that none of them reaches this view model
     * after release.
     */
    override fun releaseResources() {
        refreshSubscription?.cancel()
        broadcastSubscription?.cancel()
        removeObserver(this)
    }

    /**
     * Applies like state from an observer event, always without animation. An unknown id changes
     * nothing, but the list is still emitted.
     */
    override fun onPlaybackChanged(momentId: Long, likeCount: Int, isLiked: Boolean) {
        momentList.find { it.momentId == momentId }?.apply {
            this.likeCount = likeCount
            this.isLiked = isLiked
            this.needLikeAnim = false
        }
        emit(momentListData, momentList)
    }

    override fun onProgress(momentId: Long, commentCount: Int) {
        momentList.find { it.momentId == momentId }?.apply {
            this.commentCount = commentCount
        }
        emit(momentListData, momentList)
    }

    /**
     * 朋友圈列表
     */
    @JvmField
    val momentListData = SafeLiveData<List<BaseMomentData>>()

    /**
     * The momentList index of the item whose pictures are selected. It is null until
     * updateSelectedPicture first records one.
     */
    @JvmField
    val selectedPictureIndex = SafeLiveData<Int>()

    /**
     * The backing list, shared with the callback classes and mutated in place. This same list
     * object is what gets handed to momentListData on every update.
     */
    @JvmField
    val momentList = arrayListOf<BaseMomentData>()

    /**
     * 拉取朋友圈列表
     */
    fun pullMomentList() {
        // The reply arrives in a callback. A ClassCastException while reading it is logged and not
        // rethrown.
        FlutterRouter.momentBridge.sendGetContactMomentList(targetUid, pageIndex) { result ->
            try {
                handlePullResult(result)
            } catch (exception: ClassCastException) {
                exception.printStackTrace()
                Logger.error("ContactMomentViewModel", "pullMomentList exception: ${exception.message}")
            }
        }
    }

    private fun handlePullResult(it: Any) {
        // An empty reply map is reported as code 408 and leaves the list and pageIndex untouched.
        if ((it as Map<*, *>).isEmpty()) {
            Logger.warn("ContactMomentViewModel", "covertToMomentBean interrupt: no data return")
            pullResCode.setValue(408)
            return
        }
        val resultObj = ContactMomentData.parseFrom(it["data"] as ByteArray)
        val resCode = resultObj.resCode
        pullResCode.setValue(resCode)
        // Only 200, 201 and 410 are accepted. Any other code stops here without touching the list
        // or pageIndex.
        if (resCode !in arrayOf(200, 201, 410)) {
            Logger.error("ContactMomentViewModel",
                "interrupt at page($pageIndex) resCode = $resCode")
            return
        }

        // The old footer is dropped first, so new moments follow the real items and not the
        // footer.
        momentList.removeAll { it is MomentFooterData }
        resultObj.momentListList.map { momentInfo ->
            val publishTs = momentInfo.createTime * 1000L
            val content = momentInfo.content

            val topicList = momentInfo.topicList
            // Only the first topic is used. Its name gets a "# " prefix, and a blank name or no
            // topic gives an empty string.
            val topicId = if (topicList.isNullOrEmpty()) 0L else topicList[0].topicId
            val topicName = if (topicList.isNullOrEmpty()) {
                ""
            } else {
                val name = topicList[0].topicName
                if (!name.isBlank()) "# $name" else ""
            }
            // The two Booleans after the date strings are checked against the current last list
            // entry. The first is true when the list is empty or the year, month or day differs.
            // The second is true when the year differs, or on an empty list when the year is not
            // currentYear. Example: last entry 2023, 5, "12" and new moment 2023, 5, "12" gives
            // false, false.
            MomentItemData(momentInfo.uid,
                momentInfo.postId,
                formatPublishDate(publishTs),
                DateUtils2.getMonthOfYear(publishTs).toString(),
                DateUtils2.getYear(publishTs).toString(),
                formatPublishDate(publishTs)
                    .let { publishDay ->
                        momentList.isEmpty() || momentList.last()
                            .let {
                                it.run { publishYear != DateUtils2.getYear(publishTs).toString() || publishMonth != DateUtils2.getMonthOfYear(publishTs).toString()
                                || publishDay != this.publishDay }
                            }
                    },
                DateUtils2.getYear(publishTs).toString().let { currentYearStr ->
                    if (momentList.isNotEmpty()) momentList.last()
                        .let { currentYearStr != it.publishYear } else
                            currentYearStr != this.currentYear
                },
                content ?: "",
                topicId,
                topicName, momentInfo.city ?: "",
                momentInfo.isLiked,
                false,
                momentInfo.likeCount,
                momentInfo.commentCount,
                momentInfo.voteTitle,
                momentInfo.voteItemAmounts, momentInfo.pictureList.map { img ->
                img.run {
                    // A missing gif extra becomes an empty string, and a missing mimeType becomes
                    // image/jpg.
                    PictureInfo(url,
                        img.extraMapMap["gif"] as String? ?: "",
                        width,
                        height,
                        img.extraMapMap["mimeType"] as String? ?: "image/jpg")
                }
            }, false, false, momentInfo.voteItemsList?.map {
                    // Each vote option becomes one VoteItem, and a null option list becomes an
                    // empty list.
                    VoteItem(it.optionId, it.content, it.count)
            } ?: emptyList(), momentInfo.votedItemIndex, momentInfo.videoInfo)
                .also { item ->
                    // 已在列表中的动态不重复添加
                    if (momentList.find { old -> old.momentId == item.momentId } == null) {
                        momentList.add(item)
                    }
                }
        }.apply {
            // An empty page or code 201 marks the end. A single footer is kept at the end of the list.
            isEnd = this.isEmpty() || resCode == 201
            // The footer is appended even when isEnd is true.
            momentList.add(MomentFooterData())

            momentListData.postValue(momentList)
            pageIndex++
        }
    }

    /**
     * 跳转朋友圈详情页
     */
    fun openMomentDetail(moment: MomentItemData) {
        // With no top activity the youth-mode check is skipped and the detail page opens directly.
        val context = AppState.getTopActivity()
        if (context != null) {
            // 青少年模式开启时跳转到青少年模式页面
            val youthModeOn = SharePrefManager.isParentsCtrlOpen(AppState.getContext())
            val youthModeByType = SharePrefManager.getRealNameAuthCheckStatus(AppState.getContext()) == 3 &&
                    SharePrefManager.getMinorStatus(AppState.getContext()) != 1
            val switchOpen = SharePrefManager.isTeenagerCtrlOpen()
            SharePrefManager.getRealNameAuthCheckStatusFromServer(AppState.getContext())
            // The detail page is blocked only when the teenager switch is on and either parental
            // control is on, or the auth status is 3 with minor status other than 1.
            if ((youthModeOn || youthModeByType) && switchOpen) {
                context.startActivity(Intent(context, YouthModeActivity::class.java))
                return
            }
        }
        Bundle().apply {
            putString("postId", moment.momentId.toString())
            FlutterRouter.openPage("flutter://page/momentDetail", this)
        }
    }

    /**
     * postId is read as Long, like as Int (1 means liked) and likeCount and commentCount as Int. A
     * mismatched type throws ClassCastException, which the handler in init catches.
     */
    private fun handleMomentCardBroadcast(map: Map<*, *>) {
        var res = false
        val momentId = map["postId"] as Long
        val item = momentList.find { it.momentId == momentId }
        // Like fields are applied only when the like key is present and the state actually
        // differs, and they never trigger the animation.
        if (item != null && map.containsKey("like")) {
            val likeCount = map["likeCount"] as Int
            val liked = (map["like"] as Int) == 1
            if (item.isLiked != liked || item.likeCount != likeCount) {
                item.likeCount = likeCount
                item.isLiked = liked
                item.needLikeAnim = false
                res = true
            }
        }

        if (item != null && map.containsKey("commentCount")) {
            val commentCount = map["commentCount"] as Int
            if (item.commentCount != commentCount) {
                item.commentCount = commentCount
                res = true
            }
        }

        // Deletion is looked up again by id instead of using item. The date flags of the whole
        // list are recomputed because removing an entry can change its neighbour's header.
        if (map.containsKey("delete")) {
            val index = momentList.indexOfFirst { it.momentId == momentId }
            if (momentList.indexOfFirst { it.momentId == momentId } != -1) {
                momentList.removeAt(index)
                refreshDateVisibility()
                res = true
            }
        }

        // The list is republished only when at least one field or entry changed.
        if (res) {
            momentListData.setValue(momentList)
        }
    }

    /**
     * 标记发布日期是否展示
     */
    fun refreshDateVisibility() {
        // The first entry always shows its date, and shows its year only if that year is not
        // currentYear. Each later entry shows its date when year, month or day differs from the
        // previous entry, and its year when the year differs. The footer is processed like any
        // other entry.
        if (momentList.isEmpty()) {
            return
        }
        momentList.indices.forEach { index ->
            when (index) {
                0 -> {
                    momentList[index].isDateVisible = true
                    momentList[index].isYearVisible = momentList[index].publishYear != currentYear
                }
                else -> {
                    momentList[index].apply {
                        isDateVisible = (publishYear != momentList[index - 1].publishYear
                                || publishMonth != momentList[index - 1].publishMonth
                                || publishDay != momentList[index - 1].publishDay)
                        isYearVisible = (publishYear != momentList[index - 1].publishYear)
                    }
                }
            }
        }
    }

    /**
     * 标记发布日期
     */
    private fun formatPublishDate(publishTs: Long): String {
        // Moments from today get the moment_publish_today string, and others get the day-of-month
        // number, for example "5". Every moment from today therefore compares as the same day.
        return if (DateUtils2.isSameDay(publishTs)) {
            getString(R.string.moment_publish_today)
        } else {
            DateUtils2.getDayOfMonth(publishTs).toString()
        }
    }

    /**
     * 拉取朋友圈结果（用于界面显示）
     */
    @JvmField
    val pullResCode = SafeLiveData<Int>()

    /**
     * 删除朋友圈结果（用于界面显示）
     */
    @JvmField
    val deleteResCode = SafeLiveData<Int>()

    /**
     * 点赞/取消点赞结果（用于界面显示）
     */
    @JvmField
    val likeResCode = SafeLiveData<Int>()

    /**
     * 当前年
     */
    private val currentYear = Calendar.getInstance().get(Calendar.YEAR).toString()

    fun isSelf() = targetUid == myUid

    /**
     * Stops GIF playback on the previously selected item and starts it on the new one. A repeated
     * position returns at once, and out-of-range or non-item positions are skipped.
     */
    fun updateSelectedPicture(curPosition: Int?) {
        if (curPosition == selectedPictureIndex.value) {
            return
        }
        val preIndex = selectedPictureIndex.value
        if (preIndex != null && preIndex >= 0 && preIndex < momentList.size) {
            (momentList[preIndex] as? MomentItemData)?.let { momentItem ->
                momentItem.momentPictureList.forEach { pic -> pic.isPlaying = false }
                selectedPictureIndex.setValue(preIndex)
            }
        }
        if (curPosition != null && curPosition >= 0 && curPosition < momentList.size) {
            (momentList[curPosition] as? MomentItemData)?.let { momentItem ->
                if (momentItem.momentPictureList.isNotEmpty()) {
                    // Only the first GIF is set playing. The index is still recorded when the item
                    // has pictures but no GIF.
                    momentItem.momentPictureList.find { pic -> pic.isGif }
                        ?.let { pic ->
                            pic.isPlaying = true
                        }
                    selectedPictureIndex.setValue(curPosition)
                }
            }
        }
    }
}
