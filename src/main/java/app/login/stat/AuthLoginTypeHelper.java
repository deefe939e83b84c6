/*
 * Maps an SNS type to a text label, logging an error and returning an empty string for a null or
 * unmapped type.
 */
package app.login.stat;

import com.yy.huanju.login.thirdparty.SNSType;

import app.logging.Logger;

public class AuthLoginTypeHelper {
    public static final String getAuthLoginType(SNSType sNSType) {
        String label;
        if (sNSType == null) {
            Logger.e("LoginBigoStat", "getAuthLoginType: snsType is null");
            return "";
        }
        // By ordinal, 2 gives "qq", 3 gives "wx" and 5 gives "one_login"; any other ordinal is
        // logged and gives "".
        int ordinal = sNSType.ordinal();
        if (ordinal == 2) {
            label = "qq";
        } else if (ordinal != 3) {
            if (ordinal != 5) {
                Logger.e("LoginBigoStat", "getAuthLoginType: snsType=" + sNSType);
                label = "";
            } else {
                label = "one_login";
            }
        } else {
            label = "wx";
        }
        return label;
    }
}
