/*
 * Callback pair reporting that a BubbleMineBean entry was selected or cancelled.
 */
package syvinex.mallbubble;

import com.yy.huanju.syvinex.bubble.view.itemview.BubbleMineBean;

public interface BubbleMineListener {
    void onSelect(BubbleMineBean info);

    void onCancel(BubbleMineBean info);
}
