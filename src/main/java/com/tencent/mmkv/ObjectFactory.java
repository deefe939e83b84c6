/*
 * Boxes primitive values into Boolean, Double, Float, Integer and Long objects; @Keep stops code
 * shrinking from removing or renaming these methods.
 */
package com.tencent.mmkv;

import androidx.annotation.Keep;

/**
 * 把基本类型装箱为对象.
 */
public class ObjectFactory {
    @Keep
    public static Object newBoolean(boolean value) {
        return value;
    }

    @Keep
    public static Object newDouble(double value) {
        return value;
    }

    @Keep
    public static Object newFloat(float value) {
        return value;
    }

    @Keep
    public static Object newInt(int value) {
        return value;
    }

    @Keep
    public static Object newLong(long value) {
        return value;
    }
}
