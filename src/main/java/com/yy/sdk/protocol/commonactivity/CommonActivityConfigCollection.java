/*
 * Wraps a list of CommonActivityConfig entries and encodes it as one PushHelper collection,
 * leaving each element's encoding to the element class.
 */
package com.yy.sdk.protocol.commonactivity;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import net.renvatec.marshall.Marshallable;


import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class CommonActivityConfigCollection implements Marshallable, Serializable {
    public ArrayList<CommonActivityConfig> mActivityConfigs;

    public CommonActivityConfigCollection() {
        this.mActivityConfigs = new ArrayList();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        PushHelper.marshallCollection(out, this.mActivityConfigs, CommonActivityConfig.class);
        return out;
    }

    @Override
    public int size() {
        // The leading 0 adds nothing; the size is whatever PushHelper reports for the whole list.
        return 0 + PushHelper.calcCollectionMarshallSize(this.mActivityConfigs);
    }

    @Override
    public String toString() {
        // Prints the list's own form, which calls each entry's toString, so the entries' extra
        // info stays out of the output.
        return this.mActivityConfigs.toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        PushHelper.unmarshallCollection(in, this.mActivityConfigs, CommonActivityConfig.class);
    }
}
