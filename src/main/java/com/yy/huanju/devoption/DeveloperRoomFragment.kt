/*
 * Builds the room page of the developer options, where three preferences open input dialogs for
 * debug links. The room web and lottery links live in the "setting_pref" MMKV store. Before it is
 * used, the store is migrated from the SharedPreferences file of the same name if needed, and if
 * that migration fails, reads and writes fall back to the old SharedPreferences. The noble link is
 * kept in DebugSettings instead. Only the room web and noble dialogs get a clear callback, so the
 * lottery dialog's left button has no reset logic attached.
 */
package com.yy.huanju.devoption

import android.os.Bundle
import com.tencent.mmkv.MMKVImportHelper
import com.tencent.mmkv.MMKVSharedPreferences
import dora.voice.changer.R
import main.app.core.config.AppConfigUtil
import app.main.module.debug.DebugSettings
import main.app.core.initPreference
import app.core.ToastUtil
import main.app.core.widget.dialog.InputDialog
import app.core.AppState as ActivityUtils

/**
 *
 * 房间
 */
class DeveloperRoomFragment : BaseDeveloperFragment() {

    override val preferencesResId: Int
        get() = R.xml.m

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPreference("key_room_web_component_link_url_set") {
            // The arguments are the confirm callback, the title, two empty strings, and then the
            // labels of the clear and confirm buttons.
            val room_web_link_set_input = InputDialog(activity, RoomWebLinkSetListener, "房间组件链接设置", "", "", "清空", "确认")
            val context = ActivityUtils.getContext()
            val preferences = MMKVSharedPreferences.mmkvWithID("setting_pref")
            // The store is chosen by this rule: if migration is still needed and transferSpToMMKV
            // returns false, the old SharedPreferences is read, and in every other case MMKV is
            // read. The saved URL, or null, fills the dialog.
            room_web_link_set_input.setInputText(
                (if (MMKVImportHelper.needToTransfer("setting_pref") &&
                    !MMKVImportHelper.transferSpToMMKV("setting_pref", preferences, context.getSharedPreferences("setting_pref", 0))
                ) context.getSharedPreferences("setting_pref", 0) else preferences)
                    .getString("room_activity_debug_url", null)
            )
            room_web_link_set_input.setTextColor(
                resources.getColor(R.color.jz)
            )
            // The clear button runs RoomWebLinkClearListener, which resets the link through
            // AppConfigUtil.
            room_web_link_set_input.resetCallback = RoomWebLinkClearListener
            room_web_link_set_input.show()
        }
        initPreference("key_noble_link_url_set") {
            val noble_link_set_input = InputDialog(activity, NobleLinkSetListener, "贵族页链接设置", "", "", "清空", "确认")
            // The current noble link from DebugSettings is shown as the starting text.
            noble_link_set_input.setInputText(DebugSettings.baseCommon.debugNobleLink.value)
            noble_link_set_input.setTextColor(
                resources.getColor(R.color.jz)
            )
            noble_link_set_input.resetCallback = NobleLinkClearListener
            noble_link_set_input.show()
        }
        // This dialog uses the same store rule as the room web link, but it reads the
        // "room_lottery_debug_url" key.
        initPreference("key_room_lottery_link_url_set") {
            val room_lottery_link_set_input =
                InputDialog(activity, RoomLotteryLinkSetListener, "房间扭蛋机链接设置", "", "", "取消", "确认")
            val context = ActivityUtils.getContext()
            val preferences = MMKVSharedPreferences.mmkvWithID("setting_pref")
            room_lottery_link_set_input.setInputText(
                (if (MMKVImportHelper.needToTransfer("setting_pref") &&
                    !MMKVImportHelper.transferSpToMMKV("setting_pref", preferences, context.getSharedPreferences("setting_pref", 0))
                ) context.getSharedPreferences("setting_pref", 0) else preferences)
                    .getString("room_lottery_debug_url", null)
            )
            room_lottery_link_set_input.setTextColor(
                resources.getColor(R.color.jz)
            )
            // No resetCallback is set here, unlike the other two dialogs.
            room_lottery_link_set_input.show()
        }
    }

    // RoomWebLinkClearListener对象是为InputDialog提供onClear的具体实现，即InputDialog的清空的逻辑
    object RoomWebLinkClearListener : InputDialog.DialogResetCallback {
        /**
         * Passing null to AppConfigUtil clears the room web link, and the method returns false.
         */
        override fun onClear(): Boolean {
            // 输入框要求清理输入的文字回调
            AppConfigUtil.setRoomWebLink(null)
            ToastUtil.show("已清空")
            return false
        }
    }

    // RoomWebLinkSetListener对象是为InputDialog提供输入的具体实现，即InputDialog的确认的逻辑
    object RoomWebLinkSetListener : InputDialog.InputDialogCallback {
        /**
         * A null input leaves the stored link unchanged; any non-null text, even an empty one, is
         * saved.
         */
        override fun onConfirm(input: String?): Boolean {
            // input是输入的文字
            input?.let {
                AppConfigUtil.setRoomWebLink(it)
                ToastUtil.show("设置成功")
            }

            return false
        }
    }

    object NobleLinkClearListener : InputDialog.DialogResetCallback {
        override fun onClear(): Boolean {
            // Clearing stores an empty string, not null, in the noble link setting.
            DebugSettings.baseCommon.debugNobleLink.value = ""
            ToastUtil.show("已清空")
            return false
        }
    }

    object NobleLinkSetListener : InputDialog.InputDialogCallback {
        /**
         * Non-null input replaces the noble link in DebugSettings, and the method returns false in
         * every case.
         */
        override fun onConfirm(input: String?): Boolean {
            input?.let {
                DebugSettings.baseCommon.debugNobleLink.value = input
                ToastUtil.show("设置成功")
            }
            return false
        }
    }

    object RoomLotteryLinkSetListener : InputDialog.InputDialogCallback {
        override fun onConfirm(input: String?): Boolean {
            // Non-null input is written with the same store rule as the read in onCreate, so the
            // dialog shows what was saved here; apply() saves the value without blocking the
            // caller.
            input?.let {
                val context = ActivityUtils.getContext()
                val preferences = MMKVSharedPreferences.mmkvWithID("setting_pref")
                (if (MMKVImportHelper.needToTransfer("setting_pref") &&
                    !MMKVImportHelper.transferSpToMMKV("setting_pref", preferences, context.getSharedPreferences("setting_pref", 0))
                ) context.getSharedPreferences("setting_pref", 0) else preferences)
                    .edit().putString("room_lottery_debug_url", input).apply()
                ToastUtil.show("设置成功")
            }

            return false
        }
    }

    companion object
}
