/*
 * A two-state tag view: setStatus switches the left label text, the arrow image and the background
 * start state together. The constructor attaches a separate click listener, each built with this
 * view, to the arrow, the left label and the right option. The public eventListener, set through
 * setOnEventListener, carries the OnEventListener callbacks.
 */
package com.yy.huanju.component.dorvotor.view;

import android.content.Context;
import android.widget.TextView;

import com.yy.huanju.component.numeric.view.AbstractTagView;

import dora.voice.changer.R;

import q.y.a.t1.dorvotor.tag.DorvoTorInviteClickListener;
import q.y.a.t1.dorvotor.tag.DorvoTorTagClickListener;
import q.y.a.t1.dorvotor.tag.DorvoTorToggleClickListener;
import app.media.transfer.DynamicLayersHelper;

public class DorvoTorTagView extends AbstractTagView {

    public void setOnEventListener(OnEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public OnEventListener eventListener = null;

    /**
     * Status 0 selects the idle look; any other value, not only 1, selects the active look.
     */
    public void setStatus(int status) {
        this.status = status;
        if (status == 0) {
            if (opLeftText != null) {
                opLeftText.setText(R.string.nd);
            }
            getMArrowImage().setImageResource(R.drawable.a4d);
            getMBgView().setStartStatus(false);
        } else {
            if (opLeftText != null) {
                opLeftText.setText(R.string.nc);
            }
            getMArrowImage().setImageResource(R.drawable.ab8);
            getMBgView().setStartStatus(true);
        }
    }

    /**
     * Holds the last value passed to setStatus and defaults to 0, the idle state.
     */
    public int status;

    public interface OnEventListener {
        /** Tag tapped while idle (status 0): start gang-up matching. */
        void onDorvotorButtonClicked();

        /** Tag tapped while matching (status 1), or collapse while active: cancel matching. */
        void onCancelButtonClicked();

        void onInviteUserButtonClicked();
    }

    public TextView opLeftText;

    public DorvoTorTagView(Context context, DynamicLayersHelper helper) {
        super(context, helper, 1);
        // Each of the three controls gets its own listener object holding this view.
        getMArrowImage().setOnClickListener(new DorvoTorToggleClickListener(this));
        opLeftText = getMOpLeft();
        // Starts with the idle label, matching the default status of 0, without going through
        // setStatus.
        opLeftText.setText(getResources().getString(R.string.nd));
        opLeftText.setOnClickListener(new DorvoTorTagClickListener(this));
        getMOpRight().setOnClickListener(new DorvoTorInviteClickListener(this));
    }
}
