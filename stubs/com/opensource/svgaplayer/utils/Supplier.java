// Stand-in for com.opensource.svgaplayer.utils.Supplier (SVGA player library): hands out one value.
package com.opensource.svgaplayer.utils;

public interface Supplier {
    Object get();
}
