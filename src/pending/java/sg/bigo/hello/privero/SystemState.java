package sg.bigo.hello.privero;

import b0.c;

@c
public enum SystemState {
    IDLE,
    INITED,
    READY,
    SINGING,
    FINISH,
    SCORED,
    DESTROYED
}
