// Stand-in for com.cocos.lib.GlobalObject (Cocos Creator Android runtime, served by no registry): holds the game's activity.
package com.cocos.lib;

import android.app.Activity;

public class GlobalObject {
    private static Activity activity;

    public static void setActivity(Activity value) {
        activity = value;
    }
}
