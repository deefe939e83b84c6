package com.yy.huanju.noble.protocol;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * The privileges of one noble level, as sent in NoblePrivilegeRes (level -> NoblePrivilege):
 * privilege id -> description text. NobleLevelDataSource looks texts up by level and id.
 */
public class NoblePrivilege implements Marshallable {
    public Map<Integer, String> privilegeInfos = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        PushHelper.marshallMap(out, this.privilegeInfos, String.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            PushHelper.unmarshallMap(in, this.privilegeInfos, Integer.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.privilegeInfos);
    }

    @Override
    public String toString() {
        return "NoblePrivilege{privilegeInfos=" + this.privilegeInfos + "}";
    }
}
