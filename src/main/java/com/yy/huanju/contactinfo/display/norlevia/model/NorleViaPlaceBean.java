/*
 * Stateless recycler row whose only content is the item type R.layout.q1.
 */
package com.yy.huanju.contactinfo.display.norlevia.model;

import kotlin.Metadata;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

@Metadata
public final class NorleViaPlaceBean implements BaseItemData {
    @Override
    public int getItemType() {
        return R.layout.q1;
    }
}
