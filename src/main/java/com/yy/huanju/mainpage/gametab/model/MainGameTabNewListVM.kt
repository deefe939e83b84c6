/*
 * Backs a game-room list screen: it keeps the selected game, tag and tab, pages rooms from the
 * server 20 at a time and publishes the results through LiveData and one-shot PublishData events.
 * pullGameList launches one coroutine at a time and hands off to fetchGameList, which sends the
 * request on the IO dispatcher, stores the next-page cursor and turns the response into
 * deduplicated items. handleGameListResult then merges those items into roomList and triggers tag
 * updates. A module-status listener and a gray-mode flow are registered in init, and the listener
 * and both forever-observers are removed again in onCleared.
 */
package com.yy.huanju.mainpage.gametab.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.yy.huanju.dorvotor.config.data.GameConfigDataManager
import com.yy.huanju.dorvotor.config.data.GameMatchInfo
import com.yy.huanju.graymode.GrayModeManager
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.mainpage.roomtag.RoomTagHelper
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.statistics.ProtocolResDataStatReport
import dora.voice.changer.R
import app.AppUtils as SharedPrefCompat
import app.roomlist.proto.ModuleStatusListeners
import app.logging.Logger as LogUtils
import app.logging.Logger
import app.gametab.list.ClickItemEvent
import app.gametab.list.ConfigTextMapper
import app.gametab.list.TagText
import app.gametab.list.GameTabListObserver
import app.gametab.list.GameTabStatusObserver
import app.gametab.list.RoomTagCallback
import app.gametab.list.RoomTagUpdateTask
import app.dorvotor.proto.GameTagSelection
import app.dorvotor.proto.DorvoTorUser
import app.dorvotor.proto.NewGameRoomItem
import app.pref.Preferences
import app.room.session.EnterRoomInfo
import app.room.session.RoomSessionManager
import startup.stats.StartupStats
import q.y.a.roomstat.ViewPageTracker
import org.json.JSONObject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.AppState
import app.core.MainThreadHandler
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData as MutablePublishData
import app.crash.core.MiscUtils
import app.proto.roomlist.PullRoomListReqV2
import app.proto.roomlist.PullRoomListResV2
import app.ipc.client.ProtoSourceHelper
import app.apm.util.AppUtils2.getString
import org.json.JSONException
import sg.bigo.arch.mvvm.PublishData
import sg.bigo.hello.room.impl.utils.PathFrom
import sg.bigo.hello.room.impl.utils.PathTo
import sg.bigo.kt.coroutine.AppDispatchers
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.LinkedList

class MainGameTabNewListVM : BaseViewModel() {

    /**
     * The running page request; a new pull cancels it, so at most one request launched here is
     * active at a time.
     */
    private var pullJob: Job? = null

    /**
     * Starts at -1 and is read only by refreshRoomTags here; setSelectedTab updates selectedTabLd,
     * not this field.
     */
    internal var selectedTab = -1

    /**
     * Guards loadGameMatchList so the game list is read once unless forced; onCleared resets it to
     * false.
     */
    private var isGameListLoaded: Boolean = false

    /**
     * Accumulated rooms across pages; cleared only when a refresh result arrives.
     */
    val roomList = mutableListOf<NewGameRoomItem>()

    val roomListLd = MutableLiveData<List<NewGameRoomItem>>()

    // 已添加的房间 id，用于去重，刷新时清空
    private val reportedRoomIds = Collections.synchronizedSet(LinkedHashSet<Long>())

    /**
     * Set when a pull starts and cleared after fetchGameList returns; pullGameList ignores new
     * non-forced calls while it is true.
     */
    private var isPulling = false

    // 位置偏移量
    private var pullOffset: Int = 0

    @JvmField val selectedTabLd = MutableLiveData<Int>()

    @JvmField val selectedGameLd = MutableLiveData<GameMatchInfo?>()
    /**
     * True only when the selected game's id appears in the current game list; a null selection
     * gives false.
     */
    @JvmField val selectedGameSpecIdLd = selectedGameLd.map {
        gameMatchValid(it)
    }

    @JvmField val gameTagLd = MutableLiveData<GameTagSelection?>()

    @JvmField val gameTagTextLd = gameTagLd.map {
        ConfigTextMapper.INSTANCE.apply(it) as TagText
    }

    // 拉取失败时的错误码
    val roomListErrorData: PublishData<Int> = MutablePublishData()

    val isRoomListEmptyLd = roomListLd.map {
        it.isEmpty()
    }

    // 分页数据载的结果
    val loadMoreResultData: PublishData<Boolean> = MutablePublishData()

    // true 加载成功 false 加载失败
    val listLoadedData: PublishData<Boolean> = MutablePublishData()
    val refreshDoneData: PublishData<Boolean> = MutablePublishData()

    // 列表数据已更新，值为是否刷新
    val pullFinishData: PublishData<Boolean> = MutablePublishData()

    // 进入房间
    val enterRoomEvent: PublishData<ClickItemEvent> = MutablePublishData()
    val clearSelectionEvent: PublishData<Any> = MutablePublishData()

    // 游戏列表
    private val gameMatchListLd = MutableLiveData<List<GameMatchInfo>>()

    /**
     * Server-provided multi-offset cursor sent with the next page request; emptied on refresh.
     */
    private var lastPullParams: Map<String, Long> = mapOf()

    /**
     * 开关是否打开
     */
    private val roomListSwitchLd = MutableLiveData<Boolean>()

    /**
     * Brings roomListSwitchLd back in line with the stored preference when module status changes.
     * Example: the LiveData holds true, the preference reads false, so !true, that is false, is
     * set.
     */
    private val roomListSwitchListener = object : ModuleStatusListeners.Listener2 {
        override fun onChanged() {
            val curValue = isRoomListSwitchOn()
            if (curValue != Preferences.roomList.isGameRecEnabled()) {
                // 触发变化
                setLiveValue(roomListSwitchLd, !curValue)
            }
        }
    }

    private val switchObserver: Observer<Boolean> = GameTabStatusObserver(this)
    private val gameListObserver: Observer<List<GameMatchInfo>> = GameTabListObserver(this)

    private val excludeRoomIds = listOf(10001L, 9999L)
    private val recentGames: LinkedList<GameMatchInfo> = LinkedList<GameMatchInfo>()

    @JvmField
    var isAttached: Boolean = false

    /**
     * Both forever-observers and the module listener added here must be removed in onCleared, or
     * they would keep this ViewModel reachable after it is cleared.
     */
    init {
        // 初始化
        val switchValue = Preferences.roomList.isGameRecEnabled()
        setLiveValue(roomListSwitchLd, switchValue)

        ModuleStatusListeners.addListener(roomListSwitchListener)

        roomListSwitchLd.observeForever(switchObserver)
        gameMatchListLd.observeForever(gameListObserver)

        // Each gray-mode change reapplies the gray flag to the leading rooms, for as long as
        // getScope() is alive.
        MiscUtils.collectIn(GrayModeManager.grayModeFlow, getScope(), object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                refreshRoomTags(value)
            }
        })
    }

    /**
     * An unset switch value counts as on.
     */
    fun isRoomListSwitchOn() = roomListSwitchLd.value ?: true

    fun getGameList() = gameMatchListLd.value ?: listOf()

    private fun gameMatchValid(game: GameMatchInfo?): Boolean {
        return getGameList().find {
            it.mGameId == game?.mGameId
        } != null
    }

    /**
     * A null game and game id 10000 both yield no tag, so gameTagLd becomes null for them.
     */
    fun buildGameTag(game: GameMatchInfo?): GameTagSelection? {
        return if (game == null || game.mGameId == 10000) {
            null
        } else {
            GameTagSelection(game)
        }
    }

    fun getSelectedTab(): Int {
        return selectedTabLd.value ?: 0
    }

    /**
     * 获取游戏列表
     * 主动拉取
     */
    fun loadGameMatchList(isForce: Boolean) {
        // Once loaded, later non-forced calls keep the existing list.
        if (isGameListLoaded && !isForce) {
            return
        }

        isGameListLoaded = true

        // 读取游戏列表
        val list: List<GameMatchInfo> = GameConfigDataManager.getInstance().gameList
        setLiveValue(gameMatchListLd, list)
    }

    /**
     * 拉游戏房间列表
     */
    fun pullGameList(isRefresh: Boolean, isForce: Boolean) {
        // isForce skips the in-progress guard; the running job is then cancelled below before the
        // new one starts.
        if (isPulling && !isForce) return

        // A refresh restarts paging from the first page before the coroutine reads the cursor.
        if (isRefresh) {
            pullOffset = 0
            lastPullParams = mapOf()
        }

        isPulling = true

        val job = pullJob
        if (job?.isActive == true) {
            job.cancel()
        }
        // The cursor, game, tab and tag are read inside the coroutine, so they reflect state at
        // launch time rather than at the call.
        pullJob = getScope().launch {
            // 开始取出分页参数
            val listType = pullOffset
            val offset = lastPullParams
            val gameId = selectedGameLd.value?.mGameId ?: 0
            val sex = getSelectedTab()
            val gameOptions = gameTagLd.value?.toString() ?: ""
            val gameName = selectedGameName

            val roomInfoList = fetchGameList(isRefresh, gameId, sex, gameOptions, listType, offset, gameName)
            isPulling = false

            // A refresh replaces the list even with an empty result, which makes isRoomListEmptyLd
            // true. A load-more result with no new rooms leaves the list and LiveData untouched.
            if (isRefresh) {
                roomList.clear()
                handleGameListResult(isRefresh, roomInfoList)
            } else {
                // 如果是自动拉取数据， 当接口返回数据为空则不处理
                if (roomInfoList.isNotEmpty()) {
                    handleGameListResult(isRefresh, roomInfoList)
                }
            }
        }
    }

    val selectedGameName: String
        get() = selectedGameLd.value?.mName ?: getString(R.string.game_all)

    /**
     * 拉取游戏tab列表
     */
    private suspend fun fetchGameList(isRefresh: Boolean, gameId: Int, sex: Int, gameOptions: String, listType: Int, offset: Map<String, Long>, gameName: String): List<NewGameRoomItem> {
        // The stored pullOffset is sent as listType and lastPullParams as multiOffset; both come
        // from the previous successful response.
        val req = PullRoomListReqV2().apply {
            this.gameId = gameId
            this.sex = sex.toByte()
            // 每次拉取 20 个房间
            this.limit = 20
            this.gameOptions = gameOptions
            this.listType = listType
            multiOffset.putAll(offset)
        }

        if (isRefresh) {
            pullOffset = 0
            lastPullParams = LinkedHashMap()
        }

        val report = StartupStats.instance
        report.setDataSource("data_source", 0, 0)
        report.markTimestamp("start_pull_list_ts", 0)
        // The request, reporting and item mapping all run on the IO dispatcher, and emits inside
        // this block are called from that context.
        return withContext(AppDispatchers.IO) {
            val res: PullRoomListResV2? = ProtoSourceHelper.getInstance().ensureSendCoroutine(req)
            // Statistics are reported only for refreshes, with 13 as the code when no response
            // arrived.
            if (isRefresh) {
                ProtocolResDataStatReport.NEW_GAME_LIST_LABEL_LIST_SEARCH.StatParams(
                    res?.roomInfos?.size ?: 0,
                    res?.resCode ?: 13,
                    gameName, null, null, null, null, null, null, null, null, 2040
                ).report()
            }
            // Only a response with code 200 advances the paging cursor; on failure the cursor is
            // kept, so the next load-more retries the same page.
            if (res != null && res.resCode == 200) {
                report.markTimestamp("end_pull_list_ts", 0)

                val roomInfos = res.roomInfos
                if (roomInfos.isNullOrEmpty()) {
                    Logger.warn("MainGameTabNewListVM", "loadRoomInfo: room info null")
                }
                pullOffset = res.nextListType
                lastPullParams = res.nextMultiOffset

                // An empty load-more page signals that no further data came; a refresh signals
                // true whatever the count.
                if (roomInfos.isNullOrEmpty() && !isRefresh) {
                    emit(loadMoreResultData, false)
                }

                if (isRefresh) {
                    // Cleared before mapping, so a refreshed first page can contain rooms already
                    // seen before.
                    reportedRoomIds.clear()
                    emit(loadMoreResultData, true)
                }

                // Rooms already recorded in reportedRoomIds map to null and are dropped. Example:
                // page one has ids 1 and 2, page two returns 2 and 3, so only 3 is added. A room
                // whose item construction throws is also dropped, but its id stays recorded.
                roomInfos.mapNotNull { info ->
                    // 已经添加过的房间跳过
                    val added = reportedRoomIds.add(info.baseRoomInfo.roomId)
                    if (added) {
                        runCatching {
                            val game = GameConfigDataManager.getInstance().getGameInfo(info.baseRoomInfo.safeGetGameLabelId())
                            NewGameRoomItem(
                                info.userInfo.owner.avatar ?: "",
                                info.userInfo.owner.sex.toInt(),
                                info.baseRoomInfo.roomName,
                                info.baseRoomInfo.isTeamingUp,
                                game?.icon ?: "",
                                game?.mName ?: "",
                                if (info.userInfo.micUsers.isNullOrEmpty()) emptyList()
                                else info.userInfo.micUsers.map { DorvoTorUser(it.avatar ?: "", it.sex.toInt()) },
                                parseGameOptionDesc(info.baseRoomInfo.gameOption ?: ""),
                                info.baseRoomInfo.roomHeat ?: "",
                                info.baseRoomInfo,
                                info.baseRoomInfo.isGamePlaying, null, 0x800
                            )
                        }.getOrNull()
                    } else {
                        null
                    }
                }.also {
                    report.markTimestamp("end_pull_all_list_data_ts", 0)

                    emit(listLoadedData, true)
                    emit(refreshDoneData, isRefresh)
                }
            } else {
                // Failure emits the error code, 13 when the response is null, and returns no
                // rooms.
                Logger.info("MainGameTabNewListVM", "pullGameList failed = ${res?.resCode}")

                emit(roomListErrorData, res?.resCode ?: 13)
                emit(listLoadedData, false)
                emptyList()
            }
        }
    }

    /**
     * 游戏标签展示列表
     */
    private fun parseGameOptionDesc(option: String): List<String> {
        // Turns a JSON object of string arrays into one label per key, with keys in sorted order
        // and values joined by "、". Example: {"b":["x","y"],"a":["z"]} gives ["z", "x、y"]. Keys
        // whose value is not an array, or is an empty array, add nothing, and invalid JSON gives
        // an empty list.
        if (option.isEmpty()) {
            return emptyList()
        }

        val optionList = mutableListOf<String>()
        try {
            val jsonObject = JSONObject(option)

            val iter = jsonObject.keys()
            val list = arrayListOf<String>()
            while (iter.hasNext()) {
                val key = iter.next()
                list.add(key)
            }
            for (key in list.sorted()) {
                val jsonArray = jsonObject.optJSONArray(key) ?: continue
                if (jsonArray.length() > 0) {
                    val sb = StringBuilder()
                    for (i in 0 until jsonArray.length()) {
                        if (i > 0) {
                            sb.append("、")
                        }
                        sb.append(jsonArray.optString(i))
                    }
                    optionList.add(sb.toString())
                }
            }
        } catch (e: JSONException) {
            // 解析失败时保留已解析出的标签
        }
        return optionList
    }

    fun refreshRoomTags(isGrayMode: Boolean) {
        // Runs only when rooms exist and the selectedTab field is 0 or 2; && binds tighter than
        // ||, so the tab check is grouped.
        if (roomList.isEmpty() || selectedTab != 0 && selectedTab != 2) {
            return
        }
        // Only the first six rooms get the flag; with ten rooms, indices 0 to 5 are updated.
        roomList.subList(0, Math.min(6, roomList.size)).forEach { room ->
            setLiveValue(room.grayModeEnabled, isGrayMode)
        }
    }

    /**
     * Appends the batch, applies the gray flag, publishes the list and finish event, then starts
     * tag work only for this batch's rooms: a task posted to the main handler and a tag request by
     * room id.
     */
    private fun handleGameListResult(isRefresh: Boolean, roomInfoList: List<NewGameRoomItem>) {
        // 更新全局数据
        roomList.addAll(roomInfoList)

        // 根据灰度模式标记房间标签
        refreshRoomTags(GrayModeManager.isGrayMode())

        setLiveValue(roomListLd, roomList)
        emit(pullFinishData, isRefresh)

        // 在主线程中执行
        val handler = MainThreadHandler.MainHandler
        handler.post(RoomTagUpdateTask(roomInfoList))

        // 更新房间标记
        val room = ArrayList<Long>(roomInfoList.size)
        roomInfoList.forEach { info ->
            room.add(info.roomInfo.roomId)
        }
        RoomTagHelper.requestRoomTags(room, RoomTagCallback(roomInfoList))
    }

    /**
     * 上报当前选中游戏的页面打点
     */
    fun reportGameTabClick() {
        val gameName = selectedGameLd.value?.mName ?: getString(R.string.game_all)
        ViewPageTracker.getInstance().markViewPageWithStr("T1001-%s", gameName)
    }

    /**
     * 选中游戏
     * 没找到对应游戏且开关关闭时选中第一个
     */
    fun selectGame(gameId: Int, refreshIfNoData: Boolean) {
        // Reselecting the current game does nothing, including no pull.
        if (gameId == selectedGameLd.value?.mGameId) {
            return
        }

        val gameInfoList = getGameList()
        var gameInfo: GameMatchInfo? = gameInfoList.find { gameInfo ->
            gameInfo.mGameId == gameId
        }

        // With the switch off, an unknown id falls back to the first game; this index access
        // throws if the game list is empty.
        if (gameInfo == null && !isRoomListSwitchOn()) {
            gameInfo = gameInfoList[0]
        }

        setLiveValue(selectedGameLd, gameInfo)
        setLiveValue(gameTagLd, buildGameTag(gameInfo))

        // The saved id is 0 when no game ended up selected.
        val realGameId = gameInfo?.mGameId ?: 0
        val editor = SharedPrefCompat.getSharedPreferences(AppState.getContext(), "setting_pref", Context.MODE_PRIVATE).edit()
        editor.putInt("last_game_tab_select", realGameId)
        editor.apply()

        reportGameTabClick()

        if (refreshIfNoData) {
            pullGameList(isRefresh = true, isForce = true)
        }
    }

    fun setSelectedTab(tab: Int, pullIfNoData: Boolean) {
        if (tab == selectedTabLd.value) {
            return
        }
        setLiveValue(selectedTabLd, tab)

        if (pullIfNoData) {
            pullGameList(isRefresh = true, isForce = true)
        }
    }

    fun enterRoom(roomItem: NewGameRoomItem, position: Int) {
        val roomInfo = roomItem.roomInfo ?: run {
            Logger.error("MainGameTabNewListVM", "get room info fail")
            return
        }

        // Entry goes through RoomSessionManager before the click event is published with the list
        // position.
        val builder = EnterRoomInfo(null)
        builder.roomInfo = roomInfo
        builder.entryType = 28
        var info: EnterRoomInfo? = builder
        // builder.roomInfo was just set to a non-null value, so this branch does not run with the
        // code as shown.
        if (builder.roomInfo == null && builder.roomId == 0L && builder.uid == 0) {
            LogUtils.e("EnterRoomInfo", "build: room info or room id or uid must have one")
            info = null
        }
        RoomSessionManager.getInstance().enterRoom(info, PathFrom.Normal, PathTo.Normal)

        emit(enterRoomEvent, ClickItemEvent(
            roomInfo.roomId,
            roomInfo.ownerUid,
            roomInfo.roomName,
            position
        ))
    }

    /**
     * Unlike selectGame, an unknown id selects null with no fallback, and nothing is saved or
     * reported.
     */
    fun selectGameById(gameId: Int, pullIfNoData: Boolean) {
        if (gameId == selectedGameLd.value?.mGameId) {
            return
        }

        val gameInfoList = getGameList()
        val gameInfo = gameInfoList.find { gameInfo ->
            gameInfo.mGameId == gameId
        }
        setLiveValue(selectedGameLd, gameInfo)
        setLiveValue(gameTagLd, buildGameTag(gameInfo))
        if (pullIfNoData) {
            pullGameList(isRefresh = true, isForce = true)
        }
    }

    fun getGameNames(): List<String> {
        return getGameList().map { it.mName }
    }

    /**
     * 列表恢复
     */
    fun restoreLastSelectedGame(pullIfNoData: Boolean) {
        // Does nothing until the game list has data, which also keeps the index access below in
        // range.
        val gameList = getGameList()

        if (gameList.isNotEmpty()) {
            // 有数据后才认为加载完成
            isGameListLoaded = true
            emit(clearSelectionEvent, Any())
            // The tab is reset to 0 without pulling; any pull is left to selectGame.
            setSelectedTab(0, false)

            // 读取上一次选中的游戏 ID
            val lastSelectId = SharePrefManager.getLastGameTabSelect()

            // With the switch off and no saved id above 0, the first game is chosen. Otherwise the
            // saved id is used even if it is missing from the list.
            val lastSelectGameId = if (!isRoomListSwitchOn() && lastSelectId <= 0) {
                getGameList()[0].mGameId
            } else {
                lastSelectId
            }

            // If the id equals the current selection, selectGame returns early and no pull
            // happens, even with pullIfNoData set.
            selectGame(lastSelectGameId, pullIfNoData)
        }
    }

    /**
     * Undoes the registrations from init and cancels any in-flight page request.
     */
    override fun onCleared() {
        super.onCleared()
        pullJob?.cancel()
        roomListSwitchLd.removeObserver(switchObserver)
        gameMatchListLd.removeObserver(gameListObserver)
        isGameListLoaded = false
        isAttached = false
        ModuleStatusListeners.removeListener(roomListSwitchListener)
    }
}
