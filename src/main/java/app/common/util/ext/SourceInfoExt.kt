package app.common.util.ext

import app.config.SimpleCacheKey2
import app.config.SourceInfo

/** The memory cache key of an svga request: its uri text and the request flags; null without a uri. */
fun SourceInfo.toSimpleCacheKey(): SimpleCacheKey2? = uri?.let { SimpleCacheKey2(it.toString(), flags) }
