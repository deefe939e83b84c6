/*
 * Starts an SVGA effect in SvgaDialog once an avatar bitmap loads. The bitmap is put under the key
 * "avatar" in the request, playback starts on svgaView with avatarUrl, and then the dialog is
 * shown.
 */
package app.chatroom.effect;

import android.graphics.Bitmap;

import app.media.transfer.FrescoBitmapLoader;
import app.misc.AppUtils;
import app.svga.RequestParams;

public final class BitmapCallback implements FrescoBitmapLoader.BitmapCallback {

    public final SvgaDialog view;
    public final String avatarUrl;

    public BitmapCallback(SvgaDialog view, String avatarUrl) {
        this.view = view;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        // A null bitmap ends here: nothing plays and the dialog stays hidden.
        if (bitmap != null) {
            RequestParams entity = new RequestParams();
            entity.bitmaps.put("avatar", bitmap);
            AppUtils.playSvga(view.svgaView, avatarUrl, entity, null, new SvgaPlayCallback(view));
            try {
                view.show();
            } catch (Exception e) {
                k0.a.q.d.b("LegendView", e.getMessage());
            }
        }
    }
}
