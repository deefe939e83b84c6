/*
 * Plays the undercover game's stage animations in the chat room. Between onCreate and onDestroy
 * the component is registered with the event center as a GameStageListener, and each stage
 * callback (start, PK, vote, word guess, guess result, final result) plays an SVGA on one shared
 * layer view. That layer view is built the first time it is used. Most animations are chosen by
 * whether the session reports one seat or more. The PK stage also rebuilds two rows of seat
 * avatars from the sorted mic indexes, and game start closes any open result dialog.
 */
package com.yy.huanju.undercover.component

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import app.logging.ScreenUtils as UiUtils
import app.chatroom.callback.PositionHolder
import app.media.transfer.DynamicLayersHelper
import app.misc.getUndercoverMicNumDrawableRes
import app.jaldevik.helper.JaldeVikManager
import app.room.session.RoomSessionManager
import app.jaldevik.session.SessionState
import app.undercover.listener.GameStageListener
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent
import com.yy.huanju.component.bus.ComponentBusEvent
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper
import com.yy.huanju.undercover.view.UndercoverDynamicLayerView
import com.yy.huanju.undercover.view.UndercoverGameResultFragment
import com.yy.huanju.undercover.view.UndercoverPKItemView
import dora.voice.changer.R
import service.component.ComponentHost
import service.component.registry.Lookup

class UndercoverComponent(help: ComponentHost<*>, holder: PositionHolder?, val dynamicLayersHelper: DynamicLayersHelper.DynamicLayersHolder) : ChatRoomFragmentComponent(help, holder), GameStageListener {

    private val layerHelper : DynamicLayersHelper = dynamicLayersHelper.dynamicLayersHelper

    /**
     * The view has no synchronization. On first access it is created and also registered with
     * layerHelper under its fixed id, so every later playSvga call reuses that same layer.
     */
    private val undercoverEffectView by lazy(LazyThreadSafetyMode.NONE){
        val context = mActivityServiceWrapper.context
        UndercoverDynamicLayerView(context).also {
            layerHelper.addLayer(it, R.id.undercover_dynamic_layer_view, false)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // This pairs with removeObserver in onDestroy, so stage callbacks only arrive while the
        // component is alive.
        addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        removeObserver(this)
    }

    override fun showUndercoverGameResult(gameResult: String, seatCount: Int){
        // With no fragment manager the result is silently not shown.
        roomFragmentManager?.let {
            UndercoverGameResultFragment().apply { showGameResult(it, gameResult, seatCount) }
        }
    }

    //step1 游戏开始
    override fun beginGame() {
        when {
            SessionState.getSeatCount() == 1 -> {
                undercoverEffectView.playSvga("https://cdn.example/effects/1c2/29auOi.svga")
            }
            else -> {
                undercoverEffectView.playSvga("https://cdn.example/effects/1c2/2UgkaL.svga")
            }
        }
        // Closes a result dialog left from the previous round, but only if the fragment found
        // under this tag really is an UndercoverGameResultFragment.
        roomFragmentManager?.findFragmentByTag("UndercoverGameResultFragment")?.let {
            if(it is UndercoverGameResultFragment){
                it.dismiss()
            }
        }
    }

    //step2 游戏pk
    override fun beginPK(pkMicList: MutableList<Int>) {
        when {
            SessionState.getSeatCount() == 1 -> {
                undercoverEffectView.playSvga("https://cdn.example/effects/1c2/2DeyVM.svga")
            }
            else -> {
                undercoverEffectView.playSvga("https://cdn.example/effects/1c2/2COSIk.svga")
            }
        }
        // One params object is shared by every avatar added below. It gives each one a 10dp end
        // margin.
        var layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.marginEnd = UiUtils.dpToPx(10)

        //展示pk列表所有头像
        undercoverEffectView.run {
            // Both rows are cleared first, so a repeated PK replaces the old avatars instead of
            // appending to them.
            binding.leftLayout.removeAllViews()
            binding.rightLayout.removeAllViews()
            binding.leftLayout.visibility = View.VISIBLE
            // The right row is shown only when there are more than four entries. For example, five
            // mics put four on the left and one on the right. The count is taken from the list,
            // not from how many avatars actually load.
            binding.rightLayout.visibility = if (pkMicList.size > 4) View.VISIBLE else View.GONE
            // This sorts the caller's list in place, ascending, so the lowest four mic indexes
            // fill the left row. The index passed on is the position in this sorted list, not the
            // mic number.
            pkMicList.sort()
            pkMicList.forEachIndexed { index, i ->
                loadPkAvatar(i, layoutParams, index)
            }
        }
    }

    /**
     * micIndex 0 is the room owner and 1..8 map to jaldeVik[micIndex - 1]; any other index leaves
     * uid at 0 and adds nothing.
     */
    private fun UndercoverDynamicLayerView.loadPkAvatar(micIndex: Int, params: LinearLayout.LayoutParams, index: Int) {
        // A uid of 0 marks "no user", and the avatar is then skipped.
        var uid = 0

        when {
            micIndex == 0 -> {
                // If there is no current room, the function returns with nothing added.
                uid = RoomSessionManager.getInstance().currentRoom?.ownerUid ?: return
            }
            micIndex in 1..8 -> {
                // The mic number is shifted down by one. For example, mic 3 reads jaldeVik[2].
                val roomJaldeVikEntity = JaldeVikManager.getInstance().jaldeVik[micIndex-1]
                uid = roomJaldeVikEntity.getUid()
            }
        }

        if(uid != 0) {
            val userInfo = MicUserInfoCacheHelper.getCachedUserInfo(uid)
            // With no cached info or an empty avatar URL, that seat is left out of the row.
            if (userInfo != null && !userInfo.headiconUrl.isNullOrEmpty()) {
                val unPkItem = UndercoverPKItemView(context)
                unPkItem.pkAvatar.setImageUrl(userInfo.headiconUrl)

                // The number badge uses the mic index, not the list position.
                unPkItem.pkNumber.setImageResource(getUndercoverMicNumDrawableRes(micIndex))

                // 前四个头像放左侧，其余放右侧
                if(index <= 3){
                    binding.leftLayout.addView(unPkItem, params)
                }else{
                    binding.rightLayout.addView(unPkItem, params)
                }

            }
        }
    }

    //step3 游戏投票
    override fun beginVote() {
        when {
            SessionState.getSeatCount() == 1 -> {
                undercoverEffectView.playSvga("https://cdn.example/effects/1c2/28ZtPn.svga")
            }
            else -> {
                undercoverEffectView.playSvga("https://cdn.example/effects/1c2/27JNBD.svga")
            }
        }
    }

    //卧底猜词阶段
    override fun guessWordTrans() {
        undercoverEffectView.playSvga("https://cdn.example/effects/1c2/29dyjW.svga")
    }

    //卧底猜词结果
    override fun guessWordResult(state : Int?) {
        // State 0 and state 1 each play their own animation. A null state or any other value plays
        // nothing.
        when(state){
            0 -> {
                undercoverEffectView.playSvga("https://cdn.example/effects/1c2/2a4PAr.svga")
            }
            1 -> {
                undercoverEffectView.playSvga("https://cdn.example/effects/1c2/26efAt.svga")
            }
        }
    }

    /**
     * These lifecycle and component-bus hooks are left empty. The component takes no bus events.
     */
    override fun onCreateView() {}

    override fun onViewCreated() {}

    override fun registerComponent(component: Lookup) {}

    override fun unregisterComponent(component: Lookup) {}

    override fun getEvents(): Array<ComponentBusEvent> = emptyArray()

    override fun onEvent(event: ComponentBusEvent?, data: SparseArray<Any>?) {}
}
