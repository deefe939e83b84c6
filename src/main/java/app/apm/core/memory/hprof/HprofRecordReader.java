package app.apm.core.memory.hprof;

import shark.HprofRecord.HeapDumpRecord.ObjectRecord.InstanceDumpRecord;

import kotlin.jvm.internal.Intrinsics;

import shark.PrimitiveType;

/**
 * Reads big-endian primitives from a record's bytes, advancing [position] after each read.
 */
public final class HprofRecordReader {
    public static final int booleanHprofType = PrimitiveType.BOOLEAN.getHprofType();
    public static final int charHprofType = PrimitiveType.CHAR.getHprofType();
    public static final int floatHprofType = PrimitiveType.FLOAT.getHprofType();
    public static final int doubleHprofType = PrimitiveType.DOUBLE.getHprofType();
    public static final int byteHprofType = PrimitiveType.BYTE.getHprofType();
    public static final int shortHprofType = PrimitiveType.SHORT.getHprofType();
    public static final int intHprofType = PrimitiveType.INT.getHprofType();
    public static final int longHprofType = PrimitiveType.LONG.getHprofType();
    /**
     * Public, so callers may set it directly to seek within the record.
     */
    public int position;

    public final InstanceDumpRecord record;
    public final int identifierSize;

    public HprofRecordReader(InstanceDumpRecord record, int identifierSize) {
        Intrinsics.checkNotNullParameter(record, "record");
        this.record = record;
        this.identifierSize = identifierSize;
    }

    /**
     * Example: bytes 00 00 01 02 give 258, and position moves by 4.
     */
    public final int readInt() {
        byte[] bytes = this.record.getFieldValues();
        int index = this.position;
        Intrinsics.checkNotNullParameter(bytes, "$this$readInt");
        int position = index + 1;
        // Masking with 0xff stops a negative byte such as 0x80 from sign-extending and setting
        // every higher bit in the OR.
        int firstByte = (bytes[index] & 0xff) << 24;
        int secondByte = (bytes[position] & 0xff) << 16 | firstByte;
        int thirdByte = (bytes[position + 1] & 0xff) << 8 | secondByte;
        int fourthByte = bytes[(position + 1) + 1] & 0xff | thirdByte;
        this.position += 4;
        return fourthByte;
    }

    public final long readLong() {
        byte[] bytes = this.record.getFieldValues();
        int index = this.position;
        Intrinsics.checkNotNullParameter(bytes, "$this$readLong");
        int position = index + 1;
        // The long mask makes the shift work on a long. An int shifted by 56 would really shift by
        // 24, because Java masks int shift counts to five bits.
        long firstByte = (bytes[index] & 0xffL) << 56;
        long secondByte = (bytes[position] & 0xffL) << 48;
        position++;
        long thirdByte = (bytes[position] & 0xffL) << 40;
        position++;
        long fourthByte = (bytes[position] & 0xffL) << 32;
        position++;
        long fifthByte = (bytes[position] & 0xffL) << 24;
        position++;
        long sixthByte = (bytes[position] & 0xffL) << 16;
        position++;
        long seventhByte = (bytes[position] & 0xffL) << 8;
        position++;
        long eighthByte = bytes[position] & 0xffL;
        long result = firstByte | secondByte | thirdByte | fourthByte | fifthByte | sixthByte | seventhByte | eighthByte;
        this.position += 8;
        return result;
    }

    public final short readShort() {
        byte[] bytes = this.record.getFieldValues();
        int index = this.position;
        Intrinsics.checkNotNullParameter(bytes, "$this$readShort");
        int position = index + 1;
        // The cast keeps the low 16 bits, so FF FE reads as -2.
        short result = (short) ((bytes[position] & 0xff) | (bytes[index] & 0xff) << 8);
        this.position += 2;
        return result;
    }

    /** Reads an object id of identifierSize bytes (1, 2, 4 or 8). */
    public final long readID() {
        switch (identifierSize) {
            case 1: return readByte();
            case 2: return readShort();
            case 4: return readInt();
            default: return readLong();
        }
    }

    public final byte readByte() {
        byte result = this.record.getFieldValues()[this.position];
        this.position += 1;
        return result;
    }

    public final boolean readBoolean() {
        return readByte() != 0;
    }

    public final char readChar() {
        return (char) readShort();
    }

    public final float readFloat() {
        return Float.intBitsToFloat(readInt());
    }

    public final double readDouble() {
        return Double.longBitsToDouble(readLong());
    }
}
