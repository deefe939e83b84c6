/*
 * Holds the inbox screen's visibility flags as LiveData and switches them so the first panel, the
 * second panel and the blocking state show one at a time. Changes go through showIfHidden or
 * hideIfShown, which emit only when the value actually changes. A panel requested while blocking
 * is shown is not displayed; its number goes into pendingState and blocking is hidden.
 */
package chat.message.inbox;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import app.livedata.BaseViewModel;

@kotlin.Metadata
public final class InboxStateViewModel extends BaseViewModel {
    public long currentId;
    /**
     * 0 initially; set to 1 or 2 when the first or second panel was requested while blocking was
     * shown.
     */
    public int pendingState;
    public final LiveData<Boolean> highlightVisible = new MutableLiveData<>();
    public final LiveData<Boolean> tipVisible = new MutableLiveData<>();
    public final LiveData<Boolean> extraVisible = new MutableLiveData<>();
    public final LiveData<Boolean> blockingVisible = new MutableLiveData<>();
    public final LiveData<Boolean> secondPanelVisible = new MutableLiveData<>();
    public final LiveData<Boolean> firstPanelVisible = new MutableLiveData<>();

    /**
     * A null value counts as not shown, so nothing is emitted for a flag that was never set.
     */
    public final void hideIfShown(LiveData<Boolean> data) {
        if (Intrinsics.areEqual(data.getValue(), Boolean.TRUE)) {
            setLiveData(data, Boolean.FALSE);
        }
    }

    public final void setCurrentId(long id) {
        this.currentId = id;
        // Only the low 32 bits are compared, so an id of 10003 turns the highlight on; this method
        // turns it on but never off.
        if ((int) id == 10003) {
            setLiveData(highlightVisible, Boolean.TRUE);
        }
    }

    public final void showIfHidden(LiveData<Boolean> data) {
        Object value = data.getValue();
        Boolean shown = Boolean.TRUE;
        if (!Intrinsics.areEqual(value, shown)) {
            setLiveData(data, shown);
        }
    }

    public final void showFirstPanel() {
        // While the blocking state is shown, only remember the requested panel.
        if (Intrinsics.areEqual(blockingVisible.getValue(), Boolean.TRUE)) {
            pendingState = 0;
            pendingState = 1;
        } else {
            showIfHidden(firstPanelVisible);
        }
        hideIfShown(blockingVisible);
        hideIfShown(secondPanelVisible);
    }

    public final void showSecondPanel() {
        if (Intrinsics.areEqual(blockingVisible.getValue(), Boolean.TRUE)) {
            pendingState = 0;
            pendingState = 2;
        } else {
            showIfHidden(secondPanelVisible);
        }
        hideIfShown(blockingVisible);
        hideIfShown(firstPanelVisible);
    }

    public final void showBlocking() {
        showIfHidden(blockingVisible);
        hideIfShown(firstPanelVisible);
        hideIfShown(secondPanelVisible);
    }

    public final void hideTip() {
        Boolean value = tipVisible.getValue();
        if (value == null ? false : value.booleanValue()) {
            setLiveData(tipVisible, Boolean.FALSE);
        }
    }
}
