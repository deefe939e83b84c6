/*
 * Holds two PixelBuffers that are written alternately. markWritten, under lock, flags the slot at
 * writeIndex as ready and flips writeIndex between 0 and 1. It does nothing when that slot has no
 * buffer. releaseBuffers frees both slots and clears both flags without taking the lock.
 */
package app.render.gl;

import media.loader.Logger;

import java.util.concurrent.locks.ReentrantLock;

public class DoublePixelBuffer {

    public ReentrantLock lock = new ReentrantLock();
    public PixelBuffer[] buffers = new PixelBuffer[2];
    public boolean[] bufferReady = new boolean[2];
    public int writeIndex = 0;

    public void releaseBuffers() {
        if (buffers[0] != null) {
            buffers[0].release();
            buffers[0] = null;
        }

        if (buffers[1] != null) {
            buffers[1].release();
            buffers[1] = null;
        }
        bufferReady[1] = false;
        bufferReady[0] = false;
    }

    public void markWritten() {
        lock.lock();
        try {
            if (buffers[writeIndex] == null) {
                Logger.error("DoublePixelBuffer", "PixelBuffer unavailable");
                return;
            }
            bufferReady[writeIndex] = true;
            writeIndex = writeIndex != 0 ? 0 : 1;
        } finally {
            lock.unlock();
        }
    }
}
