package shared.app.core.room.restrict.dialog;

import com.yy.huanju.component.roomManage.restrict.RestrictBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Button of the restrict hint dialog that goes on with the switch the dialog was shown for
 * (RestrictBaseFragment.onHintDialogAction with the button id).
 */
public final class HintDialogCallback implements Function0<Unit> {
    public final RestrictBaseFragment fragment;
    public final int buttonId;

    public HintDialogCallback(RestrictBaseFragment fragment, int buttonId) {
        this.fragment = fragment;
        this.buttonId = buttonId;
    }

    @Override
    public Unit invoke() {
        fragment.onHintDialogAction(buttonId);
        return Unit.INSTANCE;
    }
}
