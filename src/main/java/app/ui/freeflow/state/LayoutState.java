/*
 * Abstract layout state holding a payload and a first-to-last range, both starting at -1.
 */
package app.ui.freeflow.state;

import app.ui.freeflow.internal.Payload;

public abstract class LayoutState implements LayoutMarker{

        public Payload layout;
        public int first=-1, last=-1;
    }
