/*
 * Holds one row of the join dialog's list, read from a JSON string with the keys iconUrl, content
 * and deeplink. It also tells the list adapter which row layout to use. The constructor parses the
 * string once, and the setters allow later edits.
 */
package com.yy.huanju.solritix.room.dialog.join;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

import org.json.JSONObject;

import app.threading.SdkHelper;

@Metadata
public final class JoinDialogItemData implements BaseItemData {
    public static final Companion Companion = new Companion(null);
    private static final String KEY_CONTENT = "content";
    private static final String KEY_DEEPLINK = "deeplink";
    private static final String KEY_ICON_URL = "iconUrl";
    private String iconUrl = "";
    private String content = "";
    private String deeplink = "";

    public JoinDialogItemData(String pictureUrl) {
        Intrinsics.checkNotNullParameter(pictureUrl, "pictureUrl");
        // An empty string skips parsing entirely. Any exception from the parse or the reads is
        // swallowed, and any field not yet read keeps "". optString returns "" for a missing key,
        // so no getter ever returns null.
        try {
            if (pictureUrl.length() > 0) {
                JSONObject jsonObject = SdkHelper.stringToJsonObject2("", pictureUrl);
                String iconValue = jsonObject.optString(JoinDialogItemData.KEY_ICON_URL);
                Intrinsics.checkNotNullExpressionValue(iconValue, "jsonObject.optString(KEY_ICON_URL)");
                this.iconUrl = iconValue;
                String contentValue = jsonObject.optString(JoinDialogItemData.KEY_CONTENT);
                Intrinsics.checkNotNullExpressionValue(contentValue, "jsonObject.optString(KEY_CONTENT)");
                this.content = contentValue;
                String deeplinkValue = jsonObject.optString(JoinDialogItemData.KEY_DEEPLINK);
                Intrinsics.checkNotNullExpressionValue(deeplinkValue, "jsonObject.optString(KEY_DEEPLINK)");
                this.deeplink = deeplinkValue;
            }
        } catch (Exception e) {
        }
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDeeplink() {
        return this.deeplink;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    @Override // com.yy.huanju.widget.recyclerview.BaseItemData
    public int getItemType() {
        return R.layout.oh;
    }

    public final void setContent(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.content = value;
    }

    public final void setDeeplink(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.deeplink = value;
    }

    public final void setIconUrl(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.iconUrl = value;
    }

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
