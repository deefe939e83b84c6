/*
 * Pools views by class key; the map keeps keys in insertion order and starts null.
 */
package app.ui.freeflow.internal;

import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ViewRecycler {

    public LinkedHashMap<Class,ArrayList<View>> viewsByType;

}
