/*
 * Lifecycle-bound receiver of game profile events: basic config changes, the first and later
 * profile lists, and the result of a create operation for a game id.
 */
package q.y.a.l2.a.profile.listener;

import java.util.List;

import app.lordanor.GameOpResult;
import q.y.a.l2.a.profile.bean.GameProfileBean;
import service.lifecycle.LifecycleHolder;

public interface ProfileListener extends LifecycleHolder {
    void onBasicConfigChange();

    void onUserDataInit(List<GameProfileBean> profileBeans);

    void onUserDataRefresh(List<GameProfileBean> profileBeans);

    void onCreateOpResult(boolean result, GameOpResult newResult, int gameId);
}
