/*
 * Supplies bracket emojis backed by a fixed table of named drawable resources. A lazily built map
 * gives lookup by name, and a list built once from that map serves as the full emoji set. Each
 * emoji appears as a list cell through createView and bindView, and inline text through the span
 * from createTag. All three casts assume the EmoInfo is a DrawableResEmoji from this loader.
 */
package com.yy.huanju.emoji.loaders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import q.y.a.h2.model.EmojiImageSpan
import q.y.a.h2.provider.BracketEmojiProvider
import com.yy.huanju.emoji.data.DrawableResEmoji
import com.yy.huanju.emoji.data.EmoInfo
import com.yy.huanju.image.HelloImageView
import dora.voice.changer.R

abstract class DrawableResEmojiLoader(val context: Context) : BracketEmojiProvider() {

    /**
     * Built on first access: a temporary name-to-resource map is filled, then each entry becomes a
     * DrawableResEmoji whose id is its name.
     */
    private val emojisMap by lazy {
        mutableMapOf<String, EmoInfo>().apply {
            // Inside with, a bare put targets the temporary Int map, not the outer EmoInfo map.
            with(mutableMapOf<String, Int>()) {
                put("比心", R.drawable.ak4)
                put("亲亲", R.drawable.ak8)
                put("傲娇", R.drawable.akd)
                put("震惊", R.drawable.ake)
                put("大哭", R.drawable.ajw)
                put("花痴", R.drawable.ajs)
                put("害羞", R.drawable.akf)
                put("委屈", R.drawable.akk)
                put("撒娇", R.drawable.aju)
                put("锦鲤", R.drawable.ak9)
                put("狗头", R.drawable.ajz)
                put("嗨", R.drawable.ak5)
                put("得意", R.drawable.ajt)
                put("胜利", R.drawable.aki)
                put("咧嘴大笑", R.drawable.ak3)
                put("喜欢", R.drawable.ak_)
                put("高冷", R.drawable.ak7)
                put("生气", R.drawable.ajr)
                put("调皮", R.drawable.akb)
                put("尴尬", R.drawable.ak1)
                put("翻白眼", R.drawable.ajy)
                put("可爱", R.drawable.ajx)
                put("贱兮兮", R.drawable.ak6)
                put("吃瓜群众", R.drawable.akj)
                put("爱你", R.drawable.aka)
                put("礼物", R.drawable.ak2)
                put("抓狂", R.drawable.ajv)
                put("叹气", R.drawable.akg)
                put("傻了", R.drawable.akh)
                put("可怜", R.drawable.akc)
                put("疑问", R.drawable.ak0)
                // Wrap every drawable resource into an emoji keyed by its name
                for (entry in entries) {
                    val emoId = entry.key
                    val resId = entry.value
                    // this@apply is needed to reach the outer map, because a plain put would
                    // resolve to the temporary Int map.
                    this@apply.put(emoId, DrawableResEmoji(resId, emoId))
                }
            }
        }
    }


    /**
     * mutableMapOf keeps insertion order, so this list follows the order of the put calls above;
     * it is computed once and reused.
     */
    private val emojiList by lazy {
        emojisMap.values.toList()
    }

    /**
     * Returns null for any name not in the table.
     */
    override fun findById(emojiId: String) = emojisMap[emojiId]

    override fun getEmoInfos() = emojiList

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.gj, parent, false)

    /**
     * Views that are not HelloImageView are left untouched. The EmoInfo must be a
     * DrawableResEmoji, or the cast throws.
     */
    override fun bindView(view: View, emoInfo: EmoInfo) {
        (view as? HelloImageView)?.setImageResId((emoInfo as DrawableResEmoji).resId, false)
    }

    /**
     * Each call creates a new span from the loader's context and the emoji's drawable resource.
     */
    override fun createTag(emoInfo: EmoInfo): Any {
        val resId = (emoInfo as DrawableResEmoji).resId
        return EmojiImageSpan(
            context,
            resId
        )
    }

}
