/*
 * Opens the native picture preview for the web page's "openGallery" call. It reads the galleryList
 * entries into three parallel lists of url, compressUrl and mime strings, then checks that
 * activeIndex points into them. If it does, it launches the preview screen on the top activity,
 * starting at that index. A missing list, an out-of-range index or any exception while parsing
 * each reply with error 101.
 */
package app.web.jsnative;

import android.app.Activity;

import com.draravik.contactinfo.preview.AlbumViewActivityNew;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AppState;
import app.jsbridge.EventListener;
import app.logging.Logger;
import app.webview.bridge.WebHost;
import kotlin.Metadata;

@Metadata
public final class OpenGalleryHandler extends JsNativeMethodBase {
    public OpenGalleryHandler(WebHost webHost) {
        super(webHost);
    }

    @Override
    public String getMethodName() {
        return "openGallery";
    }

    @Override
    public void handle(JSONObject p0, EventListener eventListener) {
        Logger.info("JSNativeWebPhotoHandler", "data from from web " + p0);
        try {
            // optInt yields 0 when activeIndex is absent, so a request without it opens the first
            // picture.
            int i = p0.optInt("activeIndex");
            ArrayList picList = new ArrayList();
            ArrayList blurPicList = new ArrayList();
            ArrayList mimeList = new ArrayList();
            JSONArray galleryList = p0.optJSONArray("galleryList");
            if (galleryList == null) {
                Logger.warn("JSNativeWebPhotoHandler", "galleryList is null");
                JsNativeMethodBase.callbackErrorDefault(this, eventListener, 101, null, 4, null);
                return;
            }
            int length = galleryList.length();
            for (int index = 0; index < length; index++) {
                // The three lists stay index-aligned because each entry adds one value to each
                // list, and optString gives an empty string for a missing field. A non-object
                // entry makes optJSONObject return null, so the next line throws a
                // NullPointerException, which the catch below turns into error 101.
                JSONObject optJSONObject = galleryList.optJSONObject(index);
                picList.add(optJSONObject.optString("url"));
                blurPicList.add(optJSONObject.optString("compressUrl"));
                mimeList.add(optJSONObject.optString("mime"));
            }
            // For example, with three entries activeIndex 2 is accepted while 3 or -1 fails; an
            // empty galleryList rejects every index.
            if (i >= 0 && i < picList.size()) {
                Activity activity = AppState.getTopActivity();
                if (activity != null) {
                    AlbumViewActivityNew.AlbumLauncher companion = AlbumViewActivityNew.Companion;
                    // The post fields keep the preview screen's "none" values (-1).
                    companion.startPicturePreview(activity, picList, blurPicList, mimeList, i, 4, -1, -1L, -1, -1, null);
                }
                // Success is sent even when there is no top activity and nothing was shown.
                callbackSuccess(eventListener);
                return;
            }
            Logger.warn("JSNativeWebPhotoHandler", "index invalid " + i);
            JsNativeMethodBase.callbackErrorDefault(this, eventListener, 101, null, 4, null);
        } catch (Exception e) {
            Logger.warn("JSNativeWebPhotoHandler", "handleMethodCall error " + e.getCause());
            JsNativeMethodBase.callbackErrorDefault(this, eventListener, 101, null, 4, null);
        }
    }
}
