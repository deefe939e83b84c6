/*
 * Drives the rotating ad text on the given looper, reading and changing state held in
 * MainPageAdTextLayout: its list, current index, text view, animations and interval. Each 4097
 * message shows the next entry and schedules a 4098, which starts the out animation.
 */
package app.mainpage.listener;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yy.huanju.mainpage.view.MainPageAdTextLayout;
import com.yy.sdk.module.promo.TextPromotionExtraInfo;

public class AdTextHandler extends Handler {
    public final MainPageAdTextLayout layout;

    public AdTextHandler(MainPageAdTextLayout layout, Looper looper) {
        super(looper);
        this.layout = layout;
    }

    // 4097 shows the next promotion text, 4098 starts the out animation.
    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        if (msg.what == 4097) {
            if (this.layout.promotionList != null && this.layout.promotionList.size() != 0) {
                this.layout.index++;
                // Advances, then wraps around. Example: index 2 in a list of 3 becomes 3, then 0.
                this.layout.index %= this.layout.promotionList.size();
                TextPromotionExtraInfo promotionExtraInfo = this.layout.promotionList.get(this.layout.index);
                // A null entry or null content schedules no 4098, so this message starts no
                // animation, although the index has already moved past that entry.
                if (promotionExtraInfo != null && promotionExtraInfo.content != null) {
                    this.layout.adText.setText(promotionExtraInfo.content);
                    this.layout.adText.startAnimation(this.layout.inAnimation);
                    // An interval of zero or below falls back to 3000 ms.
                    this.layout.handler.sendEmptyMessageDelayed(4098, this.layout.interval <= 0 ? 3000L : this.layout.interval);
                }
            }
        } else if (msg.what == 4098) {
            this.layout.adText.startAnimation(this.layout.outAnimation);
        }
    }
}
