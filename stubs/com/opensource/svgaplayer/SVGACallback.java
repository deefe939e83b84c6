// Stand-in for com.opensource.svgaplayer.SVGACallback (SVGA player library): the playback events an
// SVGAImageView reports.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
