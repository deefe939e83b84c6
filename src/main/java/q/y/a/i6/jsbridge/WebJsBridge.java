/*
 * Exposes methods to page JavaScript through @JavascriptInterface and turns most calls into
 * JsEvent objects, each tagged with type OldCompatible, a method name and sometimes a params map,
 * then handed to the inherited postJsEvent. String arguments are normalised so that null or empty
 * becomes an empty string before going into the map. checkNetwork and getPhoneType are the
 * exceptions: they compute an answer and return it to JavaScript instead of posting an event.
 * Several event method names differ from the JavaScript-facing Java names, so whatever handles
 * these events has to match the event names.
 */
package q.y.a.i6.jsbridge;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.draravik.MyApplication;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.HashMap;

import org.json.JSONObject;

import solrilin.DeviceUtils;
import app.main.common.json.JsonUtils;
import app.compat.guide.BatteryWhitelistHelper;
import app.webview.bridge.JsBridge;
import app.webview.bridge.JsEvent;

/**
 * <p>
 * JavaScript调用Java方法，兼容旧接口（OldCompatible）
 *
 * @see JsBridge
 */
public class WebJsBridge extends JsBridge {

    @JavascriptInterface
    public void share(String jsonStr) {
        JsEvent event = new JsEvent();
        event.type = "OldCompatible";
        // The handler sees the event name shareInThirdPart, not share, and the JSON text is passed
        // on unparsed under the key result.
        event.method = "shareInThirdPart";
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", TextUtils.isEmpty(jsonStr) ? "" : jsonStr);
        event.params = map;
        postJsEvent(event);
    }

    @JavascriptInterface
    public void realNameChecking(String jsonStr) {
        JsEvent event = new JsEvent();
        event.type = "OldCompatible";
        event.method = "realNameChecking";
        // optInt gives 0 when status is missing or not a number, so malformed input still posts an
        // event carrying status 0.
        JSONObject data = JsonUtils.toJsonObjectSafe(jsonStr);
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", data.optInt("status"));
        event.params = map;
        postJsEvent(event);
    }

    /**
     * This overload posts the same realNameChecking event but never assigns params, so the handler
     * must cope with an event that has no status entry.
     */
    @JavascriptInterface
    public void realNameChecking() {
        JsEvent event = new JsEvent();
        event.type = "OldCompatible";
        event.method = "realNameChecking";
        postJsEvent(event);
    }

    @JavascriptInterface
    public void closeWebPage() {
        JsEvent event = new JsEvent();
        event.type = "OldCompatible";
        // The JavaScript name closeWebPage is sent as the event name closeWebView.
        event.method = "closeWebView";
        postJsEvent(event);
    }

    @JavascriptInterface
    public void uploadInviteCode(String code) {
        JsEvent event = new JsEvent();
        event.type = "OldCompatible";
        event.method = "uploadInviteCode";
        HashMap<String, Object> map = new HashMap<>();
        // The invite code travels under the key helloId; null or empty becomes an empty string.
        map.put("helloId", TextUtils.isEmpty(code) ? "" : code);
        event.params = map;
        postJsEvent(event);
    }

    @JavascriptInterface
    public void hashDidChange() {
        JsEvent event = new JsEvent();
        event.type = "OldCompatible";
        event.method = "hashDidChange";
        postJsEvent(event);
    }

    @JavascriptInterface
    public void enterRoomWithRoomId(String roomIdString) {
        JsEvent event = new JsEvent();
        event.type = "OldCompatible";
        event.method = "enterRoomWithRoomId";
        HashMap<String, Object> map = new HashMap<>();
        // The room id is forwarded as text, without any parsing here.
        map.put("roomIdString", TextUtils.isEmpty(roomIdString) ? "" : roomIdString);
        event.params = map;
        postJsEvent(event);
    }

    @JavascriptInterface
    public void getToken() {
        JsEvent event = new JsEvent();
        event.type = "OldCompatible";
        event.method = "getToken";
        postJsEvent(event);
    }

    /**
     * 检测网络，网络不可用会提示
     *
     * @return true - 网络可用
     */
    @JavascriptInterface
    public boolean checkNetwork() {
        // The boolean goes straight back to JavaScript; the toast is only an added effect when the
        // network is reported unavailable.
        boolean inUse = DeviceUtils.isCachedNetworkAvailable();
        if (!inUse) {
            HelloToast.showResToastAt(R.string.bzy, 0);
        }
        return inUse;
    }

    /**
     * 上传图片
     */
    @JavascriptInterface
    public void uploadImage() {
        JsEvent event = new JsEvent();
        event.type = "OldCompatible";
        event.method = "uploadImage";
        postJsEvent(event);
    }

    @JavascriptInterface
    public void updateParentsMonitor(int flag) {
        JsEvent event = new JsEvent();
        event.type = "OldCompatible";
        event.method = "updateParentsMonitor";
        HashMap<String, Object> map = new HashMap<>();
        // The int is boxed into the params map as is, with no range check.
        map.put("flag", flag);
        event.params = map;
        postJsEvent(event);
    }

    @JavascriptInterface
    public int getPhoneType() {
        // Returns -1 when the helper reports the device unsupported and otherwise whatever type
        // the helper gives, so callers must treat -1 as a separate case.
        return BatteryWhitelistHelper.getInstance().isSupported(MyApplication.instance)
                ? BatteryWhitelistHelper.getInstance().getPhoneType() : -1;
    }

    @JavascriptInterface
    public void chooseOrTakeImage() {
        JsEvent event = new JsEvent();
        event.type = "OldCompatible";
        event.method = "chooseOrTakeImage";
        postJsEvent(event);
    }

    /**
     * Uses the same event name as the no-argument overload; the only difference is the integer
     * type entry in params.
     */
    @JavascriptInterface
    public void chooseOrTakeImage(int type) {
        JsEvent event = new JsEvent();
        event.type = "OldCompatible";
        event.method = "chooseOrTakeImage";
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        event.params = map;
        postJsEvent(event);
    }
}
