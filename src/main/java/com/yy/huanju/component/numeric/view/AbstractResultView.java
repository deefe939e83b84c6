/*
 * Base panel for numeric-game results that ties a shared light animation to the host lifecycle. An
 * observer added in the constructor replays the animation on ON_START, cancels it on ON_STOP and
 * removes itself on ON_DESTROY. Detaching from the window also removes the observer and cancels
 * the animation. Subclasses inflate their layout, look up children through findCachedView, build
 * the date-and-room title with buildResultTitle and start SVGA decorations with playSvga. The one
 * AnimatorSet field is shared by every playLightAnimation call.
 */
package com.yy.huanju.component.numeric.view;

import app.download2.DateUtils2;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

import com.opensource.svgaplayer.control.BigoSvgaView;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.apm.util.AppUtils2;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.session.RoomSessionManager;


public abstract class AbstractResultView extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public final AnimatorSet animatorSet = new AnimatorSet();
    public final Lifecycle lifecycle;
    public final LifecycleObserver lifecycleObserver;
    public ConstraintLayout resultView;
    /**
     * Cache of child views by id; only found views are stored, so a missing id is searched again
     * on every call.
     */
    public Map<Integer, View> views = new LinkedHashMap();

    public AbstractResultView(Context context, final Lifecycle lifecycle2) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycle2, "lifecycle");
        this.lifecycle = lifecycle2;
        // Replays the light animation on start, stops it on stop and detaches itself on destroy.
        this.lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
            public final void onEvent(LifecycleOwner owner, Lifecycle.Event event) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                Intrinsics.checkNotNullParameter(event, "event");
                if (event == Lifecycle.Event.ON_START) {
                    // If ON_START arrives before a subclass has inflated its layout, the lookup
                    // returns null and nothing plays.
                    if ((ImageView) findCachedView(R.id.iv_numeric_light) != null) {
                        ImageView imageView = (ImageView) findCachedView(R.id.iv_numeric_light);
                        Intrinsics.checkNotNullExpressionValue(imageView, "iv_numeric_light");
                        playLightAnimation(imageView);
                    }
                } else if (event == Lifecycle.Event.ON_STOP) {
                    if (animatorSet.isRunning()) {
                        animatorSet.cancel();
                    }
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // Removing itself on ON_DESTROY keeps the lifecycle from holding this view
                    // after the host is gone.
                    lifecycle2.removeObserver(this);
                }
            }
        };
        lifecycle2.addObserver(this.lifecycleObserver);
        setBackgroundResource(R.color.r0);
        // Being clickable, the panel consumes touches itself instead of passing them to views
        // beneath it.
        setClickable(true);
    }

    public final ConstraintLayout getResultView() {
        return this.resultView;
    }

    public final void setResultView(ConstraintLayout constraintLayout) {
        this.resultView = constraintLayout;
    }

    /**
     * Builds "<date> <label> <room>" with only the room name in bold. With the 16-character
     * "yyyy-MM-dd HH:mm" date and a 4-character label, bold starts at 16 + 4 + 2 = 22, and a
     * 5-character room name ends it at 27.
     */
    public final SpannableStringBuilder buildResultTitle(long time) {
        String formatDateTime = DateUtils2.formatTime(time, "yyyy-MM-dd HH:mm");
        Context context = getContext();
        String roomName = "";
        String label;
        // Without a context or resources, the label is empty, but the offset still counts both
        // separating spaces.
        if (context != null && context.getResources() != null) {
            label = AppUtils2.getString2(R.string.b4o);
            Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.numeric_dialog_result_room)");
        } else {
            label = "";
        }
        // With no current room, the name stays empty and the bold span covers zero characters.
        RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        if (currentRoom != null) {
            roomName = ((RoomEntity) currentRoom).name;
            Intrinsics.checkNotNullExpressionValue(roomName, "iRoomEntity.name");
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int length = formatDateTime.length();
        int length2 = label.length() + length + 2;
        int length3 = roomName.length() + length2;
        spannableStringBuilder.append(formatDateTime).append(" ").append(label).append(" ").append(roomName);
        // StyleSpan(1) is Typeface.BOLD and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableStringBuilder.setSpan(new StyleSpan(1), length2, length3, 33);
        return spannableStringBuilder;
    }

    /**
     * Scales X and Y together from 0.6 to 1 over 400 ms, then rotates from 0 to -10 degrees over
     * 1200 ms, then swings between -10 and 10 degrees forever. A repeat count of -1 is INFINITE
     * and mode 2 is REVERSE.
     */
    public final void playLightAnimation(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        ObjectAnimator duration = ObjectAnimator.ofFloat(imageView, "scaleX", 0.6f, 1.0f).setDuration(400L);
        Intrinsics.checkNotNullExpressionValue(duration, "ofFloat(view, \"scaleX\", 0.6f, 1f).setDuration(400)");
        ObjectAnimator duration2 = ObjectAnimator.ofFloat(imageView, "scaleY", 0.6f, 1.0f).setDuration(400L);
        Intrinsics.checkNotNullExpressionValue(duration2, "ofFloat(view, \"scaleY\", 0.6f, 1f).setDuration(400)");
        ObjectAnimator duration3 = ObjectAnimator.ofFloat(imageView, "rotation", 0.0f, -10.0f).setDuration(1200L);
        Intrinsics.checkNotNullExpressionValue(duration3, "ofFloat(view, \"rotation\"\u2026, -10f).setDuration(1200)");
        ObjectAnimator duration4 = ObjectAnimator.ofFloat(imageView, "rotation", -10.0f, 10.0f).setDuration(1200L);
        Intrinsics.checkNotNullExpressionValue(duration4, "ofFloat(view, \"rotation\"\u2026f, 10f).setDuration(1200)");
        duration4.setRepeatCount(-1);
        duration4.setRepeatMode(2);
        // Nodes are added to the shared set only once; later calls, for example on every
        // ON_START, restart the existing graph.
        if (this.animatorSet.getChildAnimations().isEmpty()) {
            this.animatorSet.play(duration).with(duration2).before(duration3);
            this.animatorSet.play(duration4).after(duration3);
        }
        // Because the graph is built only once, animators created on later calls are discarded and
        // the view passed then is not used; each call reapplies the 300 ms delay and restarts the
        // set.
        this.animatorSet.setStartDelay(300);
        this.animatorSet.start();
    }

    /**
     * The animation plays a single loop and is not cleared when it stops, so its final frame stays
     * visible.
     */
    public final void playSvga(BigoSvgaView bigoSvgaView, String url) {
        Intrinsics.checkNotNullParameter(bigoSvgaView, "svgaView");
        Intrinsics.checkNotNullParameter(url, "url");
        bigoSvgaView.setLoops(1);
        bigoSvgaView.setClearsAfterStop(false);
        bigoSvgaView.setUrl(url);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detaching, ON_START no longer replays the animation, even if the host lifecycle is
        // still alive or the view is attached again.
        this.lifecycle.removeObserver(this.lifecycleObserver);
        this.animatorSet.cancel();
    }

    /**
     * Checks the cache first, then calls findViewById and stores any hit; returns null when no
     * child has the id.
     */
    public View findCachedView(int id) {
        Integer valueOf = Integer.valueOf(id);
        View view = this.views.get(valueOf);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                this.views.put(valueOf, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
