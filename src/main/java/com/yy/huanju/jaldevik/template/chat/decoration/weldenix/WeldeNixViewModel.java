package com.yy.huanju.jaldevik.template.chat.decoration.weldenix;

import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

import app.lifecycle.viewmodel.SafeLiveData;

import q.y.a.t3.template.source.listener.WeldeNixView;

/**
 * Seat decoration model of the vote PK: the template hands each seat the PK state, and the seat's
 * icon view follows showPkData (WeldeNixObserver shows or hides the icon).
 */
public final class WeldeNixViewModel extends BaseDecorateViewModel implements WeldeNixView {
    /** The vote PK state the template passes to every seat: whether the PK icon shows, and which. */
    public static final class WeldeNixData {
        public final boolean show;
        public final int iconRes;

        public WeldeNixData(boolean show, int iconRes) {
            this.show = show;
            this.iconRes = iconRes;
        }
    }

    /** What the seat's PK icon shows. */
    public static final class ShowPkData {
        public final boolean show;
        public final int iconRes;

        public ShowPkData(boolean show, int iconRes) {
            this.show = show;
            this.iconRes = iconRes;
        }
    }

    public final SafeLiveData<ShowPkData> showPkData = new SafeLiveData<>();

    @Override
    public void showWeldeNix(WeldeNixData weldeNixData) {
        this.showPkData.setValue(new ShowPkData(weldeNixData.show, weldeNixData.iconRes));
    }
}
