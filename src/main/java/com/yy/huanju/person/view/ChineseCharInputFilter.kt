/*
 * Filters EditText input so that only characters in 0x4E00..0x9FA5 are kept, and the field never
 * holds more than three characters.
 */
package com.yy.huanju.person.view

import android.text.InputFilter
import android.text.Spanned

/**
 * 仅允许输入中文
 */
class ChineseCharInputFilter  : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var insertStr = ""
        // 目标的勋章长度超过3，直接返回
        if ((dest?.length ?: 0) - (dend - dstart) >= 3) {
            return insertStr
        }

        // 其他情况，接收输入的勋章
        if ((source?.length ?: 0) > 0) {
            for (i in 0 until source!!.length) {
                val c = source[i]
                if (c.code in 0x00004E00..0x00009FA5) {
                    insertStr += c
                }

                // 拼接组成的前后超过3，停止拼接
                if (insertStr.length >= 3 - ((dest?.length ?: 0) - (dend - dstart))) {
                    return insertStr
                }
            }
        }
        return insertStr
    }
}
