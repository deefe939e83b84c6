/*
 * Two-state switch whose getStatus maps ON to 1 and OFF to 0.
 */
package com.yy.huanju.dorviNia.impl;

import kotlin.Metadata;

@Metadata
public enum EDorviNiaStatus {
    ON(1),
    OFF(0);
    
    private final int status;

    EDorviNiaStatus(int status) {
        this.status = status;
    }

    public final int getStatus() {
        return this.status;
    }
}
