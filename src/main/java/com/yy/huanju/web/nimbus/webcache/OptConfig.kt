/*
 * Switches for optional WebCacher features; each flag defaults to false.
 */
package com.yy.huanju.web.nimbus.webcache

data class OptConfig(
    var historyCacheEnable: Boolean = false,
    var networkDelegateEnable: Boolean = false,
    var httpDelegateEnable: Boolean = false,
    var dnsDelegateEnable: Boolean = false,
)
