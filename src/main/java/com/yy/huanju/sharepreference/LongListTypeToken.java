package com.yy.huanju.sharepreference;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type of a stored list of longs (room ids kept in preferences as JSON).
 */
public class LongListTypeToken extends TypeToken<List<Long>> {
}
