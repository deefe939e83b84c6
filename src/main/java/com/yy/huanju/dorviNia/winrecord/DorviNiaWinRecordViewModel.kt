/*
 * Builds a paged list of lottery win records from one of two repository queries, picked by
 * recordType. Each page is mapped to DorviNiaWinRecordBean items, appended to records and
 * published through recordsLiveData. Two follow-up lookups then fill in winner nicknames and
 * avatars and system prize images, mutating the beans in place and publishing the list again. A
 * tip item closes the list once the server flags the last page. init must run before fetching,
 * because the room id, own uid and permission flag it caches feed every request and bean.
 */
package com.yy.huanju.dorviNia.winrecord

import androidx.lifecycle.viewModelScope
import app.apm.util.AppUtils2 as AppUtils
import app.callbacks.RennoRexUtils
import app.config.uidcache.ConfigUidCache
import app.contact.loader.ContactPool
import app.lifecycle.viewmodel.BaseViewModel
import app.lifecycle.viewmodel.SafeLiveData
import app.lottery.repository.DorviNiaRepository
import app.room.session.RoomSessionManager
import app.service.ServiceLocator
import com.yy.huanju.dorviNia.common.DorviNiaNoMoreTipsBean
import com.yy.huanju.dorviNia.setting.prize.EPrizeType
import com.yy.huanju.dorviNia.winrecord.listitem.DorviNiaWinRecordBean
import com.yy.huanju.widget.recyclerview.BaseItemData
import contact.ContactInfoProvider
import dora.voice.changer.R
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Refresh and load-more results are reported through refreshFinished or loadMoreFinished: true
 * after a successful response, false after a failed or missing one.
 */
class DorviNiaWinRecordViewModel : BaseViewModel() {
    /**
     * A value of 1 selects the pullLotteryRoomDetail query; any other value selects
     * pullLotteryRecord for the current room.
     */
    @JvmField
    var recordType = 0
    private var roomId = 0
    private var myUid = 0
    private var isPermitted = false
    /**
     * Start index of the next page, taken from the last successful response; a refresh ignores it
     * and requests from 0.
     */
    private var nextOffset = 0L

    /**
     * Read lazily with no synchronisation, so it must only be touched from one thread; a null from
     * getRemoteText becomes an empty string.
     */
    val myNickname: String by lazy(LazyThreadSafetyMode.NONE) {
        val nickname = RennoRexUtils.getRemoteText()
        if (nickname == null) {
            ""
        } else {
            nickname
        }
    }

    @JvmField
    val refreshFinished = SafeLiveData<Boolean>()
    @JvmField
    val loadMoreFinished = SafeLiveData<Boolean>()
    @JvmField
    val recordsLiveData = SafeLiveData<List<BaseItemData>>()
    @JvmField
    val noMoreLiveData = SafeLiveData<Boolean>()
    @JvmField
    val isLoading = SafeLiveData<Boolean>()
    @JvmField
    val errorLiveData = SafeLiveData<Boolean>()
    @JvmField
    val pairLiveData = SafeLiveData<Pair<Boolean, Int>>()

    /**
     * A copy-on-write list, so the forEach loops in the lookup callbacks walk a snapshot even if
     * another page is appended meanwhile.
     */
    @JvmField val records = CopyOnWriteArrayList<BaseItemData>()

    override fun init() {
        myUid = ConfigUidCache.getInstance().getUid()
        roomId = RoomSessionManager.getInstance().getCurrentRoomType()
        // Only the owner or an admin of the current room counts as permitted; with no current room
        // the flag stays false.
        isPermitted = RoomSessionManager.getInstance().getCurrentRoom()?.let {
            it.isSelfOwner || it.isSelfAdmin
        } ?: false
    }

    /**
     * Loads nicknames and avatars of the given users into the loaded records.
     */
    private fun fetchUserInfo(uidSet: Set<Int>, isRoomRecord: Boolean) {
        if (uidSet.isEmpty()) {
            return
        }

        // The set is copied into a list because getContactInfos takes a list; the set has already
        // removed duplicate uids.
        val uidList = ArrayList<Int>()
        uidList.addAll(uidSet)

        viewModelScope.launch {
            val data =
                ServiceLocator.get(ContactInfoProvider::class.java)

            data?.getContactInfos(uidList)?.let {
                if (it.isEmpty()) {
                    return@launch
                }

                // Walks every loaded record, not just the newest page, so beans from earlier pages
                // whose uid came back are rewritten too. Records whose uid is missing from the
                // result map are left unchanged.
                records.forEach { item ->
                    if (item is DorviNiaWinRecordBean) {
                        it[item.uid]?.let { userStruct ->
                            item.nickname = userStruct.nickname ?: ""
                            item.cover = userStruct.headiconUrl ?: ""
                            // Room records show the bare nickname as title; the other type wraps
                            // it in a formatted string resource.
                            item.title = if (isRoomRecord) {
                                userStruct.nickname ?: ""
                            } else {
                                AppUtils.getFormattedString(
                                    R.string.lottery_party_win_record_room_title, userStruct.nickname ?: ""
                                )
                            }
                        }
                    }
                }

                recordsLiveData.value = records
            }
        }
    }

    /**
     * Loads the gift images of system prizes into the loaded records.
     */
    private fun fetchSystemPrizeIcon(
        systemPrizeIds: Set<Int>
    ) {
        if (systemPrizeIds.isEmpty()) {
            return
        }

        val prizeIdList = ArrayList<Int>()
        prizeIdList.addAll(systemPrizeIds)

        val data =
            ServiceLocator.get(DorviNiaRepository::class.java)

        // Results arrive in a callback; with an empty result map the records stay unchanged and
        // nothing is republished.
        data?.queryPrizeInfo(prizeIdList, true) {
            if (it.isEmpty()) {
                return@queryPrizeInfo
            }

            records.forEach { item ->
                if (item is DorviNiaWinRecordBean) {
                    // Skips non-system prizes and ids not requested in this call, so beans from
                    // other pages keep the cover they already have.
                    if (!item.isSystemPrize || !systemPrizeIds.contains(item.prizeId.toInt())) {
                        return@forEach
                    }

                    item.rewardCover = it[item.prizeId.toInt()]?.mImageUrl ?: ""
                }
            }

            recordsLiveData.value = records
        }
    }

    private fun onLoadFinished(isRefresh: Boolean) {
        if (isRefresh) {
            refreshFinished.value = false
        } else {
            loadMoreFinished.value = false
        }

        recordsLiveData.value = records
    }

    /**
     * The tip is added only when the flag equals 1 and at least one record exists, so an empty
     * list never shows the tip by itself.
     */
    private fun updateNoMoreState(finishFlag: Byte) {
        // Set to true while the flag is anything other than 1, and to false once the last page is
        // reached.
        noMoreLiveData.value = finishFlag.toInt() != 1

        // a finished flag of 1 means the last page was loaded
        if (finishFlag.toInt() == 1 && !records.isEmpty()) {
            records.add(
                DorviNiaNoMoreTipsBean(
                    AppUtils.getString(R.string.lottery_party_no_more)
                )
            )

            recordsLiveData.value = records
        }
    }

    fun fetchWinRecords(isRefresh: Boolean) {
        if (recordType != 1) {
            // A refresh always starts from 0. For example, after a page that returned
            // nextStartIndex 20, a load-more request asks for offset 20.
            val offset = nextOffset.takeIf { !isRefresh } ?: 0L

            viewModelScope.launch {
                val data =
                    ServiceLocator.get(DorviNiaRepository::class.java)

                val result = data?.pullLotteryRecord(roomId, offset)

                // A null repository, a null response or a non-zero rescode all end the same way:
                // the finished flag is set to false and the existing records are republished
                // without changes.
                if (result == null || result.rescode != 0) {
                    onLoadFinished(isRefresh)
                    return@launch
                }

                if (isRefresh) {
                    refreshFinished.value = true
                    // The list is cleared only after a successful response, so a failed refresh
                    // keeps the old records on screen.
                    records.clear()
                } else {
                    loadMoreFinished.value = true
                }

                nextOffset = result.nextStartIndex

                val prizeInfoList =
                    result.prizeResultList
                if (prizeInfoList.isNullOrEmpty()) {
                    recordsLiveData.value = records
                } else {
                    val uidSet = LinkedHashSet<Int>()
                    val systemRewardSet = LinkedHashSet<Int>()

                    val newRecords = ArrayList<BaseItemData>()

                    for (prizeResult in prizeInfoList) {
                        // The same uid may win several times, but the LinkedHashSet sends it to
                        // the contact lookup only once, in first-seen order.
                        uidSet.add(prizeResult.uid)

                        val isSystemPrize =
                            (prizeResult.prizeType == EPrizeType.SYSTEM_PRIZE.type)
                        if (isSystemPrize) {
                            systemRewardSet.add(prizeResult.prizeId.toInt())
                        }

                        // Name, avatar and title start out blank and are filled in later by
                        // fetchUserInfo. Non-system prizes get a fixed resource URI as their
                        // reward cover, while system prizes wait for fetchSystemPrizeIcon.
                        val newRecord = DorviNiaWinRecordBean(
                            true,
                            prizeResult.uid, "", "", "",
                            prizeResult.prizeId,
                            isSystemPrize,
                            if (isSystemPrize) {
                                ""
                            } else {
                                "res://com.yy.huanju/2131232558"
                            },
                            prizeResult.prizeName ?: "",
                            if (isPermitted && (prizeResult.uid != myUid)
                                && !ContactPool.getInstance().hasContactInfo(prizeResult.uid)
                            ) {
                                // 1 only when the viewer is owner or admin, the winner is someone
                                // else, and ContactPool holds no contact info for that winner; in
                                // every other case 0.
                                1
                            } else {
                                0
                            },
                            prizeResult.ctime * 1000L
                        )

                        newRecords.add(newRecord)
                    }

                    // The new page is published first, and the two lookups are started afterwards.
                    // Their callbacks update beans that are already in records.
                    records.addAll(newRecords)
                    recordsLiveData.value = records

                    fetchUserInfo(uidSet, true)

                    fetchSystemPrizeIcon(systemRewardSet)
                }

                updateNoMoreState(result.finished)
            }
        } else {
            val offset = nextOffset.takeIf { !isRefresh } ?: 0L

            viewModelScope.launch {
                val data =
                    ServiceLocator.get(DorviNiaRepository::class.java)

                val result = data?.pullLotteryRoomDetail(offset)

                if (result == null || result.rescode != 0) {
                    onLoadFinished(isRefresh)
                    return@launch
                }

                if (isRefresh) {
                    refreshFinished.value = true
                    records.clear()
                } else {
                    loadMoreFinished.value = true
                }

                // This branch sets the no-more state right away, before the records are built;
                // updateNoMoreState later writes the same value again and adds the tip.
                noMoreLiveData.value = result.finished.toInt() != 1

                nextOffset = result.nextStartIndex

                val prizeInfoList =
                    result.winPrizeList
                if (prizeInfoList.isNullOrEmpty()) {
                    recordsLiveData.value = records
                } else {
                    val uidSet = LinkedHashSet<Int>()
                    val systemRewardSet = LinkedHashSet<Int>()

                    val newRecords = ArrayList<BaseItemData>()

                    for (winPrizeNotifyInfo in prizeInfoList) {
                        // For room-detail entries, the uid tracked and looked up is the room host
                        // rather than a winner.
                        uidSet.add(winPrizeNotifyInfo.roomHostUid)

                        val isSystemPrize =
                            (winPrizeNotifyInfo.prizeType == EPrizeType.SYSTEM_PRIZE.type)
                        if (isSystemPrize) {
                            systemRewardSet.add(winPrizeNotifyInfo.prizeId.toInt())
                        }

                        val newRecord = DorviNiaWinRecordBean(
                            false,
                            winPrizeNotifyInfo.roomHostUid, "", "", "",
                            winPrizeNotifyInfo.prizeId,
                            isSystemPrize,
                            if (isSystemPrize) {
                                ""
                            } else {
                                "res://com.yy.huanju/2131232558"
                            },
                            winPrizeNotifyInfo.prizeName ?: "",
                            0,
                            winPrizeNotifyInfo.ctime * 1000L
                        )

                        newRecords.add(newRecord)
                    }

                    records.addAll(newRecords)
                    recordsLiveData.value = records

                    fetchUserInfo(uidSet, false)

                    fetchSystemPrizeIcon(systemRewardSet)
                }

                updateNoMoreState(result.finished)
            }
        }

        // This line runs as soon as launch returns, independent of when the coroutine writes
        // noMoreLiveData from the response.
        if (isRefresh) {
            noMoreLiveData.value = false
        }
    }
}
