/*
 * Handles the result of loading a named SVGA asset for a full-screen view. A successful load makes
 * the view visible. A failure logs the asset name and tells the optional listener.
 */
package app.chatroom.effect;

import android.view.View;

import app.config.AbstractLoadListener;
import app.svga.model.SvgaResult;
import com.yy.huanju.chatroom.view.FullScreenInRoomSVGAView;
import app.util.CommonUtils;

public class FullScreenSvgaLoadCallback extends AbstractLoadListener {
    public final FullScreenInRoomSVGAView view;
    public final String assetName;
    public final FullScreenInRoomSVGAView.AnimListener listener;

    public FullScreenSvgaLoadCallback(FullScreenInRoomSVGAView view, String assetName, FullScreenInRoomSVGAView.AnimListener listener) {
        this.view = view;
        this.assetName = assetName;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String id, SvgaResult result) {
        // Only visibility changes here; playback end and hiding are handled elsewhere.
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String id, Throwable th) {
        // The asset name from the constructor is added to the log line so the failing file can be
        // identified.
        CommonUtils.logBuilderStr(CommonUtils.newBuilderStr("start local asset Anim, error: "), assetName, FullScreenInRoomSVGAView.TAG);
        if (listener != null) {
            listener.onLoadFailure();
        }
    }
}
