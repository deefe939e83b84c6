/*
 * A guide bubble for the emotion preview, shown beside the target view. Initialising its content
 * sets a preference flag, which stops the bubble from being created again.
 */
package emotion.preview.overlay;

import guide.bubble.GuideBubbleController;
import app.pref.Preferences;

import dora.voice.changer.R;

public final class EmotionPreviewOverlay extends GuideBubbleController {
    public EmotionPreviewOverlay() {
    }

    @Override
    public boolean canAttach() {
        return true;
    }

    // The bubble is shown only until it has been set up once.
    @Override
    public boolean canCreate() {
        return !Preferences.appGuide.emotionPreviewGuideShown.get();
    }

    @Override
    public void onContentInit() {
        super.onContentInit();
        Preferences.appGuide.emotionPreviewGuideShown.set(true);
    }

    @Override
    public void onContentRefresh(int i, int i2) {
        // The bubble is placed against the target's rectangle. For a 50 by 40 view at (100, 200),
        // the bounds are 100, 200, 150, 240.
        showAt(R.string.a2p, 1, i, i2, this.mTargetView.getWidth() + i, i2 + this.mTargetView.getHeight());
    }
}
