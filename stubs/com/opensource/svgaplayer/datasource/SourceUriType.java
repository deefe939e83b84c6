// Stand-in for com.opensource.svgaplayer.datasource.SourceUriType (SVGA player library, loader): where a
// request's source lives.
package com.opensource.svgaplayer.datasource;

public enum SourceUriType {
    SOURCE_TYPE_UNKNOWN,
    SOURCE_TYPE_NETWORK,
    SOURCE_TYPE_LOCAL_FILE,
    SOURCE_TYPE_LOCAL_ASSET
}
