/*
 * Serializable bubble item that pairs the wrapped BubbleInfomation with a countDown value and an
 * in-use flag. Both are fixed by the constructor and exposed read-only.
 */
package com.yy.huanju.syvinex.bubble.view.itemview;

import com.yy.huanju.syvinex.bubble.protocol.BubbleInfomation;

import java.io.Serializable;

public final class BubbleMineBean extends BaseBubbleBean implements Serializable {
    public static final Companion Companion = new Companion();
    /**
     * A fixed serialVersionUID keeps Java serialization from computing one from the class shape.
     */
    private static final long serialVersionUID = 1;
    private final int countDown;
    private final boolean isInUse;

    public BubbleMineBean(BubbleInfomation bubbleInfomation, int i, boolean z) {
        super(bubbleInfomation);
        this.countDown = i;
        this.isInUse = z;
    }

    public final int getCountDown() {
        return this.countDown;
    }

    public final boolean isInUse() {
        return this.isInUse;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
