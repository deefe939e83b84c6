/*
 * Limits an edit field by weighted length. filter computes the room left once the replaced span is
 * removed, then keeps the longest prefix of the insertion that fits. It returns null to accept the
 * insertion whole and an empty string to reject it.
 */
package app.text.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 长度输入限制器，中文（'\u4e00'到'\u9fa5'）算2个字符，其他字符算1个字符。
 */
public class LengthLimitFilter implements InputFilter {
    /**
     * The maximum total weight; an insertion that would go past it is cut short.
     */
    public int maxLength;

    public LengthLimitFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    // 统计字符长度
    public final int countChars(CharSequence s, int start, int end) {
        int sum = 0;
        for(int i = start; i < end; ++i) {
            char c = s.charAt(i);
            boolean isChinese = (c >= '\u4e00') && (c <= '\u9fa5'); // 是否是中文
            sum += (isChinese ? 2 : 1);
        }
        return sum;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // 已有的长度
        int giantIn = countChars(dest, 0, dest.length());
        // 输入框中被取代了的文字的长度
        int exclude = countChars(dest, dstart, dend);

        // 排除后，剩余的位置
        int rest = maxLength - (giantIn - exclude);

        // 已经没有空间
        if(rest <= 0) {
            return "";
        }

        // 空间够
        int sourceLength = countChars(source, start, end);
        if(rest >= sourceLength) {
            return null;
        }

        // 空间不够，计算能装下的部分
        int have = 0;
        // Example with maxLength 10: dest "abc中" weighs 5, so rest is 5. Inserting "中文ab" (weight
        // 6) adds up to 2, 4, 5 and then 6, stops at 'b', and keeps "中文a".
        int add = end - start; // 没有超出时全部保留
        for(int i = start; i < end; ++i) {
            char c = source.charAt(i);
            boolean isChinese = (c >= '\u4e00') && (c <= '\u9fa5'); // 是否是中文
            have += (isChinese ? 2 : 1);
            if(have > rest) {
                add = (i - start);
                break;
            }
        }
        if(add == 0) { // 一个都塞不进去
            return "";
        }
        int rightLength = start + add;
        if(Character.isHighSurrogate(source.charAt(rightLength - 1))) { // 末尾是高代理项时回退一个字符，避免截断代理对
            --rightLength;
            if(rightLength == start) {
                return "";
            }
        }

        return source.subSequence(start, rightLength);
    }
}
