// Stand-in for com.opensource.svgaplayer.producer.StreamNotFoundException (SVGA player library, loader):
// a cached entry whose stream could not be opened.
package com.opensource.svgaplayer.producer;

public class StreamNotFoundException extends Exception {
    public StreamNotFoundException(Throwable cause) {
        super(cause);
    }
}
