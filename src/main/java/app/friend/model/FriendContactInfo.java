/*
 * Extends the base contact with three fields the friend list reads: the row type, the
 * request-count text and the intimacy rate text.
 */
package app.friend.model;

import q.y.a.x4.a.info.BaseContactInfo;
import app.util.CommonUtils;

import kotlin.Metadata;

@Metadata
public final class FriendContactInfo extends BaseContactInfo {
    /**
     * 0 marks a contact row and 1 marks the request-count row; FriendAdapter logs any other value
     * and leaves that row unbound.
     */
    public int type;
    /**
     * Displayed only on a type 1 row; when it is null the count view is hidden.
     */
    public String requestCount;
    /**
     * When non-null it shows the intimacy badge on a contact row, and when null the badge is
     * hidden.
     */
    public String norleViaRate;

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.startBuilder("FriendContactInfo(type=");
        builder.append(this.type);
        builder.append(", requestCount=");
        builder.append(this.requestCount);
        builder.append(", norleViaRate=");
        return CommonUtils.finishBuilder(builder, this.norleViaRate, ')');
    }
}
