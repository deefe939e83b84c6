/*
 * Maps string keys to weakly held MenuDialog instances, so the map never keeps a dialog alive.
 */
package app.chatroom.im;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.dialog2.MenuDialog;

public class WeakRefCache {
    public Map<String, WeakReference<MenuDialog>> cache = new HashMap<>();
}
