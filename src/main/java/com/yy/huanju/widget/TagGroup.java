package com.yy.huanju.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.yy.huanju.widget.flowlayout.FlowLayout;

import java.util.List;

/**
 * A wrapping row of text tags, one per string given to setTags; a tap on a tag goes to the
 * listener with the tapped tag.
 */
public class TagGroup extends FlowLayout {

    public interface TagClickListener {
        void onTagClick(TagView tagView);
    }

    public class TagView extends TextView {
        public TagView(Context context, CharSequence text) {
            super(context);
            setText(text);
            setOnClickListener(v -> {
                if (tagClickListener != null) {
                    tagClickListener.onTagClick(TagView.this);
                }
            });
        }
    }

    public TagClickListener tagClickListener;

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(TagClickListener listener) {
        this.tagClickListener = listener;
    }

    /** Replaces all tags with one tag per string, in list order. */
    public void setTags(List<String> tags) {
        removeAllViews();
        for (String tag : tags) {
            addView(new TagView(getContext(), tag));
        }
    }
}
