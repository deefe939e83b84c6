// Stand-in for com.opensource.svgaplayer.SVGAClickAreaListener (SVGA player library): told the key of a
// tapped click area.
package com.opensource.svgaplayer;

public interface SVGAClickAreaListener {
    void onClick(String clickKey);
}
