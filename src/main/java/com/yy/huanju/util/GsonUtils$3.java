/*
 * Type token that captures Map<Long, Integer> so Gson can deserialize such generic maps.
 */
package com.yy.huanju.util;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class GsonUtils$3 extends TypeToken<Map<Long, Integer>> {
}
