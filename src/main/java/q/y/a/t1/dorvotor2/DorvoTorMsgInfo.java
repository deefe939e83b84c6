/*
 * Mutable holder for a DorvoTor deeplink and URL, each of which may be null.
 */
package q.y.a.t1.dorvotor2;

import androidx.annotation.Nullable;

import app.common.text.StringBuilderHelper;

public class DorvoTorMsgInfo {
    public String dorvoTorDeeplink;
    public String dorvoTorUrl;

    /**
     * Both values are stored exactly as passed, without validation.
     */
    public DorvoTorMsgInfo(@Nullable String dorvoTorDeeplink, @Nullable String dorvoTorUrl) {
        this.dorvoTorDeeplink = dorvoTorDeeplink;
        this.dorvoTorUrl = dorvoTorUrl;
    }

    @Override
    public String toString() {
        // Renders both fields in single quotes inside braces, so null values show in the output
        // too.
        StringBuilder builder = StringBuilderHelper.startWith("DorvoTorMsgInfo{dorvoTorDeeplink='");
        StringBuilderHelper.appendField(builder, this.dorvoTorDeeplink, '\'', ", dorvoTorUrl='");
        return StringBuilderHelper.endWith(builder, this.dorvoTorUrl, '}');
    }
}
