/*
 * Represents a footer row that carries no moment content: its constructor passes the all-defaults
 * mask 32767, so every inherited field is zero, false or empty. Its item type is a layout resource
 * id assigned once in the static initializer.
 */
package com.yy.huanju.moment.contactmoment.itemview;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import dora.voice.changer.R;

@Metadata
public final class MomentFooterData extends BaseMomentData {
    public static final Companion Companion;
    public static final int TYPE;

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override // com.yy.huanju.widget.recyclerview.BaseItemData
    public int getItemType() {
        return TYPE;
    }

    static {
        Companion companion = new Companion(null);
        Companion = companion;
        TYPE = R.layout.nh;
    }

    public MomentFooterData() {
        super(0, 0, null, null, null, false, false, null, 0, null, null, false, false, 0, 0, 32767, null);
    }
}
