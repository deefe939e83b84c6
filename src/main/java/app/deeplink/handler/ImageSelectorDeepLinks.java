/*
 * Maps the "imageSelector" deep link to the image picker screen. The registry builds its handler
 * list once in the constructor, and getHandlers returns that same list. The handler reads an
 * optional max_num query parameter, merges it into the extras bundle and starts
 * ImageSelectorActivity for a result.
 */
package app.deeplink.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.draravik.commonView.imagepicker.ImageSelectorActivity;

import java.util.ArrayList;
import java.util.List;

import app.crash.core.MiscUtils;
import app.logging.Logger;
import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ImageSelectorDeepLinks extends DeepLinkRegistry {
    /**
     * Path key string; it equals the value ImageSelectorHandler.getKey returns.
     */
    public static final String[] imageSelectorPaths = {
            "imageSelector"
    };

    public final List<DeepLinkHandler> handlers;

    public ImageSelectorDeepLinks() {
        List<DeepLinkHandler> list = new ArrayList<>();
        list.add(new ImageSelectorHandler());
        this.handlers = list;
    }

    @Override
    public List<DeepLinkHandler> getHandlers() {
        return this.handlers;
    }

    @Metadata
    public static final class ImageSelectorHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "imageSelector";
        }
        
        @Override
        public void handle(Activity activity, Uri uri, Bundle extra) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");
            
            // Null when the link has no max_num parameter; the bundle is then forwarded without
            // that key.
            String maxNumStr = uri.getQueryParameter("max_num");
            
            // A bundle from the caller is reused as the same object, so max_num is written into
            // the caller's bundle too.
            Bundle params = extra;
            if (params == null) {
                params = new Bundle();
            }
            
            if (maxNumStr != null) {
                // For "?max_num=9" this puts 9 under "max_num". The text goes through
                // MiscUtils.toIntOrDefault with 0 as its second argument.
                int maxNum = MiscUtils.toIntOrDefault(maxNumStr, 0);
                params.putInt("max_num", maxNum);
            }
            
            Logger.e("DeepLinkHandler", "ImageSelectorDeepLinkItem params = " + params);

            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtras(params);
            Logger.e("DeepLinkHandler",
                    CommonUtils.newStringBuilder("ImageSelectorDeepLinkItem extrax = ").append(intent.getExtras()).toString());
            
            // Request code 1: the picker's result comes back to the passed activity's
            // onActivityResult with that code.
            activity.startActivityForResult(intent, 1);
        }
    }
}
