/*
 * Receives the app config JSON from a remote config request, parses it and pushes each section
 * into the fetcher through the AppCfgFetcher apply helpers, then reports success or failure back
 * through the fetcher. The apply steps run one after another in a fixed order. Success is reported
 * only if every step finishes without a JSON error. A string result marks the fetcher as loaded
 * whether parsing succeeded or failed, while an integer result only reports failure.
 */
package app.config3;

import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import app.notification2.AppConfigCallback;
import app.threading.SdkHelper;
import app.AppUtils;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import org.json.JSONException;
import org.json.JSONObject;

public class AppConfigResultCallback implements AppConfigCallback {
    /**
     * Target of every apply step; its context is also used to reach the settings preferences.
     */
    public final AppCfgFetcher fetcher;

    public AppConfigResultCallback(AppCfgFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return null;
    }

    @Override // app.notification2.AppConfigCallback
    public void onStringResult(String configJson) throws RemoteException {
        // Null or empty input returns before parsing, so neither success nor failure is reported
        // and loaded is left unchanged.
        if (TextUtils.isEmpty(configJson)) {
            return;
        }
        try {
            JSONObject jsonObject = SdkHelper.stringToJsonObject2("appconfig_result", configJson);
            // isNull is true both for a missing key and for a JSON null, so such a section is
            // skipped and the fetcher keeps whatever it had for it.
            if (!jsonObject.isNull("chat_room")) {
                AppCfgFetcher.applyChatRoomConfig(fetcher, jsonObject.optString("chat_room", ""));
            }
            if (!jsonObject.isNull("room_rank")) {
                AppCfgFetcher.applyRoomRankUrl(fetcher, jsonObject.optString("room_rank", ""));
            }
            if (!jsonObject.isNull("volume")) {
                AppCfgFetcher.applyChatRoomMicAndMusic(fetcher, jsonObject.optString("volume", ""));
            }
            if (!jsonObject.isNull("mem_trim")) {
                AppCfgFetcher.applyMemoryTrimStrategy(fetcher, jsonObject.optString("mem_trim", ""));
            }
            if (!jsonObject.isNull("official_icon")) {
                AppCfgFetcher.applyOfficialIcon(fetcher, jsonObject.optString("official_icon", ""));
            }
            // Written without a presence check: optString returns "" for a missing key, so a
            // response without activity_ranking_2 stores an empty rank entry.
            AppUtils.getSharedPreferences(fetcher.context, "setting_pref", 0).edit().putString("rank_entry_content", jsonObject.optString("activity_ranking_2")).apply();
            // From here on each helper gets the whole object and reads its own keys.
            AppCfgFetcher.applyGameLabVolume(fetcher, jsonObject);
            AppCfgFetcher.applyHuyaEntrance(fetcher, jsonObject);
            AppCfgFetcher.applyAlbumNotice(fetcher, jsonObject);
            AppCfgFetcher.applyUserAgreement(fetcher, jsonObject);
            AppCfgFetcher.applyActivityMenu(fetcher, jsonObject);
            fetcher.applyPreventDefraudCfg(jsonObject);
            AppCfgFetcher.applyRankingForbid(fetcher, jsonObject);
            AppCfgFetcher.applyPkPictures(fetcher, jsonObject);
            AppCfgFetcher.applyNewUserRecommend(fetcher, jsonObject);
            AppCfgFetcher.applyMatchTipTime(fetcher, jsonObject);
            AppCfgFetcher.applyGameTabConfig(fetcher, jsonObject);
            AppCfgFetcher.applyWelfareSubtitles(fetcher, jsonObject);
            AppCfgFetcher.applyGiftSuperscripts(fetcher, jsonObject);
            AppCfgFetcher.applyGameMode(fetcher, jsonObject);
            AppCfgFetcher.applyLotteryNotify(fetcher, jsonObject);
            AppCfgFetcher.applyAvatarFrameConfig(fetcher, jsonObject);
            AppCfgFetcher.applyNewGiftSuperscripts(fetcher, jsonObject);
            AppCfgFetcher.applyChatRoomTimeline(fetcher, jsonObject);
            AppCfgFetcher.applyImOfficialPush(fetcher, jsonObject);
            AppCfgFetcher.applyChatRoomIntroduction(fetcher, jsonObject);
            AppCfgFetcher.notifyConfigSuccess(fetcher);
        } catch (JSONException | JsonStrNullException e) {
            AppCfgFetcher.notifyConfigFail(fetcher);
        }
        // Reached on both the success and the failure path.
        fetcher.loaded = true;
    }

    @Override // app.notification2.AppConfigCallback
    public void onIntResult(int i) throws RemoteException {
        // Any integer result counts as failure; loaded is not set here.
        AppCfgFetcher.notifyConfigFail(fetcher);
    }
}
