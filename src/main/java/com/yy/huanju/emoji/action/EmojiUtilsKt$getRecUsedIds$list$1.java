/*
 * Gson type token that keeps a list of strings' element type at runtime despite erasure.
 */
package com.yy.huanju.emoji.action;

import kotlin.Metadata;

import com.google.gson.reflect.TypeToken;

import java.util.List;

@Metadata
public final class EmojiUtilsKt$getRecUsedIds$list$1 extends TypeToken<List<? extends String>> {
}
