/*
 * The view contract for the config fetch: one callback for a parsed model and one for failure.
 * RoomActivityConfigListener passes -1 on parse errors.
 */
package q.y.a.t1.roomactivity.view;

import q.y.a.t1.roomactivity.model.RoomActivityConfigModel;
import app.presenter.PresenterView;

public interface RoomActivityConfigView extends PresenterView {
    void onConfigFetchFailed(int i);

    void onConfigReceived(RoomActivityConfigModel roomActivityConfigModel);
}
