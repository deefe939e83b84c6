/*
 * Handles the auth-token result for the white-list query. With code 0 and a non-empty token, it
 * posts a JSON body carrying the app id to the white-list endpoint through the shared default HTTP
 * client, with the token in an auth header, and leaves the reply to WhiteListResponseCallback. A
 * non-zero code or an empty token does nothing. An auth error sets visibility to false and
 * broadcasts that to ImccService observers.
 */
package q.y.a.q3.pulluser;

import android.os.IBinder;
import android.text.TextUtils;

import kotlin.collections.MapsKt;

import com.yy.huanju.event.Publisher;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import q.y.a.eventcenter.EventRegistry;
import app.media.transfer.ImccService;
import app.webauth.token.AuthListener;
import service.module.ModuleRegistry;
import service.http.HttpService;

public final class WhiteListQueryCallback implements AuthListener {

    public WhiteListQueryCallback(String url) {
    }

    @Override
    public void onResult(int code, int subCode, String token, int type) {
        if (code == 0 && !TextUtils.isEmpty(token)) {
            Request.Builder builder = new Request.Builder().url("https://gateway.service.example/invite_web/invite/share/isInWhiteList");
            MediaType mediaType = MediaType.parse("application/json");
            Map map = new HashMap<>();
            map.put("appid", "110");
            // The body sent is {"appid":"110"}.
            map = MapsKt.toMap(map);
            builder.method("POST", RequestBody.create(mediaType, new JSONObject(map).toString()));
            if (token == null) {
                token = "";
            }
            builder.addHeader("X-Auth-Token", token);
            Request request = builder.build();
            okhttp3.Call call = ModuleRegistry.getModule(HttpService.class).getDefaultClient().newCall(request);
            WhiteListResponseCallback callback = new WhiteListResponseCallback();
            // OkHttp runs the call asynchronously, so the outcome reaches
            // WhiteListResponseCallback on a background dispatcher thread.
            call.enqueue(callback);
        }
    }

    @Override
    public void onError(int errorCode) {
        PullUserManager.visible = false;
        Map publishers = EventRegistry.publishers;
        Publisher publisher = (Publisher) publishers.get(ImccService.class);
        if (publisher == null) {
            publisher = new Publisher<>(ImccService.class, EventRegistry.observers);
            publishers.put(ImccService.class, publisher);
        }
        ImccService service = (ImccService) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(),
                new Class[]{publisher.eventClass}, publisher);
        service.updatePullUserVisible(false);
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

}
