/*
 * Wraps one GiftRevAndSendInfo record; the constructor sets only info, so state, title,
 * description, count and iconUrl stay 0 or null until a caller fills them.
 */
package app.core.main.gift.cache.model;

import com.yy.sdk.module.gift.GiftRevAndSendInfo;

public class GiftRecordInfo {
    public int state;
    public String title;
    public String description;
    public int count;
    public String iconUrl;
    public GiftRevAndSendInfo info;

    public GiftRecordInfo(GiftRevAndSendInfo giftRevAndSendInfo) {
        this.info = giftRevAndSendInfo;
    }
}
