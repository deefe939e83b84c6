/*
 * Overrides only the request code, fixed at 1, and adds one autoboot manager activity as the sole
 * candidate settings screen.
 */
package app.compat.guide;

import com.yy.huanju.compat.CommonCompat;

import java.util.LinkedHashMap;

public class LeMobileCompat extends CommonCompat {

    @Override
    public int getRequestCode() {
        PhoneType type = PhoneType.LE_MOBILE;
        return 1;
    }

    @Override
    public void collectCandidateActivities(LinkedHashMap<String, String> pairs) {
        pairs.put("com.letv.android.letvsafe.AutobootManageActivity", "com.letv.android.letvsafe");
    }
}
