/*
 * Loads a paged list of chat backgrounds from the server, tracks the background used in the
 * current chat, and saves a new choice. initChatBgData replaces the list with page 0 and sets the
 * page counter to 1; each successful loadMoreChatBgData call appends the next page and advances
 * the counter. The selected item is the one whose id matches the current background, or DEFAULT_BG
 * if none has been loaded yet. The push listener is registered in init and removed in onCleared,
 * so it updates currentBgLiveData for the whole life of the ViewModel.
 */
package app.chatbackground.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callbacks.RennoRexUtils as MyUserInfoSp
import app.chatbackground.model.ChatBgItemData
import app.httpdns.HttpHelpUtil
import app.livedata.BaseViewModel
import app.misc.buildRpcPath
import app.misc.getImBackground
import app.misc.getImBackgroundList
import app.misc.setImBackground
import app.misc.toBackgroundModel
import app.httpdns.HttpHelpUtil.parseUrlAndThumbPair
import app.livedata.PublishLiveData
import app.logging.Logger
import app.tunnel.TunnelDelegate
import net.melsatia.ResponseCallback
import q.y.a.msg.MessageHelper
import hello.sweetness.`SweetnessManager$UpdateImBackgroundNotify` as UpdateImBackgroundNotify
import com.yy.huanju.chat.statics.ChatStatReport
import dora.voice.changer.R
import kotlinx.coroutines.launch
import app.apm.util.AppUtils2 as ResourceUtils
import sg.bigo.arch.mvvm.PublishData
import hello.sweetness.`SweetnessManager$BackgroundInfo` as BackgroundInfo

class ChatBgViewModel : BaseViewModel() {
    /**
     * Collects every loaded page. The same list object is emitted to bgListLiveData each time, so
     * observers keep one reference that grows.
     */
    val bgList = mutableListOf<ChatBgItemData>()
    @JvmField
    var selectedItem: ChatBgItemData? = null         //获取已选中 item
    /**
     * Is 0 before the first load, becomes 1 after page 0 loads, and goes up by one after each
     * successful load-more, so it always names the next page to request.
     */
    private var selectedPosition = 0                        //当前页码
    private var isInited = false                             //是否已经初始化 Server数据
    private var isSending = false                             //是否正在发送请求

    /**
     * Falls back to DEFAULT_BG so that selection matching still works before pullCurUseChatBg has
     * emitted anything.
     */
    fun getCurrentBgOrDefault() = currentBgLiveData.value ?: DEFAULT_BG

    //当前背景Model
    @JvmField val currentBgLiveData = MutableLiveData<ChatBgItemData>()

    //背景列表
    val bgListLiveData = MutableLiveData<List<ChatBgItemData>>()

    //是否可以加载更多
    val loadingLiveData = MutableLiveData<Boolean>()

    //时间间隔(分钟)
    val bgCountLiveData = MutableLiveData<Int>()

    //加载更多结果事件
    val applyResultEvent: PublishData<Boolean> = PublishLiveData()

    //弹出 toast
    val toastMessageEvent: PublishData<String> = PublishLiveData()

    //关闭弹窗事件
    val dialogEvent: PublishData<Unit> = PublishLiveData()

    //预览背景事件
    @JvmField val selectBgEvent: PublishData<ChatBgItemData> = PublishLiveData()

    // 当前聊天对象的背景被更新时，应用通知中的背景
    private val notifyListener = object : ResponseCallback<UpdateImBackgroundNotify>() {
        override fun onResponse(notify: UpdateImBackgroundNotify?) {
            Logger.logInfo("ChatBgViewModel", "UpdateImBackgroundNotify notify = $notify")
            // friendUid is masked to its low 32 bits as an unsigned value (an int of -1 becomes
            // 4294967295) before it is compared with the open chat id; notifications for other
            // chats are ignored.
            if (notify != null && (notify.friendUid.toLong() and 0xffffffffL) == MessageHelper.getInstance().chatId) {
                // The URL field packs the origin and thumb URLs together; a part that is missing
                // becomes an empty string.
                val pair = parseUrlAndThumbPair(notify.backgroundUrl)
                emit(currentBgLiveData, ChatBgItemData(notify.backgroundId, notify.backgroundName, pair.first ?: "", pair.second ?: "", null, 16))
            }
        }
    }

    init {
        TunnelDelegate.getInstance().registerListener<UpdateImBackgroundNotify>(buildRpcPath("UpdateImBackgroundNotify"), notifyListener)
    }

    override fun onCleared() {
        super.onCleared()
        // Must use the same path and the same listener object as the registration in init.
        TunnelDelegate.getInstance().unregisterListener<UpdateImBackgroundNotify>(buildRpcPath("UpdateImBackgroundNotify"), notifyListener)
    }

    /**
     * 加载首屏数据
     */
    fun initChatBgData() {
        viewModelScope.launch {
            val response = getImBackgroundList(0, 20)
            // On failure, loading is set to false to stop further paging, and the existing list is
            // left unchanged.
            if (response == null || response.rescode != 200) {
                emit(loadingLiveData, false)
                publish(toastMessageEvent, ResourceUtils.getStringSafe(R.string.jm))
                isSending = false
                return@launch
            }
            // Clearing first means that calling init again replaces the list instead of appending
            // to it.
            bgList.clear()
            val list = response.backgroundListList.map { it.toBackgroundModel() }
            bgList += list
            // Only the first item with a matching id gets the selected flag.
            selectedItem = bgList.find { bgItem -> bgItem.bgId == getCurrentBgOrDefault().bgId }
            selectedItem?.isSelectedLD?.let { emit(it, true) }
            emit(bgListLiveData, bgList)
            // Integer division turns seconds into minutes, so 150 becomes 2.
            emit(bgCountLiveData, response.timeInterval / 60)
            // After the first page, paging stays enabled whatever the server reports; only
            // load-more checks isFinish.
            emit(loadingLiveData, true)
            selectedPosition = 1
            isInited = true
            isSending = false
        }
    }

    /**
     * 加载更多背景
     */
    fun loadMoreChatBgData() {
        viewModelScope.launch {
            val response = getImBackgroundList(selectedPosition, 20)
            // The page counter does not advance on failure, so a retry requests the same page
            // again.
            if (response == null || response.rescode != 200) {
                publish(applyResultEvent, false)
                isSending = false
                return@launch
            }
            val list = response.backgroundListList.map { it.toBackgroundModel() }
            bgList += list
            // The search runs only while nothing is selected, so an item that is already flagged
            // is not flagged a second time.
            if (selectedItem == null) {
                selectedItem = bgList.find { bgItem -> bgItem.bgId == getCurrentBgOrDefault().bgId }
                selectedItem?.isSelectedLD?.let { emit(it, true) }
            }
            emit(bgListLiveData, bgList)
            // An isFinish value of 1 turns off further paging.
            emit(loadingLiveData, response.isFinish != 1)
            publish(applyResultEvent, true)
            selectedPosition++
            isSending = false
        }
    }


    /**
     * 拉取服务器当前背景
     */
    fun pullCurUseChatBg() {
        viewModelScope.launch {
            val myUid = MyUserInfoSp.getUid()
            // A null or non-200 response is ignored silently, and the current background stays as
            // it was.
            val response = getImBackground(myUid) ?: return@launch
            if (response.rescode != 200) return@launch
            val model = response.backgroundInfo.toBackgroundModel()
            emit(currentBgLiveData, model)
        }
    }

    /**
     * 更新服务器背景
     */
    fun saveChatBg(selected: ChatBgItemData) {
        viewModelScope.launch {
            val myUid = MyUserInfoSp.getUid()
            val bgUrl = HttpHelpUtil.composeUrlAndThumb(selected.bgOriginUrl, selected.bgThumbUrl) ?: ""

            val bgInfo = BackgroundInfo
                .newBuilder()
                .setBackgroundId(selected.bgId)
                .setBackgroundName(selected.bgName)
                .setBackgroundUrl(bgUrl)
                .build()
            val response = setImBackground(myUid, bgInfo) ?: return@launch
            // Only 200 changes the current background. 511 shows a toast. Any other code does
            // nothing here, but the dialog still closes.
            when (response.rescode) {
                200 -> {
                    emit(currentBgLiveData, selected)

                    //数据埋点
                    ChatStatReport.CHAT_BG_SAVE_CLICK.StatParams(
                        MyUserInfoSp.getUid(), null,
                        selected.bgId.toString(), null, null, null, null, 122
                    ).send()
                }

                511 -> {
                    publish(toastMessageEvent, ResourceUtils.getStringSafe(R.string.jk))
                }
            }
            // Runs for every non-null response. A null response returns early, so the dialog stays
            // open.
            publish(dialogEvent, Unit)
        }
    }

    companion object {
        /**
         * The placeholder returned by getCurrentBgOrDefault until a real background is known.
         */
        private val DEFAULT_BG = ChatBgItemData(0, "", "", "", null, 16)
    }

}
