package app.ui.gift;

import com.yy.huanju.widget.AnimationToastWidget;

/**
 * Posted after the toast's display time: hides the widget again by setting its alpha back to 0,
 * the state it starts in.
 */
public class ToastHideTask implements Runnable {

    public final AnimationToastWidget widget;

    public ToastHideTask(AnimationToastWidget widget) {
        this.widget = widget;
    }

    @Override
    public void run() {
        this.widget.setAlpha(0);
    }
}
