package com.yy.huanju.dorviNia.common;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

/**
 * The "no more" row at the end of a lottery record list; it uses the layout of
 * LotteryNoMoreTipsHolder, which shows the tips text.
 */
public final class DorviNiaNoMoreTipsBean implements BaseItemData {
    private final String tips;

    public DorviNiaNoMoreTipsBean(String tips) {
        this.tips = tips;
    }

    public String getTips() {
        return tips;
    }

    @Override
    public int getItemType() {
        return R.layout.oz;
    }
}
