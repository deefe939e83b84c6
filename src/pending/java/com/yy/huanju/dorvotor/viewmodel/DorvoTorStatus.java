package com.yy.huanju.dorvotor.viewmodel;

import b0.c;

@c
public enum DorvoTorStatus {
    PREPARE,
    PAUSED,
    MATCHING,
    IDLE
}
