/*
 * Turns third-party push notification intents into the app's own deep-link intent plus extras, and
 * reports a push-open statistic from an activity's intent. parseOfflineIntent tries four payload
 * shapes in a fixed order and stops at the first one that matches. Each shape rewrites the intent
 * data to the inner link and, when a JSON payload is present, calls parseThirdPushParams to copy
 * the push type, id and reserved fields into extras. reportPushStatis later reads those same
 * extras back, so the key names in both methods must stay in step.
 */
package app.push2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.xiaomi.mipush.sdk.MiPushMessage;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.sdk.jsoncheck.JsonStrNullException;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.uidcache.ConfigUidCache;
import app.logging.Logger;
import app.misc.AppUtils;
import q.y.a.roomstat.PushReservedPayload;
import app.threading.SdkHelper;
import app.util.CommonUtils;

public class PushIntentParser {
    public static final String TAG = "f";

    /**
     * Copies up to three optional string fields from the JSON into intent extras and returns the
     * parsed push type, or 0 when that field is absent or empty. A NumberFormatException stops the
     * rest. For example, with key_push_type "32" and key_push_id "x", type 32 is stored and the id
     * and reserved fields are skipped. 32 is still returned because parseInt was assigned first.
     */
    public static int parseThirdPushParams(Intent intent, JSONObject jSONObject) {
        int parseInt = 0;
        try {
            if (jSONObject.has("key_push_type")) {
                String value = jSONObject.optString("key_push_type");
                if (!TextUtils.isEmpty(value)) {
                    parseInt = Integer.parseInt(value);
                    intent.putExtra("key_push_type", parseInt);
                }
            }
            if (jSONObject.has("key_push_id")) {
                String value = jSONObject.optString("key_push_id");
                if (!TextUtils.isEmpty(value)) {
                    intent.putExtra("key_push_id", Integer.parseInt(value));
                }
            }
            if (jSONObject.has("key_reserved")) {
                String value = jSONObject.optString("key_reserved");
                if (!TextUtils.isEmpty(value)) {
                    // The reserved string is parsed by PushReservedPayload, and its seqId, txtType
                    // and trackId become extras.
                    PushReservedPayload pushReservedPayload = new PushReservedPayload(value);
                    intent.putExtra("key_seq_id", pushReservedPayload.seqId);
                    intent.putExtra("key_txt_type", pushReservedPayload.txtType);
                    intent.putExtra("key_track_id", pushReservedPayload.trackId);
                }
            }
        } catch (NumberFormatException e) {
            Logger.error(TAG, "parseThirdPushParmas error: ", e);
        }
        return parseInt;
    }

    public static void reportPushStatis(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null) {
            Logger.info(TAG, "reportPushStatis error, intent is null");
        } else {
            // Missing extras read as 0, or null for the track id, so an intent that never passed
            // through parseThirdPushParams still reports, with zeroed ids.
            AppUtils.reportPushEvent(activity, ConfigUidCache.getInstance().getUid(), intent.getLongExtra("key_seq_id", 0L), intent.getIntExtra("key_push_id", 0), intent.getIntExtra("key_txt_type", 0), intent.getIntExtra("key_push_type", 0), 2, BaseActivity.isApplicationVisible(), intent.getStringExtra("key_track_id"), null);
        }
    }

    /**
     * Returns true when the intent matched one of the push shapes, and modifies the intent in
     * place. A null intent returns false.
     */
    public static boolean parseOfflineIntent(Intent intent) {
        Logger.debug(TAG, "initOfflineIntentData: intent: " + intent);
        if (intent == null) {
            return false;
        }

        // Xiaomi: payload delivered as a MiPushMessage extra
        Bundle extras = intent.getExtras();
        boolean parsedXiaomi;
        if (extras != null) {
            Object obj = extras.get("key_message");
            if (obj instanceof MiPushMessage) {
                MiPushMessage miPushMessage = (MiPushMessage) obj;
                try {
                    // The MiPushMessage content is parsed as JSON. Only a non-empty key_extra
                    // counts as handled, and both caught exception types fall through to the next
                    // shape.
                    JSONObject stringToJsonObject = SdkHelper.stringToJsonObject("xiaomi_push_parse", miPushMessage.getContent());
                    String extra = stringToJsonObject.optString("key_extra", "");
                    if (!TextUtils.isEmpty(extra)) {
                        intent.setData(Uri.parse(extra));
                        parseThirdPushParams(intent, stringToJsonObject);
                        parsedXiaomi = true;
                    } else {
                        parsedXiaomi = false;
                    }
                } catch (JsonStrNullException e) {
                    parsedXiaomi = false;
                } catch (JSONException e) {
                    e.printStackTrace();
                    parsedXiaomi = false;
                }
            } else {
                parsedXiaomi = false;
            }
        } else {
            parsedXiaomi = false;
        }
        if (parsedXiaomi) {
            return true;
        }

        // Huawei: deep link wrapped in the intent data
        Uri data = intent.getData();
        String uri;
        String[] split;
        boolean parsedHuawei;
        if (data != null && (uri = data.toString()).contains("hwpush://dora.voice.changer/deep_link?key_extra=dorah://")
                && (split = uri.split("key_extra=")) != null && split.length > 1) {
            intent.setData(Uri.parse(split[1]));
            parsedHuawei = true;
        } else {
            parsedHuawei = false;
        }
        if (parsedHuawei) {
            return true;
        }

        // Vivo: deep link and payload in the intent data
        Uri data2 = intent.getData();
        String uri2;
        String[] split2;
        boolean parsedVivo;
        if (data2 != null
                && (uri2 = data2.toString()).contains("vivopush://dora.voice.changer/deep_link?key_extra=dorah://")
                && (split2 = uri2.split("key_extra=")) != null && split2.length > 1) {
            try {
                String queryParameter = data2.getQueryParameter("extra_payload");
                int indexOf = split2[1].indexOf("&extra_payload");
                // indexOf is -1 when there is no payload marker, and the data then stays as the
                // full outer URI.
                if (indexOf >= 0 && indexOf <= split2[1].length()) {
                    String substring = split2[1].substring(0, indexOf);
                    if (!TextUtils.isEmpty(substring)) {
                        intent.setData(Uri.parse(substring));
                    }
                }
                if (!TextUtils.isEmpty(queryParameter)) {
                    parseThirdPushParams(intent, SdkHelper.stringToJsonObject("vivo_push_parse", queryParameter));
                }
            } catch (JsonStrNullException e) {
            } catch (JSONException e) {
                CommonUtils.logException(e, CommonUtils.newBuilder("parseVivo JSONException: "), TAG);
            } catch (UnsupportedOperationException e) {
                Logger.info(TAG,
                        CommonUtils.newBuilder("parseVivo UnsupportedOperationException: ").append(e.getMessage()).toString());
            }
            // This is set even when parsing failed, so a matching prefix alone ends the search
            // with true.
            parsedVivo = true;
        } else {
            parsedVivo = false;
        }
        if (parsedVivo) {
            return true;
        }

        // Oppo: deep link and payload in the "key_extra" extra
        Bundle extras2 = intent.getExtras();
        boolean parsedOppo;
        if (extras2 != null) {
            String string = extras2.getString("key_extra", "");
            if (!TextUtils.isEmpty(string)) {
                try {
                    // Android's Uri.getQueryParameter throws UnsupportedOperationException for a
                    // non-hierarchical URI. That is caught below and treated as not handled.
                    String queryParameter2 = Uri.parse(string).getQueryParameter("extra_payload");
                    int indexOf2 = string.indexOf("&extra_payload");
                    if (indexOf2 >= 0 && indexOf2 <= string.length()) {
                        String substring2 = string.substring(0, indexOf2);
                        if (!TextUtils.isEmpty(substring2)) {
                            intent.setData(Uri.parse(substring2));
                        }
                    }
                    // This shape counts as handled only when the payload's push type parses to 32.
                    // Otherwise false is returned, even though the intent data may already have
                    // been rewritten above.
                    if (!TextUtils.isEmpty(queryParameter2)
                            && parseThirdPushParams(intent, SdkHelper.stringToJsonObject("oppo_push_parse", queryParameter2)) == 32) {
                        parsedOppo = true;
                    } else {
                        parsedOppo = false;
                    }
                } catch (JsonStrNullException e) {
                    parsedOppo = false;
                } catch (JSONException e) {
                    CommonUtils.logException(e, CommonUtils.newBuilder("parseOppo JSONException: "), TAG);
                    parsedOppo = false;
                } catch (UnsupportedOperationException e) {
                    Logger.info(TAG,
                            CommonUtils.newBuilder("parseOppo UnsupportedOperationException: ").append(e.getMessage()).toString());
                    parsedOppo = false;
                }
            } else {
                parsedOppo = false;
            }
        } else {
            parsedOppo = false;
        }
        return parsedOppo;
    }
}
