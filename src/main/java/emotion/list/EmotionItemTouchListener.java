/*
 * Ends an emotion preview when the finger lifts. While the item is marked as previewing, an up or
 * cancel event publishes stopPreviewEvent, clears the flag and consumes the event.
 */
package emotion.list;

import android.view.MotionEvent;
import android.view.View;

import com.yy.huanju.emotion.item.EmotionItem;

import kotlin.Unit;

public final class EmotionItemTouchListener implements View.OnTouchListener {
    public final EmotionAdapter adapter;
    public final EmotionItem item;

    public EmotionItemTouchListener(EmotionItem emotionItem, EmotionAdapter emotionAdapter) {
        this.item = emotionItem;
        this.adapter = emotionAdapter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        EmotionItem emotionItem = this.item;
        EmotionAdapter emotionAdapter = this.adapter;
        // Returning false leaves the event to the view's own click and long-click handling.
        if (!emotionItem.isPreviewing()) {
            return false;
        }
        int action = motionEvent.getAction();
        // ACTION_UP or ACTION_CANCEL ends the preview
        if (!(action == 1 || action == 3)) {
            return false;
        }
        emotionAdapter.viewModel.stopPreviewEvent.publish(Unit.INSTANCE);
        emotionItem.setPreviewing(false);
        return true;
    }
}
