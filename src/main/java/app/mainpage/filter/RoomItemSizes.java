/*
 * Precomputes pixel sizes for room list items once, in the static initializer, from the screen
 * width at class-load time, so later changes to the screen width are not reflected. Item widths
 * come from the screen width minus a gm margin on both sides and fixed 8dp gaps. Row sizes scale
 * from rowItemWidth by fixed ratios. Companion.selectUrl picks one entry from a comma-separated
 * url list by size type.
 */
package app.mainpage.filter;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import dora.voice.changer.R;

import java.util.List;

import app.apm.util.AppUtils2;

import app.download2.DeviceUtils;
import app.logging.ScreenUtils;

@Metadata
public final class RoomItemSizes {

    public static final Companion Companion = new Companion(null);

    public static final int itemWidth;

    public static final int itemWidthOne;

    public static final int itemWidthTwo;

    public static final int itemWidthThree;

    public static final int itemSpacing;

    public static final int rowMargin;

    public static final int itemHeightThree;

    public static final int rowItemHeight;

    public static final int rowItemWidth;

    public static final int rowItemAvatarHeight;

    public static final int rowItemMarginBottom;

    public static final int rowItemNameHeight;

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        // Picks the entry for the given size type from a comma-separated url list.
        public final String selectUrl(String urls, int sizeType) {
            Intrinsics.checkNotNullParameter(urls, "urls");
            // Empty parts are kept, so "a,,c" with sizeType 2 yields an empty string.
            List listY = StringsKt.split(urls, new String[]{","}, false, 0);
            if (listY.isEmpty()) {
                return "";
            }
            // Any sizeType other than 1 or 2 takes the third entry, and a missing entry yields an
            // empty string. Example: "a,b,c" gives "b" for 2 and "c" for 5, while "a" gives "" for
            // 2.
            return sizeType != 1 ? sizeType != 2 ? listY.size() > 2 ? (String) listY.get(2) : "" : listY.size() > 1 ? (String) listY.get(1) : "" : (String) listY.get(0);
        }
    }

    static {
        float screenWidth = DeviceUtils.getScreenWidth();
        float two = 2;
        itemWidth = (int) (screenWidth - AppUtils2.getDimension(R.dimen.gm) * two);
        float rowWidth = DeviceUtils.getScreenWidth() - AppUtils2.getDimension(R.dimen.gm) * two;
        Integer item_margin_length = 8;
        // Two items per row share one 8dp gap; the float result is truncated by the cast.
        itemWidthOne = (int) ((rowWidth - ScreenUtils.dpToPx(item_margin_length)) / two);
        float rowWidthTwo = DeviceUtils.getScreenWidth() - AppUtils2.getDimension(R.dimen.gm) * two - ScreenUtils.dpToPx(item_margin_length) * 2;
        float three = 3;
        // Splits the row into three after removing two 8dp gaps; itemWidthThree on the next line
        // removes three gaps instead.
        itemWidthTwo = (int) (rowWidthTwo / three);
        itemWidthThree = (int) ((DeviceUtils.getScreenWidth() - AppUtils2.getDimension(R.dimen.gm) * two - ScreenUtils.dpToPx(item_margin_length) * 3) / three);
        itemSpacing = ScreenUtils.dpToPx(9);
        rowMargin = ScreenUtils.dpToPx(13);
        itemHeightThree = DeviceUtils.getScreenWidth() - rowMargin * 2;
        // Integer math multiplies before it divides, so the only precision loss is the final
        // truncation. Example with screen width 1080, rowMargin 39 and itemSpacing 27:
        // itemHeightThree is 1002, rowItemHeight is 60120/349 = 172, and rowItemWidth is 975/2 =
        // 487.
        rowItemHeight = itemHeightThree * 60 / 349;
        rowItemWidth = (DeviceUtils.getScreenWidth() - rowMargin * 2 - itemSpacing) / 2;
        // Continuing that example, a rowItemWidth of 487 gives an avatar height of 372, a bottom
        // margin of 171 and a name height of 28.
        rowItemAvatarHeight = rowItemWidth * 130 / 170;
        rowItemMarginBottom = rowItemWidth * 60 / 170;
        rowItemNameHeight = rowItemWidth * 10 / 170;
    }
}
