package shared.app.core.room.restrict.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Button of the restrict hint dialog that leaves the switch as it is; the dialog closes itself after
 * the click. HintDialogCallback is the button that goes on with the switch.
 */
public final class HintDialogConfirmListener implements Function0<Unit> {
    public final int buttonId;

    public HintDialogConfirmListener(int buttonId) {
        this.buttonId = buttonId;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
