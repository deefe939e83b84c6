/*
 * Loads each emitted URL into the decor's face-packet image view, then sets that view's visibility
 * from whether the URL is blank.
 */
package app.jaldevik.emotion;

import androidx.lifecycle.Observer;

import kotlin.text.StringsKt;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.jaldevik.template.chat.decoration.emotion.FacePacketDecor;

import app.apm.util.AppUtils2;

public final class FacePacketUrlObserver implements Observer {
    public final FacePacketDecor decor;

    public FacePacketUrlObserver(FacePacketDecor facePacketDecor) {
        this.decor = facePacketDecor;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FacePacketDecor decor = this.decor;
        String url = (String) obj;
        decor.getFacePacketView().setImageUrl(url);
        HelloImageView view = decor.getFacePacketView();
        // isBlank is true for empty or whitespace-only text, so such a URL still reaches
        // setImageUrl but the view gets 8 (GONE); any other text gives 0.
        AppUtils2.setVisibility(view, StringsKt.isBlank(url) ? 8 : 0);
    }
}
