/*
 * Stateless recycler row whose only content is the item type R.layout.lr.
 */
package com.yy.huanju.contactinfo.display.norlevia.model;

import kotlin.Metadata;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

@Metadata
public final class NorleViaSeatBean implements BaseItemData {
    @Override
    public int getItemType() {
        return R.layout.lr;
    }
}
