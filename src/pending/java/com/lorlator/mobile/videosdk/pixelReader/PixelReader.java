/*
 * Picks one of three frame readers and adds detection of repeated frames. init tries a
 * hardware-buffer reader, then a PBO reader, then a simple reader; a reader that fails to reinit
 * disables its own type. readPixels and readFrame compare each output frame with the previous one.
 * A long run of repeats becomes a jank record, and in readPixels it also drops the hardware-buffer
 * path. Records collect in jankList and are sent as a single report on release or reset.
 */
package com.lorlator.mobile.videosdk.pixelReader;

import android.os.Build;
import android.os.SystemClock;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import media.loader.Logger;
import app.media.sdk.render.frame.FrameBuffer;
import app.media.sdk.render.reader.FrameHeader;
import app.media.sdk.render.reader.FrameReader;
import app.media.sdk.render.reader.HardwareBufferReader;
import app.media.sdk.render.reader.JankRecord;
import app.media.sdk.render.reader.PboReader;
import app.media.sdk.render.reader.SimpleReader;
import media.report.MediaReporter;

public class PixelReader implements FrameReader {

    public enum Type {
        Simple,
        PBO,
        HardwareBuffer,
    }

    public FrameReader reader;
    public int width;
    public int height;


    /**
     * Number of repeated frames tolerated before skipping starts; zero or less turns jank
     * detection off entirely.
     */
    public int jankThreshold = 6;
    public int jankCount = 0;
    /**
     * These flags are cleared when their reader type fails, so a failing type is not tried again
     * by later init calls.
     */
    public boolean pboEnable = false;
    public boolean hardwareBufferEnable = false;

    /**
     * Returns true when a reader already exists at this size. On a failing reinit, the failed type
     * is disabled before the fallback chain runs. That chain always ends with SimpleReader and
     * sets result to true, so every path here returns true.
     */
    @Override
    public boolean init(int width, int height) {
        boolean result;
        if (reader == null) {
            result = false;
        } else if (this.width == width && this.height == height) {
            result = true;
        } else {
            result = reader.init(width, height);
            if (!result) {
                Type oldType = reader.getType();
                Logger.error("PixelReader", "handleReInit,type:" + oldType.name() + ";mCanHardWareBuffer:" + hardwareBufferEnable + ";mCanPBO:" + pboEnable + ";width:" + width + ";height:" + height);
                MediaReporter.reportPixelReaderInit(oldType.name(), hardwareBufferEnable,pboEnable, width, height);
                // Only the type that failed is disabled; a failing SimpleReader disables neither
                // flag.
                if (oldType == Type.HardwareBuffer) {
                    hardwareBufferEnable = false;
                } else if (oldType == Type.PBO) {
                    pboEnable = false;
                }
            } else {
                this.width = width;
                this.height = height;
            }
        }
        if (!result) {
            this.width = width;
            this.height = height;
            // HardwareBufferReader is tried only on API 26 (O) or later. On older devices r stays
            // null and the chain moves on to PBO.
            if (hardwareBufferEnable) {
                HardwareBufferReader r = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    r = new HardwareBufferReader();
                    if (!r.init(width, height)) {
                        Logger.error("HardWareReader", "HardWareReader init failed:" + width + ";" + height);
                        r = null;
                    }
                }
                reader = r;
                if (r != null) {
                    result = true;
                }
            }
            if (!result && pboEnable) {
                PboReader r = new PboReader();
                if (!r.init(width, height)) {
                    r = null;
                    Logger.error("PBOReader", "PBOReader init failed：" + width + ";" + height);
                }
                reader = r;
                if (r != null) {
                    result = true;
                }
            }
            if (!result) {
                reader = new SimpleReader();
                // The simple reader's init result is ignored; it is the final fallback.
                reader.init(width, height);
                result = true;
            }
            MediaReporter.reportPixelReaderInit(reader == null ? "null" : reader.getType().name(), hardwareBufferEnable, pboEnable,width, height);
            Logger.error("PixelReader", "init:" + width + "*" + height + ";result:" + result + ";mReader:" + (reader == null ? "null" : reader.getType().name()));
        }
        return result;
    }

    /**
     * When a repeat run reaches the threshold on a hardware-buffer reader, that path is disabled
     * and released. init(width, height) then builds a PBO or simple reader and the same buffer is
     * read again. init never leaves reader null, so the second read is reached.
     */
    @Override
    public boolean readPixels(byte[] data) {
        if (reader == null) {
            return false;
        }
        boolean result = reader.readPixels(data);
        if (detectJank(data)
                && reader.getType() == Type.HardwareBuffer) {
            hardwareBufferEnable = false;
            reader.release();
            reader = null;
            init(width, height);
            result = reader.readPixels(data);
        }
        return result;
    }

    /**
     * Jank is checked only for non-hardware-buffer readers, and its result does not change the
     * returned buffer.
     */
    @Override
    public FrameBuffer readFrame(int frameIndex, FrameBuffer frameBuffer, byte[] out) {
        if (reader == null) {
            return frameBuffer;
        }
        frameBuffer = reader.readFrame(frameIndex, frameBuffer, out);
        if (reader.getType() != Type.HardwareBuffer) {
            detectJank(out);
        }
        return frameBuffer;
    }

    /**
     * Pending jank is flushed and reported before the reader is released. Returns false when there
     * is no reader.
     */
    @Override
    public boolean release() {
        Logger.error("PixelReader", "release");
        if (reader == null) {
            return false;
        }
        reportJank();
        boolean result = reader.release();
        reader = null;
        return result;
    }

    @Override
    public void reset() {
        Logger.error("PixelReader", "reset");
        if (reader == null) {
            return;
        }
        reportJank();
        reader.reset();
    }

    /**
     * With no reader yet, reports Simple.
     */
    @Override
    public Type getType() {
        if (reader == null) {
            return Type.Simple;
        }
        return reader.getType();
    }

    public List<JankRecord> jankList = new ArrayList<>();
    public JankRecord jankRecord;
    /**
     * Closes the current repeat run. A run of at least jankThreshold frames is stamped with its
     * count and end time and appended to jankList. A shorter run only zeroes the record's start
     * time and count, so detectJank reuses that record for the next run.
     */
    public final void flushJank() {
        if (jankThreshold <= 0) {
            return;
        }
        if (jankCount >= jankThreshold) {
            if (jankRecord != null) {
                jankRecord.jankCount = jankCount;
                jankRecord.endTime = SystemClock.elapsedRealtime();
                jankRecord = jankRecord;
                jankList.add(jankRecord);
                Logger.error("PixelReader", "addJank jank:" + jankRecord);
                jankRecord = null;
            }
        } else {
            if (jankRecord != null) {
                jankRecord.startTime = 0;
                jankRecord.jankCount = 0;
            }
        }
        jankCount = 0;
    }

    /**
     * Keeps the first four bytes and the length of the last frame that was at least 8 bytes long.
     */
    public FrameHeader lastHeader = new FrameHeader();
    
    /**
     * Returns true only once a run of repeats is long enough to skip. With threshold 6, repeats
     * one to six check counts 0 to 5 and return false. The seventh repeat sees 6 and returns true.
     * Any non-repeated frame flushes the run.
     */
    public final boolean detectJank(byte data[]) {
        if (jankThreshold <= 0) {
            return false;
        }
        // a frame whose length and first four bytes equal the previous one counts as repeated
        boolean repeated = data != null && data.length >= 8 && lastHeader.length >= 8
                && lastHeader.length == data.length
                && lastHeader.bytes[0] == data[0] && lastHeader.bytes[1] == data[1]
                && lastHeader.bytes[2] == data[2] && lastHeader.bytes[3] == data[3];
        // Shorter frames leave the stored header as it was, so they never count as repeats.
        if (data != null && data.length >= 8) {
            lastHeader.bytes[0] = data[0];
            lastHeader.bytes[1] = data[1];
            lastHeader.bytes[2] = data[2];
            lastHeader.bytes[3] = data[3];
            lastHeader.length = data.length;
        }
        boolean skip = false;
        if (repeated) {
            // Each run starts with jankCount at zero, either on a new record or on one that
            // flushJank emptied.
            if (jankRecord == null) {
                jankCount = 0;
                jankRecord = new JankRecord(reader.getType().name(), jankCount, SystemClock.elapsedRealtime(), -1L);
            } else if (jankRecord.startTime == 0) {
                jankCount = 0;
                jankRecord.jankCount = jankCount;
                jankRecord.startTime = SystemClock.elapsedRealtime();
                jankRecord.type = reader.getType().name();
            }
            if (jankCount >= jankThreshold) {
                skip = true;
            }
            jankCount++;
        } else {
            flushJank();
        }
        return skip;
    }


    /**
     * Sends every stored record in one report keyed "camJank" and then empties the list.
     */
    public final void reportJank() {
        flushJank();
        if (jankList.size() > 0) {
            List<JankRecord> jankList = this.jankList;
            if (jankList != null && jankList.size() > 0) {
                Logger.error("MediaReporter", "reportCameraJank:" + jankList);
                ArrayList<Pair<String, String>> values = new ArrayList<>();
                final Pair<String, String> key = new Pair<>("key", "camJank");
                final Pair<String, String> value = new Pair<>("camJanks", jankList.toString());
                values.add(key);
                values.add(value);
                MediaReporter.report(values);
            }
            jankList.clear();
        }

    }
}
