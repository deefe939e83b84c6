package com.yy.huanju.fgservice

/**
 * New-user channel config: the landing first/second label and the label lists by tab,
 * stored as JSON and applied by NewUserChannelFetcher.
 */
class NewUserChannelInfo(
    var landingFirstLabel: Int = -1,
    var landingSecondLabelId: Long = 0L,
    var landingSecondLabelName: String = "",
    var jumpFlag: Int = 0,
    var labelsByTab: Map<Int, List<Long>> = emptyMap()
)
