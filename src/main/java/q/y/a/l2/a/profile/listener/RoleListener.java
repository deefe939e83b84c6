/*
 * Lifecycle-bound receiver of role events: initial and refreshed role lists with their version,
 * operation outcomes keyed by an op type byte, and outcomes of changing the displayed role or the
 * hide setting.
 */
package q.y.a.l2.a.profile.listener;

import java.util.List;

import app.lordanor.GameOpResult;
import service.lifecycle.LifecycleHolder;

public interface RoleListener extends LifecycleHolder {
    void setData(List<GameOpResult> roleList, long version);

    void refreshList(List<GameOpResult> roleList, long version);

    void onOperateFail(byte opType, int errCode);

    void onOperateSucc(byte opType);

    void onChangeDisplayRoleSucc();

    void onChangeDisplayRoleFail(long roleAppId);

    void onCheckHideFail(boolean isHide);
}
