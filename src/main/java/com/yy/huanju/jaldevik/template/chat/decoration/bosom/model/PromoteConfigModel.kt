/*
 * Holds a promotion's display configuration: an id and name, mic and banner image URLs, invite
 * styling, and string-keyed maps for relation symbols and invite backgrounds.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.bosom.model

import androidx.annotation.Keep

@Keep
data class PromoteConfigModel(
    val promote_id: Int,
    val promote_name: String,

    val mic_line_url: String,
    val mic_icon_url: String,
    val onmic_banner_url: String,

    val invite_bg_url: String,
    val invite_text_color: String,
    val invite_text_bg_color: String,

    val relation_level_symbol: Map<String, String>,
    val invite_msg_bg_url: Map<String, String>
)
