package com.yy.sdk.proto;

/**
 * Exception for calls made while the service is not bound (unchecked: the getters answer null when unbound).
 */
public class YYServiceUnboundException extends RuntimeException
{
    public YYServiceUnboundException(String msg)
    {
        super(msg);
    }

    public YYServiceUnboundException()
    {
    }
}
