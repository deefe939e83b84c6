/*
 * Snapshot of one user's game roles together with the elapsed-realtime moment it was built from a
 * role info response.
 */
package q.y.a.l2.a.refresh.model;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;
import app.lordanor.GameOpResult;
import app.lordanor.ViewUserGameRoleInfoRes;

public class GameProfileInfo {
    public int uid;
    public long lastUpdateTime;
    /**
     * Starts as an empty list in both constructors, so it is non-null unless something assigns
     * null later.
     */
    public List<GameOpResult> roleInfos;

    public GameProfileInfo() {
        roleInfos = new ArrayList<>();
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("GameProfileInfo{uid=").append(uid).append(", roleInfos=");
        return CommonUtils.listToString(sb, roleInfos, '}');
    }

    /**
     * res must be non-null, because its field is read directly.
     */
    public GameProfileInfo(int uid, ViewUserGameRoleInfoRes res) {
        roleInfos = new ArrayList<>();
        this.uid = uid;
        lastUpdateTime = SystemClock.elapsedRealtime();
        // A null or empty response list keeps the fresh empty list. A non-empty one is adopted as
        // the same object, not copied.
        if (res.viewRoleInfo != null && res.viewRoleInfo.size() > 0) {
            roleInfos = res.viewRoleInfo;
        }
    }
}
