/*
 * Sends three CP PK requests for the current room and turns each server reply into UI events. Each
 * public method launches a coroutine in viewModelScope and builds a protobuf request with a fresh
 * seqid and the current room id. It then suspends until the tunnel callback answers and maps
 * rescode to an errorMessage string. Only a successful relation choice also publishes true on
 * chooseRelationResult. The two PublishData streams are the only shared state, and no ordering
 * between the calls is enforced.
 */
package com.yy.huanju.ralvolor.viewmodel

import androidx.lifecycle.viewModelScope
import app.apm.util.AppUtils2
import app.callbacks.RennoRexUtils
import app.ipc.client.ProtoSourceHelper
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import app.logging.Logger
import app.room.session.RoomSessionManager
import app.tunnel.TunnelDelegate
import bigo.HroomPlayMethodBrpc.`HroomPlaymethodBrpc$CpPkAddPkTimeReq` as CpPkAddPkTimeReq
import bigo.HroomPlayMethodBrpc.`HroomPlaymethodBrpc$CpPkChooseRelationReq` as CpPkChooseRelationReq
import bigo.HroomPlayMethodBrpc.`HroomPlaymethodBrpc$CpPkChooseRelationRes` as CpPkChooseRelationRes
import bigo.HroomPlayMethodBrpc.`HroomPlaymethodBrpc$CpPkStageChangeReq` as CpPkStageChangeReq
import bigo.HroomPlayMethodBrpc.`HroomPlaymethodBrpc$CpPkStageChangeRes` as CpPkStageChangeRes
import com.google.protobuf.GeneratedMessageLite
import dora.voice.changer.R
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import net.melsatia.ProgressResponseCallback
import sg.bigo.arch.mvvm.PublishData

/**
 * Callers fire these methods and get nothing back; results arrive only through the two streams
 * below, so observers must be attached before calling.
 */
class RalvolorProcessDialogViewModel : BaseViewModel() {
    private val logTag = "RalvolorProcessDialogViewModel"
    val chooseRelationResult: PublishData<Boolean> = PublishLiveData<Boolean>()//选择关系对象返回值
    /**
     * Carries text already resolved through AppUtils2.getString, so observers receive a
     * displayable string rather than a resource id.
     */
    val errorMessage: PublishData<CharSequence> = PublishLiveData<CharSequence>()

    /**
     * targetStage is forwarded unchecked; validity is judged by the server through rescode.
     */
    fun stageChange(targetStage: Int) {
        viewModelScope.launch {
            val req = CpPkStageChangeReq.newBuilder()
                    .setSeqid(ProtoSourceHelper.getInstance().nextSeqId)
                    .setRoomId(RoomSessionManager.getInstance().currentRoomId)
                    .setTargetStage(targetStage)
                    .build()
            val uri = RennoRexUtils.buildFrontServicePath("cpPkStageChange")
            // A failed request resumes with null
            val res = suspendCoroutine<GeneratedMessageLite<*, *>?> { cont ->
                TunnelDelegate.instance.send(uri, req, object : ProgressResponseCallback<CpPkStageChangeRes>() {
                    // Any error code is dropped and treated as failure. A continuation may be
                    // resumed only once, so onProgress and onResponse must not both fire for one
                    // request.
                    override fun onProgress(errorCode: Int) {
                        cont.resume(null)
                    }

                    override fun onResponse(res: CpPkStageChangeRes) {
                        cont.resume(res)
                    }
                })
            } as CpPkStageChangeRes?
            Logger.e(logTag, "$res")
            // A null res makes every comparison false and lands in the final else. For example, a
            // failed send gives null, so common_server_error_hint is emitted. Success (0) emits
            // nothing.
            if (res?.rescode == 0) {

            } else if (res?.rescode == 4) {
                errorMessage.emit(AppUtils2.getString(R.string.template_operate_error))
            } else if (res?.rescode == 25) {
                // rescode 25 is the only case here that shows play_method_open_tip.
                errorMessage.emit(AppUtils2.getString(R.string.play_method_open_tip))
            } else if (res?.rescode == 5) {
                errorMessage.emit(AppUtils2.getString(R.string.ralvolor_process_dialog_tip5))
            } else {
                // Catches null responses and every unlisted rescode, such as 23, which only
                // addPkTime maps to its own message.
                errorMessage.emit(AppUtils2.getString(R.string.common_server_error_hint))
            }
        }
    }


    /**
     * 加时
     */
    fun addPkTime() {
        // Follows the same flow as stageChange, but the request carries only seqid and room id.
        viewModelScope.launch {
            val req = CpPkAddPkTimeReq.newBuilder()
                    .setSeqid(ProtoSourceHelper.getInstance().nextSeqId)
                    .setRoomId(RoomSessionManager.getInstance().currentRoomId)
                    .build()
            val uri = RennoRexUtils.buildFrontServicePath("cpPkAddPkTime")
            // A failed request resumes with null
            val res = suspendCoroutine<GeneratedMessageLite<*, *>?> { cont ->
                TunnelDelegate.instance.send(uri, req, object : ProgressResponseCallback<CpPkStageChangeRes>() {
                    override fun onProgress(errorCode: Int) {
                        cont.resume(null)
                    }

                    override fun onResponse(res: CpPkStageChangeRes) {
                        cont.resume(res)
                    }
                })
            } as CpPkStageChangeRes?
            Logger.e(logTag, "$res")
            // The mapping differs from stageChange: rescode 5 or 25 here falls through to the
            // generic hint.
            if (res?.rescode == 0) {

            } else if (res?.rescode == 23) {
                errorMessage.emit(AppUtils2.getString(R.string.ralvolor_process_dialog_tip6))
            } else if (res?.rescode == 4) {
                errorMessage.emit(AppUtils2.getString(R.string.template_operate_error))
            } else {
                errorMessage.emit(AppUtils2.getString(R.string.common_server_error_hint))
            }
        }
    }

    /**
     * 选择cppk的关系对象
     */
    fun cpPkChooseRelation(groupId: Int) {
        // groupId is forwarded unchecked to pick the relation target.
        viewModelScope.launch {
            val req = CpPkChooseRelationReq.newBuilder()
                    .setSeqid(ProtoSourceHelper.getInstance().nextSeqId)
                    .setRoomId(RoomSessionManager.getInstance().currentRoomId)
                    .setGroupId(groupId)
                    .build()
            val uri = RennoRexUtils.buildFrontServicePath("cpPkChooseRelation")
            // A failed request resumes with null
            val res = suspendCoroutine<GeneratedMessageLite<*, *>?> { cont ->
                TunnelDelegate.instance.send(uri, req, object : ProgressResponseCallback<CpPkChooseRelationRes>() {
                    override fun onProgress(errorCode: Int) {
                        cont.resume(null)
                    }

                    override fun onResponse(res: CpPkChooseRelationRes) {
                        cont.resume(res)
                    }
                })
            } as CpPkChooseRelationRes?
            Logger.e(logTag, "$res")
            // This is the only success branch among the three methods that publishes anything,
            // emitting true. Failures never emit false; they go to errorMessage instead.
            if (res?.rescode == 0) {
                chooseRelationResult.emit(true)
            } else if (res?.rescode == 4) {
                errorMessage.emit(AppUtils2.getString(R.string.template_operate_error))
            } else {
                // Covers both a null response and any rescode other than 0 or 4.
                errorMessage.emit(AppUtils2.getString(R.string.common_server_error_hint))
            }
        }
    }



}
