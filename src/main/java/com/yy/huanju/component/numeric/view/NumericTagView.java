/*
 * Tag view for the numeric game. It passes 2 to the base tag view, makes the stop icon visible,
 * and wires the stop icon and the arrow image to listeners built around this view. Action
 * callbacks are meant for the NumericTagListener stored by setOnClickListener.
 */
package com.yy.huanju.component.numeric.view;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.LinkedHashMap;

import app.chatroom.seatselect.NumericTagSixthActionListener;
import app.chatroom.seatselect.NumericTagStatusToggleListener;
import app.media.transfer.DynamicLayersHelper;

@SuppressLint("ViewConstructor")
public final class NumericTagView extends AbstractTagView {
    public static final int DEFAULT_TAG_TYPE = 0;
    public int tagType;
    public NumericTagListener listener;

    public interface NumericTagListener {
        void onClick();

        void onSecondaryClick();

        void firstAction();

        void secondAction();

        void thirdAction();

        void fourthAction();

        void fifthAction();

        void sixthAction();

        void seventhAction();
    }

    /**
     * Overloads the platform setOnClickListener with a different parameter type. It only stores
     * the listener, replacing any earlier one.
     */
    public final void setOnClickListener(NumericTagListener numericTagListener) {
        this.listener = numericTagListener;
    }

    public NumericTagView(Context context, DynamicLayersHelper dynamicLayersHelper) {
        super(context, dynamicLayersHelper, 2);
        new LinkedHashMap<>();
        // 0 is View.VISIBLE.
        getMIvStop().setVisibility(0);
        getMIvStop().setOnClickListener(new NumericTagSixthActionListener(this));
        getMArrowImage().setOnClickListener(new NumericTagStatusToggleListener(this));
    }
}
