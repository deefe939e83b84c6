/*
 * Real-name report actions, each mapped to a fixed int code.
 */
package com.yy.huanju.fgservice;

public enum RealNameStatReport {
    START(1),
    FINISHED(2);
    
    public final int action;

    private RealNameStatReport(int action2) {
        this.action = action2;
    }
}
