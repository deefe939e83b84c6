/*
 * Delay-post and web app settings; by default these are off and the URL is empty.
 */
package com.yy.huanju.web.nimbus.webcache

data class WebAppConfig(
    var postReqDelay: Boolean = false,
    var webAppEnable: Boolean = false,
    var webAppReqUrl: String = "",
)
