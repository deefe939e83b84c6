/*
 * Provides one shared instance; the class declares no members of its own.
 */
package app.config.init;

import q.c.a.a.f.a;

public final class NoopConfigCallback implements a {
    public static final NoopConfigCallback INSTANCE = new NoopConfigCallback();
}
