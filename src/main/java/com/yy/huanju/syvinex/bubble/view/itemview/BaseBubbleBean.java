/*
 * Abstract list item that wraps one BubbleInfomation. Every subclass reports R.layout.lv from
 * getItemType, so all bubble items share one item type in the recycler adapter.
 */
package com.yy.huanju.syvinex.bubble.view.itemview;

import com.yy.huanju.syvinex.bubble.protocol.BubbleInfomation;
import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

public abstract class BaseBubbleBean implements BaseItemData {
    public static final Companion Companion = new Companion();
    /**
     * Holds the same value that getItemType returns.
     */
    public static final int TYPE = R.layout.lv;
    /**
     * Set once in the constructor and never reassigned.
     */
    private final BubbleInfomation bubbleInfo;

    public BaseBubbleBean(BubbleInfomation bubbleInfomation) {
        this.bubbleInfo = bubbleInfomation;
    }

    public final BubbleInfomation getBubbleInfo() {
        return this.bubbleInfo;
    }

    @Override // com.yy.huanju.widget.recyclerview.BaseItemData
    public int getItemType() {
        return R.layout.lv;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
