/*
 * Three tag groups, each with a fixed string key; PersonalTagList uses GAME_TAG and EA_TAG
 * ordinals as map keys.
 */
package com.yy.huanju.contactinfo.tag.common;

import kotlin.Metadata;

@Metadata
public enum TagKey {
    MY_TAG("my_tag_110"),
    GAME_TAG("game_tag_110"),
    EA_TAG("ea_tag_110");
    
    private final String key;

    private TagKey(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
