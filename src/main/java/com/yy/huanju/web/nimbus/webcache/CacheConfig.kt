/*
 * Preload and basic-lib switches with their request URLs; these default to off and empty.
 */
package com.yy.huanju.web.nimbus.webcache

data class CacheConfig(
    var prelaodEnable: Boolean = false,
    var preloadReqUrl: String = "",

    var basicLibEnable: Boolean = false,
    var basicLibReqUrl: String = "",
)
