/*
 * Popup option that saves the image of a card message: it reads the image url from the message's
 * JSON content, derives a file extension from it, hands both to ImageSaver, then closes the
 * adapter's option popup.
 */
package chat.message.inbox;

import android.view.View;

import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.datatypes.YYMessage;
import com.yy.sdk.jsoncheck.JsonStrNullException;

import org.json.JSONException;

import app.download2.ImageExtensionKt;
import app.media.transfer.ImageSaver;
import app.threading.SdkHelper;
import app.logging.Logger;

public final class TieTieCardClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final YYMessage item;

    public TieTieCardClickListener(TimelineAdapter adapter, YYMessage item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        TimelineAdapter timelineAdapter = adapter;
        YYMessage item = this.item;
        String content = item.content;
        String url;
        // A JSON parse error is logged and a null-content error is not; either leaves url empty,
        // and the save call is still made.
        try {
            url = SdkHelper.parseJson("card_msg_tietie_prefix_size", content).optString("url");
        } catch (JSONException e) {
            Logger.error("TieTieBean", "ShareContact parse: parse failed: ", e);
            url = "";
        } catch (JsonStrNullException e) {
            url = "";
        }
        String extension = ImageExtensionKt.getImageExtension(url);

        ImageSaver.saveNetworkImage(url, extension, null);

        timelineAdapter.optionPopup.dismiss();
    }
}
