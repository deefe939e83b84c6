package com.yy.huanju.lorvoro.presenter

import app.apm.util.AppUtils2
import app.logging.Logger
import app.room.session.EnterRoomInfo
import app.room.session.RoomSessionManager
import com.yy.sdk.module.chatroom.RoomInfo
import q.y.a.e5.match.api.LorvoRoPresenter2
import q.y.a.e5.match.api.LorvoRoView
import q.y.a.e5.match.impl.LorvoRoHelper
import q.y.a.e5.match.impl.LorvoRoListener
import q.y.a.e5.match.impl.LorvoRoModel
import q.y.a.e5.match.impl.LorvoRoModelImpl
import sg.bigo.core.mvp.presenter.BasePresenterImpl
import sg.bigo.hello.room.impl.utils.PathFrom
import sg.bigo.hello.room.impl.utils.PathTo

/**
 * Presenter of the room-match screen: passes the view's actions to the match model and the
 * model's results back to the view, and enters the matched room.
 */
class LorvoRoPresenter(view: LorvoRoView) : BasePresenterImpl<LorvoRoView, LorvoRoModel>(view),
    LorvoRoPresenter2, LorvoRoListener {

    /**
     * Held here because the enter request keeps it only by weak reference. Once the room is
     * entered, RoomSessionHelper reports the entry and closes the match screen; a failed lookup
     * ends the screen here.
     */
    private val enterCallback = object : RoomSessionManager.RoomEnterCallback {
        override fun onRoomInfo(roomInfo: RoomInfo?) {
            Logger.i("LorvoRoPresenter", "matched room found: $roomInfo")
        }

        override fun onRoomState(state: Int) {
            mView?.toastAndFinish(AppUtils2.getString2(dora.voice.changer.R.string.bjo))
        }
    }

    init {
        mProxy = LorvoRoModelImpl(this)
    }

    override fun startMatch() {
        mProxy?.startMatch()
    }

    override fun cancelMatch() {
        mProxy?.cancelMatch()
    }

    override fun enterRoom() {
        val roomId = LorvoRoHelper.matchRoomId ?: return
        val info = EnterRoomInfo.Builder().setRoomId(roomId).setCallback(enterCallback).build()
        RoomSessionManager.getInstance().enterRoom(info, PathFrom.Normal, PathTo.Normal)
    }

    override fun onDestroy() {
        super.onDestroy()
        mProxy?.release()
    }

    override fun onStartMatchSuccess() {
        mView?.onStartMatchSuccess()
    }

    override fun onStartMatchFail(resCode: Int) {
        mView?.onStartMatchFail(resCode)
    }

    override fun onCancelMatchSuccess() {
        mView?.onCancelMatchSuccess()
    }

    override fun onGetUserBaseInfo(uid: Int, nickName: String?, avatar: String?) {
        mView?.updateTargetAvatar(avatar)
    }

    override fun onMatchedSuccess(matchUid: Int, roomId: Long) {
        mView?.onMatchedSuccess(matchUid, roomId)
    }

    override fun onMatchedFail(resCode: Int) {
        mView?.onMatchedFail(resCode)
    }
}
