/*
 * Handles the HTTP reply of the white-list query and turns it into a pull-user visibility value. A
 * successful reply with a body is parsed as JSON, reading the boolean "show" from the object under
 * "data". The result is applied on the UI thread by PullUserVisibleTask. A network failure, an
 * unsuccessful or bodiless reply, or an exception while reading the body instead sets the flag to
 * false and broadcasts false to ImccService observers directly on the calling thread.
 */
package q.y.a.q3.pulluser;

import com.yy.huanju.event.Publisher;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Map;

import q.y.a.eventcenter.EventRegistry;
import app.media.transfer.ImccService;
import solrilin.AppUtils;
import app.apm.util.AppUtils2;
import app.logging.Logger;

public final class WhiteListResponseCallback implements Callback {
    @Override
    public void onFailure(Call call, IOException exception) {
        PullUserManager.visible = false;
        Map publishers = EventRegistry.publishers;
        Publisher publisher = (Publisher) publishers.get(ImccService.class);
        if (publisher == null) {
            publisher = new Publisher<>(ImccService.class, EventRegistry.observers);
            publishers.put(ImccService.class, publisher);
        }
        ImccService imccService = (ImccService) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(),
                new Class[]{publisher.eventClass}, publisher);
        imccService.updatePullUserVisible(false);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response != null && response.isSuccessful()){
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    String bodyText = "";
                    if (body != null) {
                        String content = body.string();
                        if (content != null) {
                            bodyText = content;
                        }
                    }
                    // Example: {"data":{"show":true}} gives true, because optString returns the
                    // nested object's text, which is parsed again. optBoolean yields false when
                    // "show" is absent or not a boolean.
                    boolean show = AppUtils.toJsonObjectSafe(AppUtils.toJsonObjectSafe(bodyText).optString("data")).optBoolean("show");
                    // Only this success value is handed to the UI thread; every failure path below
                    // broadcasts directly.
                    AppUtils2.runOnUiThread(new PullUserVisibleTask(show));
                    Logger.info("PullUserManager", bodyText);
                }catch (Exception e) {
                    Logger.error("PullUserManager", e.toString());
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
                // The response is closed on both the success path and the parse-failure path
                // before returning, releasing its connection.
                response.close();
                return;
            }
        }
        // Reached when the response is null, unsuccessful or has no body; the log shows "null"
        // when the response is null.
        Logger.info("PullUserManager", "" + response);
        if (response != null) {
            response.close();
        }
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
}
