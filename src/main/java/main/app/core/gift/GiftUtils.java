package main.app.core.gift;

import com.yy.sdk.protocol.gamelab.GameItem;

import app.core.AppVersion2;

/**
 * Static helpers shared by the gift and game lab screens.
 */
public class GiftUtils {

    /**
     * A game is playable when this app's version code reaches the game's minimum supported one; an
     * unreadable minimum counts as unsupported.
     */
    public static boolean isGameSupported(GameItem item) {
        try {
            return AppVersion2.getVersionCode() >= Integer.parseInt(item.getMinSupportAppVer());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Fetches and decodes the image at url through Fresco, blocking the calling (worker) thread.
     * Returns a bitmap reference the caller closes, or null on failure or a non-bitmap image.
     */
    public static com.facebook.common.references.CloseableReference<android.graphics.Bitmap> fetchImage(String url) {
        com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> dataSource =
                com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().fetchDecodedImage(com.facebook.imagepipeline.request.ImageRequest.fromUri(url), null);
        com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage> ref = null;
        try {
            ref = com.facebook.datasource.DataSources.waitForFinalResult(dataSource);
            if (ref != null && ref.get() instanceof com.facebook.imagepipeline.image.CloseableStaticBitmap) {
                return ((com.facebook.imagepipeline.image.CloseableStaticBitmap) ref.get()).cloneUnderlyingBitmapReference();
            }
            return null;
        } catch (Throwable t) {
            return null;
        } finally {
            com.facebook.common.references.CloseableReference.closeSafely(ref);
            dataSource.close();
        }
    }

    /**
     * Fetches the encoded bytes of the image at url through Fresco, blocking the calling (worker)
     * thread. Returns a buffer reference the caller closes, or null on failure.
     */
    public static com.facebook.common.references.CloseableReference<com.facebook.common.memory.PooledByteBuffer> fetchImageBuffer(String url) {
        com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.common.memory.PooledByteBuffer>> dataSource =
                com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().fetchEncodedImage(com.facebook.imagepipeline.request.ImageRequest.fromUri(url), null);
        try {
            return com.facebook.datasource.DataSources.waitForFinalResult(dataSource);
        } catch (Throwable t) {
            return null;
        } finally {
            dataSource.close();
        }
    }

    /** Downloads the Cocos engine library; the listener hears the progress and the outcome. */
    public static void downloadCocosSo(android.content.Context context, sdk.platform.cocos.core.CocosSoLoader.DownloadListener listener) {
        sdk.platform.cocos.core.CocosSoLoader.INSTANCE.download(context, listener);
    }
    /** The material of type 301 (the 3D animation this app plays) among a DIY gift's materials, or "" when it has none. */
    public static String getMaterialUrl(java.util.Map<String, String> materialMap) {
        String url = materialMap == null ? null : materialMap.get("301");
        return url == null ? "" : url;
    }

    /** The url a gift resource is downloaded from; a blank url is none. */
    public static String realUrl(String url) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        return url.trim();
    }

    /**
     * The colour a bought DIY gift was customised with, as {red, green, blue}, read from the JSON
     * {"red", "green", "blue"} the purchase sent; null when it has none or it does not parse.
     */
    public static int[] getColorRgb(app.core.protocol.gift.store.GiftInfo info) {
        String json = info.getColorRgb();
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            org.json.JSONObject obj = new org.json.JSONObject(json);
            return new int[]{obj.getInt("red"), obj.getInt("green"), obj.getInt("blue")};
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /** The first signature of a bought DIY gift, or null when it has none. */
    public static main.app.module.diygift.sign.GiftSign getSign1(app.core.protocol.gift.store.GiftInfo info) {
        String text = info.getSignature1();
        return text == null || text.isEmpty() ? null : new main.app.module.diygift.sign.GiftSign(text, null);
    }

    /** The second signature of a bought DIY gift, or null when it has none. */
    public static main.app.module.diygift.sign.GiftSign getSign2(app.core.protocol.gift.store.GiftInfo info) {
        String text = info.getSignature2();
        return text == null || text.isEmpty() ? null : new main.app.module.diygift.sign.GiftSign(text, null);
    }

    /** A signature of text drawn with the gift's template charId. */
    public static main.app.module.diygift.sign.GiftSign buildSign(String text, String charId) {
        return new main.app.module.diygift.sign.GiftSign(text, charId);
    }

    /** How many characters the gift's first or second signature may hold. */
    public static int getSignLimit(app.main.core.diygift.proto.GiftInfo gift, main.app.module.diygift.market.signature.SignIndex index) {
        return index instanceof main.app.module.diygift.market.signature.SignIndex.Sig1 ? gift.getSig1Limit() : gift.getSig2Limit();
    }

    /**
     * The avatar picture put on a DIY gift: the avatar at url, square, 200 px a side for style 1
     * (the large frame) and 120 px otherwise.
     */
    public static app.core.ui.diygift.attr.AvatarInfo buildAvatarInfo(String url, int style) {
        int side = style == 1 ? 200 : 120;
        return new app.core.ui.diygift.attr.AvatarInfo(url, side, side);
    }
    /**
     * Asks before a DIY gift purchase of price diamonds, then runs buyAction on the confirm; a
     * ticked "don't remind me again" clears the setting_pref flag buy_diy_gift_never_remind, and
     * while it is cleared the purchase runs without asking.
     */
    public static void showBuyConfirmDialog(androidx.fragment.app.FragmentManager manager, long price,
            kotlin.jvm.functions.Function0<kotlin.Unit> buyAction) {
        if (!com.tencent.mmkv.MMKVSharedPreferences.mmkvWithID("setting_pref").getBoolean("buy_diy_gift_never_remind", true)) {
            buyAction.invoke();
            return;
        }
        com.yy.huanju.widget.dialog.CommonDialogV3[] dialog = new com.yy.huanju.widget.dialog.CommonDialogV3[1];
        dialog[0] = com.yy.huanju.widget.dialog.CommonDialogV3.Companion.newInstance(null,
                app.apm.util.AppUtils2.getFormattedString(dora.voice.changer.R.string.diy_gift_buy_confirm, price), 17,
                app.apm.util.AppUtils2.getString(dora.voice.changer.R.string.xl),
                () -> {
                    new com.yy.huanju.diy3dgift.service.DiyGiftProtoResultHelperShowBuyConfirmDialogAction(dialog[0], buyAction).invoke();
                    return kotlin.Unit.INSTANCE;
                },
                true, null, null, true, app.apm.util.AppUtils2.getString(dora.voice.changer.R.string.diy_gift_never_remind), false,
                null, null, null, false, null, true, null, true, null, true);
        dialog[0].show(manager);
    }
}
