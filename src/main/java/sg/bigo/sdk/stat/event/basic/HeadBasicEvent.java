/*
 * Adds the mobile country code, the platform SDK level and the OS release to the full event, and
 * writes them after the parent's layout. Writing is supported, but reading back is rejected.
 */
package sg.bigo.sdk.stat.event.basic;

import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import sg.bigo.sdk.stat.config.Config;
import sg.bigo.sdk.stat.util.NetworkUtil;

public abstract class HeadBasicEvent extends FullBasicEvent {
    private int mcc;
    /**
     * Unlike the other string fields, rom has no initializer, so it is null until
     * fillNecessaryFields or setRom sets it.
     */
    private String rom;
    private byte sdkversion;

    @Override // sg.bigo.sdk.stat.event.basic.FullBasicEvent, sg.bigo.sdk.stat.event.basic.BasicEvent
    public void fillNecessaryFields(Context context, Config config) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(config, "config");
        // All parent fields are filled first, then the three fields added here.
        super.fillNecessaryFields(context, config);
        this.mcc = NetworkUtil.getMcc(context);
        // The SDK level is narrowed to a single byte for the wire.
        this.sdkversion = (byte) Build.VERSION.SDK_INT;
        this.rom = Build.VERSION.RELEASE;
    }

    public final int getMcc() {
        return this.mcc;
    }

    public final String getRom() {
        return this.rom;
    }

    public final byte getSdkversion() {
        return this.sdkversion;
    }

    @Override // sg.bigo.sdk.stat.event.basic.FullBasicEvent, sg.bigo.sdk.stat.event.basic.BasicEvent, net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer out) {
        // The parent's marshall calls size() virtually, so a null argument gets a buffer sized by
        // this class and has room for the three appended fields.
        ByteBuffer buffer = super.marshall(out);
        buffer.putInt(this.mcc);
        buffer.put(this.sdkversion);
        PushHelper.marshallString(buffer, this.rom);
        return buffer;
    }

    public final void setMcc(int mcc) {
        this.mcc = mcc;
    }

    public final void setRom(String rom) {
        this.rom = rom;
    }

    public final void setSdkversion(byte sdkversion) {
        this.sdkversion = sdkversion;
    }

    @Override // sg.bigo.sdk.stat.event.basic.FullBasicEvent, sg.bigo.sdk.stat.event.basic.BasicEvent, net.renvatec.marshall.Marshallable
    public int size() {
        // The 5 is the 4-byte int for mcc plus the 1-byte sdkversion. rom adds its own marshalled
        // string size.
        return PushHelper.calcStringMarshallSize(this.rom) + super.size() + 5;
    }

    @Override // sg.bigo.sdk.stat.event.basic.FullBasicEvent, sg.bigo.sdk.stat.event.basic.BasicEvent, net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer out) {
        // Every call throws, so an event of this type can be written but never read back through
        // unmarshall.
        throw new UnsupportedOperationException("HeadBasicEvent do not support unmarshall.");
    }
}
