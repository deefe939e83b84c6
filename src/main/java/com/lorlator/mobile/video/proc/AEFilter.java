/*
 * Declares a private native routine over a frame array, its size and a rectangular region; the
 * constructor keeps no state.
 */
package com.lorlator.mobile.video.proc;

import java.util.LinkedList;

public class AEFilter {

    public AEFilter() {
        new LinkedList<Float>();
    }

    private static native float calcAvgLum(byte[] data, int width, int height, int roiX, int roiY, int roiWidth, int roiHeight);
}
