package com.yy.sdk.util

import com.google.gson.Gson

/** [json] parsed as [clazz]; null when the text is null or empty or does not parse. */
fun <T> Gson.fromJsonOrNull(json: String?, clazz: Class<T>): T? {
    if (json.isNullOrEmpty()) {
        return null
    }
    return try {
        fromJson(json, clazz)
    } catch (e: Exception) {
        null
    }
}
