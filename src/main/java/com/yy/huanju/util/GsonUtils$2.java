/*
 * Type token that captures List<Integer> so Gson can read generic integer lists.
 */
package com.yy.huanju.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtils$2 extends TypeToken<List<Integer>> {
}
