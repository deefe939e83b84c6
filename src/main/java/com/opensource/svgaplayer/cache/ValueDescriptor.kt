package com.opensource.svgaplayer.cache

/** Tells the memory cache how many bytes a value weighs. */
interface ValueDescriptor<V> {
    fun getSizeInBytes(value: V): Int
}
