/*
 * Supplies the list of selectable video qualities. getQualities prefers a JSON object from remote
 * settings, turning each key into a quality id and its string value into the label. It falls back
 * to the four built-in entries of localQualitiesLazy when the setting is empty, yields no entries
 * or fails to parse. The result is cached and reused on later calls while it is non-empty.
 */
package com.yy.huanju.video.data

import app.main.common.json.JsonUtils
import q.y.a.x5.model.VideoQuality
import com.yy.huanju.config.HelloAppConfigSettings
import dora.voice.changer.R
import app.apm.util.AppUtils2

@JvmField val localQualitiesLazy = lazy {
    arrayOf(
        VideoQuality("1080P", AppUtils2.getString(R.string.bvz)),
        VideoQuality("720P", AppUtils2.getString(R.string.bw2)),
        VideoQuality("480P", AppUtils2.getString(R.string.bw1)),
        VideoQuality("360P", AppUtils2.getString(R.string.bw0))
    )
}

val autoQuality = VideoQuality("Auto", AppUtils2.getString(R.string.bw3))

private var cachedQualities: Array<VideoQuality>? = null

/**
 * Synchronized so that concurrent first calls don't both parse the config; entries keep the JSON
 * object's key iteration order.
 */
@Synchronized
fun getQualities(): Array<VideoQuality> {
    if (!cachedQualities.isNullOrEmpty()) {
        return cachedQualities!!
    }
    val result =
        runCatching {
            app.settings.SettingsProvider.get(HelloAppConfigSettings::class.java).videoQualityList.let {
                // An empty setting skips parsing and returns null, which sends the code to the
                // built-in fallback below.
                if (it.isEmpty()) {
                    return@runCatching null
                }
                JsonUtils.toJsonObjectSafe(it).let { json ->
                    mutableListOf<VideoQuality>().apply {
                        for (key in json.keys()) {
                            val value = json.optString(key)
                            add(VideoQuality(key, value))
                        }
                    }.toTypedArray()
                }
            }
        }
        .onFailure {
            app.logging.Logger.error("video-play", "parse qualities config failed", it)
            cachedQualities = localQualitiesLazy.value
            return localQualitiesLazy.value
        }
    val qualities = result.getOrNull()?.takeIf { it.isNotEmpty() } ?: run {
        app.logging.Logger.w("video-play", "parse qualities config failed,because config is null")
        localQualitiesLazy.value
    }
    cachedQualities = qualities
    qualities.joinToString()
    return qualities
}
