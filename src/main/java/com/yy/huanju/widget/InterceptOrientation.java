/*
 * Names two directions, Pre and Next, with no state or behavior.
 */
package com.yy.huanju.widget;

public enum InterceptOrientation {
    Pre,
    Next,
}
