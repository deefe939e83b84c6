/*
 * Holds an upload token together with its request time and remaining lifetime, read from the JSON
 * keys token, request_token_time and token_remaining_time.
 */
package com.yy.sdk.http.upload

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TokenBean(
    @SerializedName("token")
    val token: String = "",
    @SerializedName("request_token_time")
    val requestTokenTime: Long = 0L,
    @SerializedName("token_remaining_time")
    val tokenRemainingTime: Long = 0L,
) {
    /**
     * Lists all three fields in declaration order.
     */
    override fun toString(): String {
        return "TokenBean(token=" +
                token +
                ", requestTokenTime=" +
                requestTokenTime +
                ", tokenRemainingTime=" +
                tokenRemainingTime + ")"
    }
}
