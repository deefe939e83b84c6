/*
 * Inflates the emoji panel layout into a vertical LinearLayout that callers place in the chat
 * screen.
 */
package com.yy.huanju.chat.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import dora.voice.changer.R;

/**
 * 聊天表情界面
 */
public class EmojiPanel extends LinearLayout {
    public EmojiPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_emoji_panel, this);
        // The inflated children are attached directly to this view, so setting the orientation
        // afterwards still stacks them top to bottom.
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setEmojiListener(EmojiListener emojiListener) {
    }
    public int getCurrentItem() {
        return 0;
    }

    /**
     *表情切换 回调监听
     */
    public interface EmojiListener {

    }

    //ViewPager  切换监听
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener){
        
    }

}
