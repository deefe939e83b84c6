/*
 * A regex replacement callback that turns each matched emoji token into a single
 * object-replacement character. The part of the key that picks the loader sets the span on that
 * character; without a loader, a bare placeholder is returned.
 */
package com.yy.huanju.emoji.action

import android.text.SpannableString
import android.text.Spanned
import app.emotion.util.ChatUtil
import com.yy.huanju.emoji.data.EmojiCenter

object DecodeReadableFoldTextLambda : (MatchResult) -> Spanned {
    override fun invoke(match: MatchResult): Spanned {
        val defaultSpan = SpannableString.valueOf("\ufffc")
        val splitKey = ChatUtil.splitEmojiPath(match.value)
        val loader = EmojiCenter.getEmojiLoader(splitKey.first)
        if (loader != null) {
            ChatUtil.setEmojiSpan(loader, defaultSpan, splitKey.second, 0, defaultSpan.length)
        }
        return defaultSpan
    }
}
