/*
 * Immutable value that holds a list footer's tip text and its height. Equality, hash and string
 * form are all derived from these two fields.
 */
package app.ixrilio.ui;

import app.logging.ScreenUtils;
import app.apm.util.AppUtils2;
import app.util.CommonUtils;

import dora.voice.changer.R;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * 列表底部栏数据类
 */
@Metadata
public final class ListFooterData {
    public final String tips;
    public final int viewHeight;

    /**
     * In mask, the 1 bit replaces tips with the footer text resource, and the 2 bit replaces
     * viewHeight with 58 dp converted to pixels. Mask 3, used by the no-argument constructor,
     * takes both defaults and ignores the null and 0 passed in.
     */
    public ListFooterData(String tips, int viewHeight, int mask) {
        if ((mask & 1) != 0) {
            tips = AppUtils2.getString2(R.string.akj);
            Intrinsics.checkNotNullExpressionValue(tips, "getString(R.string.listview_footer_text)");
        }
        if ((mask & 2) != 0)
            viewHeight = ScreenUtils.dpToPx(58);
        // This check runs after the defaults are applied, so a null tips is rejected only when the
        // 1 bit of mask is clear.
        Intrinsics.checkNotNullParameter(tips, "tips");
        this.tips = tips;
        this.viewHeight = viewHeight;
    }

    public ListFooterData() {
        this(null, 0, 3);
    }

    /**
     * 判断两个对象是否相同
     * @param obj 被判断对象
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListFooterData)) {
            return false;
        }
        ListFooterData other = (ListFooterData) obj;
        if (!Intrinsics.areEqual(tips, other.tips)) {
            return false;
        }
        if (viewHeight != other.viewHeight) {
            return false;
        }
        return true;
    }

    /**
     * 获取哈希值
     */
    @Override
    public int hashCode() {
        return (tips.hashCode() * 31) + viewHeight;
    }

    /**
     * 获取对象的字符串表示
     */
    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("ListFooterData(tips=");
        sb.append(tips);
        sb.append(", viewHeight=");
        return CommonUtils.appendAndBuild(sb, viewHeight, ')');
    }
}
