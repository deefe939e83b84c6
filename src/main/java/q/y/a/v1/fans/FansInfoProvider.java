/*
 * Declares per-uid lookups of a fan's online state, contact info, noble entity and account type.
 * It also declares fan-list actions for following back, counting, pulling fan info and lists, and
 * starting a load.
 */
package q.y.a.v1.fans;

import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.noble.impl.UserNobleEntity;

public interface FansInfoProvider {

    Integer getFansUserOnline(int uid);

    ContactInfoStruct getFansUserInfo(int uid);

    UserNobleEntity getFansUserNoble(int uid);

    UserAccountTypeInfo getFansUserAccountTypeInfo(int uid);

    /** The fan-list actions MyFansOnlinePresenter serves its screens with. */
    void followBack(int uid);

    void getFansSize();

    int getMaxFansSize(byte fansType);

    void pullFansInfo(int uid);

    boolean pullMyFansList(boolean refresh, boolean isOnline, byte fansType);

    boolean startLoadData();
}
