package app.core.common.util

import app.main.common.json.JsonUtils
import com.google.gson.Gson

/** Parses json into cls with this Gson; null when the text does not parse as the class. */
fun <T> Gson.fromJsonOrNull(json: String?, cls: Class<T>): T? = JsonUtils.fromJsonOrNull(this, json, cls)
