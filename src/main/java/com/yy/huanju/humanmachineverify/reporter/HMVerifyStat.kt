/*
 * Holds the tracking values of one human-machine verification session and turns them into a flat
 * string map for reporting. Every property is a mutable constructor parameter, so @Parcelize
 * builds the parcel form from exactly these fields and callers can fill them in step by step as
 * the session progresses. Unset numbers default to -1, unset text to an empty string, and
 * stopReason starts at 11. The uid default calls RennoRexUtils.getCurrentUid() again on each
 * construction that omits it, so it takes the value current at that moment.
 */
package com.yy.huanju.humanmachineverify.reporter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.callbacks.RennoRexUtils
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * 人机验证打点数据类
 */
@Keep
@Parcelize
data class HMVerifyStat(
    /**
     * sessionId是每一次“弹起人机到卸载人机”的整体的唯一标识
     * */
    var sessionId: String = "",

    /**
     * 调用验证组件场景。0、易盾；1、阿里云盾
     *
     * */
    var scene: Int = 0,

    /**
     * 当前登录用户 uid，uuid
     * */
    var userId: String = "",


    /**
     * 登录uid，long，后台使用的uid
     * */
    var uid: Long = RennoRexUtils.getCurrentUid().toLong(),

    /**
     * 调用人机接口的业务场景。show、昵称接口。
     * */
    var businessScene: Int = 0,

    /**
     * 被替换的user Id uuid。当使用A人机账号过人机时，replaceUserId = A无机账号的userId。否则为空串
     * */
    var replaceUserId: String = "",

    /**
     * 一级接口getSoldeZoSwitch调用的序列号。
     * */
    var getSwitchSeqId: String = "",

    /**
     * 一级接口getSoldeZoSwitch调用结果。1、成功；0、失败
     * */
    var getSwitchResult: Int = -1,

    /**
     * 一级接口getSoldeZoSwitch调用所花费的时间。单位：毫秒
     * */
    var getSwitchCost: Long = -1,

    /**
     * 一级接口getSoldeZoSwitch返回错误码
     * */
    var getSwitchResCode: Int = -1,

    /**
     * 一级接口getSoldeZoSwitch返回错误的原因
     * */
    var getSwitchResDesc: String = "",

    /**
     * 获取token的结果：0、成功；1、失败
     * */
    var getTokenResult: Int = -1,

    /**
     * 获取token所花费的时间。单位：毫秒
     * */
    var getTokenCost: Long = -1,

    /**
     * 第三方返回的token
     * */
    var getToken: String = "",

    /**
     * 获取第三方token时，可能返回的额外信息
     * */
    var getTokenResExtraInfo: String = "",

    /**
     * 获取token是否由服务器过人机（目前仅阿里云）
     * */
    var getTokenPassByServer: Int = 0,

    /**
     * 二级接口validateHumanVerify调用的序列号
     * */
    var validateTokenSeqId: String = "",

    /**
     * 二级接口validateHumanVerify调用的结果：0、成功；1、失败
     * */
    var validateTokenResult: Int = -1,

    /**
     * 二级接口validateHumanVerify调用所花费的时间。单位：毫秒
     * */
    var validateTokenCost: Long = -1,

    /**
     * 二级接口validateHumanVerify返回错误码
     * */
    var validateTokenResCode: Int = -1,

    /**
     * 二级接口validateHumanVerify第三方返回错误码
     *
     * */
    var validateTokenThirdResCode: String = "",

    /**
     * 二级接口validateHumanVerify返回错误信息
     * */
    var validateTokenResDesc: String = "",

    /**
     * 人机验证弹起的时间戳
     * */
    var startTs: Long = -1,

    /**
     * 人机验证，某种情况下（比如过二级接口过成功了/用户手动kill人机mask/过程中断），人机验证彻底结束消失的时间戳
     * */
    var endTs: Long = -1,

    /**
     * 本次过人机验证期间del包连接状态，0、失败；1、成功。
     * */
    var isLinkdConnect: Int = -1,

    /**
     * im的网络状态
     * */
    var networkState: Int = -1,

    /**
     * 人机验证停止的原因：0、成功；1、失败；3、放弃验证
     * */
    var stopReason: Int = 11,

    /**
     * 过人机期间是否切到后台。0、否；1、是。
     * */
    var isBackground: Int = 0,

    /**
     * 人机组件是否是从恢复中进入的，0、新进入；1、组件恢复进入
     * */
    var isFromRecover: Int = 0,

    ) : Parcelable, Serializable {

    /**
     * Builds one entry per constructor property, 29 in all, under a snake_case key. Numbers are
     * converted with toString, so unset values are reported rather than dropped. For example, a
     * freshly built instance yields "get_switch_cost" to "-1" and "stop_reason" to "11". String
     * properties go in unchanged, so an empty string stays an empty value.
     */
    fun toReportMap(): Map<String, String> {
        // mapOf keeps insertion order and all keys here are distinct, so no entry overwrites
        // another. A property added to the class is not reported until a matching pair is added
        // here.
        val map = mapOf(
            "session_id" to sessionId,
            "scene" to scene.toString(),
            "user_id" to userId,
            "uid" to uid.toString(),
            "business_scene" to businessScene.toString(),
            "replace_user_id" to replaceUserId,
            "get_switch_seq_id" to getSwitchSeqId,
            "get_switch_result" to getSwitchResult.toString(),
            "get_switch_cost" to getSwitchCost.toString(),
            "get_switch_res_code" to getSwitchResCode.toString(),
            "get_switch_res_desc" to getSwitchResDesc,
            "get_token_result" to getTokenResult.toString(),
            "get_token_cost" to getTokenCost.toString(),
            "get_token" to getToken,
            "get_token_res_extra_info" to getTokenResExtraInfo,
            "get_token_pass_by_server" to getTokenPassByServer.toString(),
            "validate_token_seq_id" to validateTokenSeqId,
            "validate_token_result" to validateTokenResult.toString(),
            "validate_token_cost" to validateTokenCost.toString(),
            "validate_token_res_code" to validateTokenResCode.toString(),
            "validate_token_third_res_code" to validateTokenThirdResCode,
            "validate_token_res_desc" to validateTokenResDesc,
            "start_ts" to startTs.toString(),
            "end_ts" to endTs.toString(),
            "is_linkd_connect" to isLinkdConnect.toString(),
            "network_state" to networkState.toString(),
            "stop_reason" to stopReason.toString(),
            "is_background" to isBackground.toString(),
            "is_from_recover" to isFromRecover.toString(),
        )

        // The map is a read-only snapshot of the values at call time. Later assignments to the var
        // properties do not change a map that was already returned, so call this only after the
        // session's fields are final.
        return map
    }
}
