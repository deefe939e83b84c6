package com.yy.sdk.proto;

/**
 * Checked exception for calls made while the service is not bound.
 */
public class YYServiceUnboundException extends Exception
{
    public YYServiceUnboundException(String msg)
    {
        super(msg);
    }

    public YYServiceUnboundException()
    {
    }
}
