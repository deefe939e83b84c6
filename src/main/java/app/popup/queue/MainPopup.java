/*
 * Contract for a queued main-screen popup with an id, name and priority, which can be shown onto
 * an activity and dismissed.
 */
package app.popup.queue;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.mainpopup.common.PopupPriority;

import kotlin.Metadata;

@Metadata
public interface MainPopup {
    void dismiss();

    int getId();

    String getName();

    PopupPriority getPriority();

    void show(BaseActivity<?> baseActivity);
}
