/*
 * Abstract base that gives ProtoMessage subclasses a shared set of public fields with defaults,
 * adding no behavior of its own.
 */
package app.buddy.remark;

import app.core3.ProtoMessage;

abstract public class AbstractPcsMessage implements ProtoMessage {

    public int resCode = 0;
    public long timestamp = 0;
    public int uid = 0;
    public int protocolVersion = 1;
    public String info = "";
    public byte flag = 0;
}
