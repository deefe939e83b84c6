/*
 * Abstracts the page view the player drives: it shows or hides the view, sets the cover frame url
 * and exposes the video view.
 */
package app.prinolia.effect.player;

import com.yy.huanju.theme.HelloVideoView;

public abstract interface EffectView { public abstract void setVisible(boolean flag);

public abstract void setFrameUrl(String url);

public abstract HelloVideoView getVideoView();
        }
