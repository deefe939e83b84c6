/*
 * A list adapter that binds each treasure-box entry to a row by loading its image URI into a
 * drawee view and setting its text on a TextView; a null image or text is shown as an empty
 * string.
 */
package com.yy.huanju.chatroom.chests;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import dora.voice.changer.R;

import app.treasurebox.TreasureBoxBean;
import app.download2.StringUtils;

public class ChestsListAdapter extends BaseQuickAdapter<TreasureBoxBean.BoxInfo,BaseViewHolder> {

    /**
     * Protected, so only this package or subclasses can create it.
     */
    protected ChestsListAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, TreasureBoxBean.BoxInfo item) {
        SimpleDraweeView imageView = helper.getView(R.id.iv_img);
        TextView tvPack = helper.getView(R.id.tv_content);
        String img = StringUtils.emptyIfNull(item.img);
        String content = StringUtils.emptyIfNull(item.text);
        imageView.setImageURI(img);
        tvPack.setText(content);
    }
}
