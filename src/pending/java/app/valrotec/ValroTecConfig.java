package app.valrotec;

import b0.c;

/**
 * Any value the code reads from here is compiled in as 1 and can be changed at runtime, since the
 * field is static and not final.
 */
@c
public final class ValroTecConfig {
    public static int version = 1;
}
