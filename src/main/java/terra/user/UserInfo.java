/*
 * Carries a user id and extra values; get() builds a new map on each call, holding uid and extra
 * beside fixed empty name and token and a false isLogin.
 */
package terra.user;

import kyiv.plugin.handler.ValueProvider;

import java.util.HashMap;

public final class UserInfo implements ValueProvider {
    public long uid;
    public HashMap<String, Object> extra = new HashMap<>();

    @Override
    public Object get() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", "");
        params.put("uid", uid);
        params.put("isLogin", false);
        params.put("token", "");
        // extra goes in by reference, so later edits to it show in maps already returned.
        params.put("extra", extra);
        return params;
    }
}
