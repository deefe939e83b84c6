/*
 * Builds, on first read, a fixed lookup from five string keys to ChatToolItemData entries, each
 * holding an integer, a string resource and a drawable resource.
 */
package com.yy.huanju.chat.message.data

import chat.message.toolitem.ChatToolItemData

/**
 * The lazy delegate builds the map once and reuses it; the entries are not listed in the order of
 * their integers 0 to 4.
 */
val chatToolMap: Map<String, ChatToolItemData> by lazy { mapOf("sweetness_wall" to ChatToolItemData(4, dora.voice.changer.R.string.mf, dora.voice.changer.R.drawable.ah9), "take_photos" to ChatToolItemData(1, dora.voice.changer.R.string.mb, dora.voice.changer.R.drawable.ah6), "photo" to ChatToolItemData(0, dora.voice.changer.R.string.me, dora.voice.changer.R.drawable.ah8), "background" to ChatToolItemData(2, dora.voice.changer.R.string.mc, dora.voice.changer.R.drawable.ah7), "tie_tie" to ChatToolItemData(3, dora.voice.changer.R.string.mg, dora.voice.changer.R.drawable.ah_)) }
