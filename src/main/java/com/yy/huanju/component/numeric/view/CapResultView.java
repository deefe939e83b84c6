/*
 * Result panel for the cap outcome. The constructor inflates the layout and wires the close button
 * and winner avatar clicks. It starts loading the winner's user info and fills in the hat image,
 * charm text and date-and-room title. It then starts the light animation and a one-loop SVGA
 * decoration, and stores the root layout as the result view. CapResult is the value it displays.
 * findCachedView is overridden with a separate map, so lookups from both this class and the base
 * go through views2.
 */
package com.yy.huanju.component.numeric.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.chatroom.seatselect.CapResultClickListener;
import app.chatroom.seatselect.FunctionClickListener;
import app.chatroom.seatselect.UserInfoLoadAction;
import app.chatroom.seatselect.WinnerInfoSubscriber;

public final class CapResultView extends AbstractResultView {
    public static final int DEFAULT_VALUE2 = 0;
    public final CapResult result;
    public final String secondTag;
    /**
     * Because findCachedView is overridden, every lookup, including those made by base-class code,
     * is cached here by view id.
     */
    public Map<Integer, View> views2 = new LinkedHashMap();

    /**
     * Holds the result time, winner uid, a preformatted charm string shown as is, and the hat
     * image URL; all fields are final.
     */
    public static final class CapResult {
        public final long time;
        public final int uid;
        public final String charmValue;
        public final String hatUrl;

        public CapResult(long timestamp, int winnerUid, String score, String hat) {
            Intrinsics.checkNotNullParameter(score, "score");
            Intrinsics.checkNotNullParameter(hat, "hat");
            this.time = timestamp;
            this.uid = winnerUid;
            this.charmValue = score;
            this.hatUrl = hat;
        }
    }

    /**
     * str is not null-checked and is only stored as secondTag; onClick runs when the close button
     * is tapped.
     */
    public CapResultView(Context context, Lifecycle lifecycle, CapResult capResult, String str, Function0<Unit> onClick) {
        super(context, lifecycle);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(capResult, "result");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.result = capResult;
        this.secondTag = str;
        // Inflation must come first, because every lookup below reads children of this layout.
        FrameLayout.inflate(context, R.layout.wk, this);
        ((ImageView) findCachedView(R.id.iv_close)).setOnClickListener(new FunctionClickListener(onClick));
        // The same winner uid drives both the avatar click handling and the user info load.
        int winnerUid = capResult.uid;
        ((HelloAvatar) findCachedView(R.id.iv_winner)).setOnClickListener(new CapResultClickListener(this, winnerUid));
        // UserInfoLoadAction loads the winner's info, and WinnerInfoSubscriber receives it
        // together with this view.
        rx.Observable.create(new UserInfoLoadAction(winnerUid)).subscribe(new WinnerInfoSubscriber(this));
        ((HelloImageView) findCachedView(R.id.iv_hat)).setImageUrl(capResult.hatUrl);
        String charmValue = capResult.charmValue;
        ((TextView) findCachedView(R.id.tv_charm_value)).setText(charmValue);
        ((TextView) findCachedView(R.id.tv_time_and_room)).setText(buildResultTitle(capResult.time));
        ImageView imageView = (ImageView) findCachedView(R.id.iv_numeric_light);
        Intrinsics.checkNotNullExpressionValue(imageView, "iv_numeric_light");
        // The light animation starts here right away, and the base observer replays it on each
        // later ON_START.
        playLightAnimation(imageView);
        BigoSvgaView bigoSvgaView = (BigoSvgaView) findCachedView(R.id.svga_numeric_decorate);
        Intrinsics.checkNotNullExpressionValue(bigoSvgaView, "svga_numeric_decorate");
        // The decoration is loaded from a fixed remote SVGA file and played once.
        playSvga(bigoSvgaView, "https://assets.example/media/1c1/16cVuJ.svga");
        // The root layout is stored through setResultView so callers can reach it with
        // getResultView.
        setResultView((ConstraintLayout) findCachedView(R.id.numeric_hand_result_rootview));
    }

    public final CapResult getCapResult() {
        return this.result;
    }

    public final String getMSecondTag() {
        return this.secondTag;
    }

    @Override // com.yy.huanju.component.numeric.view.AbstractResultView
    public View findCachedView(int id) {
        Integer valueOf = Integer.valueOf(id);
        View view = this.views2.get(valueOf);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                this.views2.put(valueOf, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
