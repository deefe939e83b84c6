/*
 * Snapshot of one stored push token. of() fills the token and region for a type from PushHelper,
 * while the bare constructor leaves token null and region empty.
 */
package app.push.token;

import app.push.util.PushHelper;

public class TokenInfo {
    
    public final int tokenType;
    public String token;
    public String region = "";

    public TokenInfo(int tokenType) {
        this.tokenType = tokenType;
    }
    
    public static TokenInfo of(int tokenType) {
        TokenInfo info = new TokenInfo(tokenType);
        info.token = PushHelper.getSavedToken(tokenType);
        info.region = PushHelper.getSavedTokenRegion(tokenType);
        return info;
    }
}
