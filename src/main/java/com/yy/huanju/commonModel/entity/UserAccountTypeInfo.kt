package com.yy.huanju.commonModel.entity

import androidx.annotation.Keep

/**
 *<pre>
 * 用户账号相关信息
 *</pre>
 */
@Keep
data class UserAccountTypeInfo(
    val type: Int = 0,//账号类型
    val weight: Int = 0,//账号权重
    val name: String = "", //账号名
    val iconUrl: String = "", //账号图标
    val isSpecialAccount: Boolean = false,//是否特殊账号
    var pulledTimestamp: Long = System.currentTimeMillis()
)
