package net.melvinor;

import net.body.w_2;

/**
 * Exposes the content type and the byte source.
 */
public abstract class ResponseBody {
    public abstract w_2 contentType();

    public abstract g0.h source();
}
