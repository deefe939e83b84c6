/*
 * Pairs banner info with a showTime. A mask with bit value 2 set stores 0 instead, so mask 3 gives
 * 0 and mask 1 keeps the passed value.
 */
package q.y.a.room.treasure;

public final class TreasureBannerItem {
    public final TreasureBannerInfo info;
    public long showTime;

    public TreasureBannerItem(TreasureBannerInfo info, long showTime, int mask) {
        if ((mask & 2) != 0) {
            showTime = 0L;
        }
        this.info = info;
        this.showTime = showTime;
    }
}
