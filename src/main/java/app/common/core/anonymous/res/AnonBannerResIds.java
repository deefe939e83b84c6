/*
 * Holds a static array with the IDs of the dismiss button and the countdown seconds text view.
 */
package app.common.core.anonymous.res;

import dora.voice.changer.R;

import kotlin.Metadata;

@Metadata
public final class AnonBannerResIds {

    /** 资源id组 */
    public static final int[] viewIds = {
        R.id.btn_dismiss,
        R.id.tv_countdown_second
    };
}
