package com.facebook.drawee.view.bigo;

import android.content.res.TypedArray;

public class BigoImageUtils {
    // Whether the attribute at index is set; false if the lookup fails
    public static boolean a(TypedArray a, int index) {
        try {
            return a.hasValue(index);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
