/*
 * Switches the publish area between three layouts based on an emitted pair of a mode and a mic
 * number. Mode 1 shows the publish button with owner or member text. Mode 2 hides the button and
 * shows either the chosen mic number or the no-selection layout. Each branch sets every layout it
 * handles, so stale states from an earlier value are cleared.
 */
package app.jaldevik.love.decor;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.love.decoration.LovePublishDecor;

import dora.voice.changer.R;

import kotlin.Pair;

import app.apm.util.AppUtils2;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.session.RoomSessionManager;

public final class LovePublishObserver implements Observer {
    public final LovePublishDecor decor;

    public LovePublishObserver(LovePublishDecor lovePublishDecor) {
        this.decor = lovePublishDecor;
    }

    @Override
    public final void onChanged(Object value) {
        LovePublishDecor lovePublishDecor = this.decor;
        Pair pair = (Pair) value;
        // The first pair element is the mode.
        int intValue = ((Number) pair.getFirst()).intValue();
        boolean isOwner = false;
        // Modes other than 1 and 2 change nothing.
        if (intValue != 1) {
            if (intValue == 2) {
                AppUtils2.setVisibilitySafe(lovePublishDecor.publishButton, 8);
                // Only mic numbers 1 to 8 count as a selection. For example, (2, 0) or (2, 9)
                // shows the no-selection layout, while (2, 4) shows the selected-mic layout with 4
                // formatted into love_selected_mic_no.
                if (((Number) pair.getSecond()).intValue() <= 0 || ((Number) pair.getSecond()).intValue() > 8) {
                    AppUtils2.setVisibilitySafe(lovePublishDecor.noSelectLayout, 0);
                    AppUtils2.setVisibilitySafe(lovePublishDecor.selectMicLayout, 8);
                    return;
                }
                AppUtils2.setVisibilitySafe(lovePublishDecor.selectMicLayout, 0);
                TextView textView = lovePublishDecor.noMicTextView;
                if (textView != null) {
                    textView.setText(AppUtils2.getFormattedString(R.string.love_selected_mic_no, pair.getSecond()));
                }
                AppUtils2.setVisibilitySafe(lovePublishDecor.noSelectLayout, 8);
                return;
            }
            return;
        }
        AppUtils2.setVisibilitySafe(lovePublishDecor.selectMicLayout, 8);
        AppUtils2.setVisibilitySafe(lovePublishDecor.publishButton, 0);
        TextView textView2 = lovePublishDecor.publishButton;
        if (textView2 != null) {
            // The owner check reads the current room at each emission rather than caching it.
            RoomSession roomSession = RoomSessionManager.getInstance().getCurrentRoom();
            if (roomSession != null) {
                // Without a current room, isOwner stays false and the member text is shown.
                isOwner = ((RoomEntity) roomSession).isSelfOwner();
            }
            textView2.setText(isOwner ? R.string.love_publish_owner : R.string.love_publish_member);
        }
        AppUtils2.setVisibilitySafe(lovePublishDecor.noSelectLayout, 8);
    }
}
