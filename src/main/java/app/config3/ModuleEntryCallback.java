/*
 * Handles the reply to the full module pull. A failure passes its reason to every listener of the
 * fetcher. A success turns each of the 42 requested ids into a boolean with isModuleEnabled and
 * shows or hides two menu items. It writes all 42 switches through one preferences editor, then
 * calls every listener and finally marks the fetcher as loaded.
 */
package app.config3;

import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.RemoteException;

import com.yy.huanju.slidemenu.MenuItem;

import java.util.Map;

import org.json.JSONObject;

import androidx.collection.ArrayMap;
import app.AppUtils;
import app.config2.MenuManager;
import app.logging.Logger;
import app.notification2.IServerConfigResultListener;
import app.util.CommonUtils;

public class ModuleEntryCallback implements IServerConfigResultListener {
    /**
     * Supplies the listeners, the context for preferences and the isModuleEnabled check, and
     * receives the loaded flag.
     */
    public final ModuleConfigFetcher fetcher;
    public final JSONObject requestParams;

    public ModuleEntryCallback(ModuleConfigFetcher fetcher, JSONObject requestParams) {
        this.fetcher = fetcher;
        this.requestParams = requestParams;
    }

    @Override
    public void onIntResult(int reason) throws RemoteException {
        CommonUtils.logWithInt("pullAppModuleEntry onGetFailed reason=", reason, ModuleConfigFetcher.TAG);

        for (ModuleConfigFetcher.ModuleConfigListener moduleConfigListener : fetcher.listeners) {
            moduleConfigListener.getModuleConfigFailed(reason);
        }
    }

    @Override
    public void onMapResult(Map data) throws RemoteException {
        // requestParams serves only to tie this log line to its request.
        Logger.log(ModuleConfigFetcher.TAG, "pullAppModuleEntry " + requestParams.toString() + " onGetSuccess data=" + data);

        // A null reply is treated as empty, so every switch below is stored as false rather than
        // skipped.
        data = data != null ? data : new ArrayMap();
        ModuleConfigFetcher fetcher = this.fetcher;
        // Each id feeds exactly one local and one preference key: with data {103=1, 106=0},
        // facePacketEnable is true and slotMechineEnable is false, and any id absent from data
        // gives false.
        boolean facePacketEnable = fetcher.isModuleEnabled(data, 103);
        boolean slotMechineEnable = fetcher.isModuleEnabled(data, 106);
        boolean micProtectEnable = fetcher.isModuleEnabled(data, 111);
        boolean emptyMicDisable = fetcher.isModuleEnabled(data, 112);
        boolean melvitroEnable = fetcher.isModuleEnabled(data, 171);
        boolean helloActivityEnable = fetcher.isModuleEnabled(data, 109);
        boolean adminEnable = fetcher.isModuleEnabled(data, 173);
        boolean searchGameMatchEnable = fetcher.isModuleEnabled(data, 174);
        boolean recommendGameMatchEnable = fetcher.isModuleEnabled(data, 175);
        boolean buglyEnable = fetcher.isModuleEnabled(data, 113);
        boolean highQualityEnable = fetcher.isModuleEnabled(data, 176);
        boolean floatWindowEnable = fetcher.isModuleEnabled(data, 114);
        boolean yyBindPhone = fetcher.isModuleEnabled(data, 123);
        boolean remarkEnable = fetcher.isModuleEnabled(data, 121);
        boolean recommendHotSearch = fetcher.isModuleEnabled(data, 125);
        boolean userAlbumEnable = fetcher.isModuleEnabled(data, 130);
        boolean expandEnable = fetcher.isModuleEnabled(data, 108);
        boolean userGuideEnable = fetcher.isModuleEnabled(data, 107);
        boolean contactSearchEnable = fetcher.isModuleEnabled(data, 181);
        boolean privacyPolicySwitchInSettingPage = fetcher.isModuleEnabled(data, 184);
        boolean nearbyFilterEnable = fetcher.isModuleEnabled(data, 187);
        boolean mGameModuleEnable = fetcher.isModuleEnabled(data, 188);
        boolean enableGamePreload = fetcher.isModuleEnabled(data, 198);
        boolean parentsMonitor = fetcher.isModuleEnabled(data, 190);
        boolean realNameAuth = fetcher.isModuleEnabled(data, 191);
        boolean notifyInMi = fetcher.isModuleEnabled(data, 192);
        boolean chestsEnable = fetcher.isModuleEnabled(data, 195);
        boolean gameModeEnable = fetcher.isModuleEnabled(data, 196);
        boolean manualEnable = fetcher.isModuleEnabled(data, 197);
        boolean httpAutoSwitchEnable = fetcher.isModuleEnabled(data, 194);
        boolean safeQuestionEnable = fetcher.isModuleEnabled(data, 199);
        boolean nobleFuncEnable = fetcher.isModuleEnabled(data, 201);
        boolean rankListEnable = fetcher.isModuleEnabled(data, 129);
        boolean roomLockDisabled = fetcher.isModuleEnabled(data, 205);
        boolean linkdGuardEnable = fetcher.isModuleEnabled(data, 206);
        boolean preJoinChannel = fetcher.isModuleEnabled(data, 210);
        boolean preStartPlayer = fetcher.isModuleEnabled(data, 211);
        boolean weakHintEnable = fetcher.isModuleEnabled(data, 213);
        boolean gameTabWelfareAndActivityCenter = fetcher.isModuleEnabled(data, 216);
        boolean entryEcdhExchangeKey = fetcher.isModuleEnabled(data, 209);
        boolean hotTabRecommendRoom = fetcher.isModuleEnabled(data, 219);
        boolean entertainmentTabRecommendRoom = fetcher.isModuleEnabled(data, 218);
        // The expand and user-guide flags also go to MenuManager, besides being stored below under
        // module_enable_expand and module_enable_user_guide.
        MenuManager.getInstance().setHidden(MenuItem.MenuId.EXPAND, expandEnable);
        MenuManager.getInstance().setHidden(MenuItem.MenuId.USER_GUIDE, userGuideEnable);
        // Listeners receive this map with no entries put into it here; the switch values reach the
        // preferences instead.
        Map<Integer, Boolean> configs = new ArrayMap();
        // One editor collects all 42 puts, and the single apply at the end commits them together.
        // apply updates the in-memory values at once and writes to disk in the background.
        SharedPreferences.Editor editor = AppUtils.getSharedPreferences(fetcher.context, "userinfo", 0).edit();
        editor.putBoolean("module_enable_face_packet", facePacketEnable);
        editor.putBoolean("module_enable_slotMachine", slotMechineEnable);
        editor.putBoolean("module_enable_mic_protect", micProtectEnable);
        editor.putBoolean("module_enable_empty_mic_disabled", emptyMicDisable);
        editor.putBoolean("module_enable_yuan_bao", melvitroEnable);
        editor.putBoolean("module_enable_hello_activity", helloActivityEnable);
        editor.putBoolean("module_enable_admin", adminEnable);
        editor.putBoolean("module_enable_recommend_game_match", recommendGameMatchEnable);
        editor.putBoolean("module_enable_search_game_match", searchGameMatchEnable);
        editor.putBoolean("module_enable_bugly", buglyEnable);
        editor.putBoolean("module_enable_high_quality", highQualityEnable);
        editor.putBoolean("module_enable_float_window", floatWindowEnable);
        editor.putBoolean("module_enable_expand", expandEnable);
        editor.putBoolean("module_enable_remark", remarkEnable);
        editor.putBoolean("module_enable_yy_bind_phone", yyBindPhone);
        editor.putBoolean("module_enable_recommend_hot_search", recommendHotSearch);
        editor.putBoolean("module_enable_useralbum", userAlbumEnable);
        editor.putBoolean("module_enable_user_guide", userGuideEnable);
        editor.putBoolean("module_enable_contact_search", contactSearchEnable);
        editor.putBoolean("module_enable_privacypolicy_switch_in_settingpage", privacyPolicySwitchInSettingPage);
        editor.putBoolean("module_enable_nearby_filter", nearbyFilterEnable);
        editor.putBoolean("module_enable_game", mGameModuleEnable);
        editor.putBoolean("module_enable_game_preload", enableGamePreload);
        editor.putBoolean("module_enable_notify_in_mi", notifyInMi);
        editor.putBoolean("moudle_enable_chests", chestsEnable);
        editor.putBoolean("module_enable_game_mode", gameModeEnable);
        editor.putBoolean("module_enable_manual", manualEnable);
        editor.putBoolean("module_enable_http_auto_switch", httpAutoSwitchEnable);
        editor.putBoolean("module_enable_safe_question", safeQuestionEnable);
        editor.putBoolean("module_real_name_auth", realNameAuth);
        editor.putBoolean("module_parents_monitor", parentsMonitor);
        editor.putBoolean("module_enable_noble_func", nobleFuncEnable);
        editor.putBoolean("module_enable_rank_list", rankListEnable);
        editor.putBoolean("module_disable_room_lock", roomLockDisabled);
        editor.putBoolean("module_enable_linkd_guard", linkdGuardEnable);
        editor.putBoolean("module_pre_join_channel", preJoinChannel);
        editor.putBoolean("module_pre_start_player", preStartPlayer);
        editor.putBoolean("module_entry_ecdh_exchange_key", entryEcdhExchangeKey);
        editor.putBoolean("weak_hint", weakHintEnable);
        editor.putBoolean("game_tab_walfare_and_activity_center", gameTabWelfareAndActivityCenter);
        editor.putBoolean("entertainment_tab_recommend_room", entertainmentTabRecommendRoom);
        editor.putBoolean("hot_tab_recommend_room", hotTabRecommendRoom);
        editor.apply();

        // Listeners run after apply, so anything they read from userinfo already holds this reply.
        for (ModuleConfigFetcher.ModuleConfigListener moduleConfigListener : fetcher.listeners) {
            moduleConfigListener.getModuleConfigSucceed(configs);
        }

        // Set last, so on the first successful pull a listener that checks loaded inside its
        // callback still sees false.
        this.fetcher.loaded = true;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
