/*
 * Looks up emoji providers by package id and offers a shared one-thread executor. The lookup map
 * is built once, lazily, so emojiProvider must be set before the first lookup.
 */
package com.yy.huanju.emoji.data

import android.annotation.SuppressLint
import q.y.a.h2.provider.EmojiProvider
import q.y.a.h2.provider.EmojiProviderContainer
import java.util.LinkedHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@SuppressLint("BigoCommonThread")
object EmojiCenter {
    lateinit var emojiProvider: EmojiProviderContainer
    val executor: ThreadPoolExecutor by lazy {
        // With a core size of 0, at most one thread and an unbounded queue, tasks run one at a
        // time, and an idle worker exits after 30 seconds.
        ThreadPoolExecutor(
            0,
            1,
            30L,
            TimeUnit.SECONDS,
            LinkedBlockingQueue()
        ) { r ->
            Thread(r, "emoji-thread").apply { isDaemon = true }
        }
    }

    private val emojiLoaders: LinkedHashMap<String, EmojiProvider> by lazy {
        // Order follows getProviders; a duplicate id keeps its first position but holds the later
        // provider.
        LinkedHashMap<String, EmojiProvider>().apply {
            val providers = emojiProvider.getProviders()
            providers.forEach { p ->
                put(p.getPkgId(), p)
            }
        }
    }

    fun getEmojiLoader(emoPkgId : String) : EmojiProvider? {
        return emojiLoaders[emoPkgId]
    }

    fun getPkgIds() : List<String> {
        return emojiLoaders.keys.toList()
    }
}
