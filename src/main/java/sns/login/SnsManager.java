/*
 * Creates login objects by SNS type, registers them in a shared map keyed by type name, and
 * deletes a type's cached session file.
 */
package sns.login;

import android.content.Context;

import com.yy.huanju.login.thirdparty.SNSType;

import java.util.concurrent.ConcurrentHashMap;

public class SnsManager {
    // logins keyed by their SNS type name
    public static ConcurrentHashMap<String, SnsLoginBase> sessions = new ConcurrentHashMap<>();

    public static void clearCache(Context ctx, SNSType type) {
        // With the file gone, the next QqLogin.login has no cached values to load.
        SnsLoginBase.getCacheFile(ctx, type).delete();
    }

    /**
     * Only SNSQQ and SNSWEIXIN build a login; null and the other types return null and leave
     * sessions untouched. A new login for a type replaces the earlier one in sessions.
     */
    public static SnsLoginBase createLogin(SNSType type, String appKey, String snsuid, String permUri) {
        if(type == null){
            return null;
        }
        SnsLoginBase login = null;
        switch (type) {
            case SNSQQ:
                login = new QqLogin(appKey, snsuid, permUri);
                break;
            case SNSSinaWeibo:
                break;
            case SNSONELOGIN:
                break;
            case SNSWEIXIN:
                login = new WxLogin(appKey, snsuid, permUri);
                break;
            case SNSRENREN:
                break;
        }
        if (login != null) {
            sessions.put(SnsLoginBase.getTypeName(type), login);
        }
        return login;
    }
}
