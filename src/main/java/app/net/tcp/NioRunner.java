/*
 * Runs one process-wide selector thread, started lazily by the first register. Handlers are
 * attached to their channel's key, and the loop dispatches read, write and connect readiness to
 * them. register, closeChannel and stop change the selector while holding lock after waking it.
 * The loop takes and releases the same lock before each select, so it waits for them instead of
 * racing them. stop tears the thread and selector down only once no keys remain.
 */
package app.net.tcp;

import app.logging.Logger;

import java.io.IOException;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Runs a single selector thread and dispatches channel events to their handlers
 */
public class NioRunner implements Runnable {

    public static final NioRunner INSTANCE = new NioRunner();

    /**
     * Volatile so the loop thread sees start and stop changes made by callers.
     */
    public volatile Thread thread;
    public volatile boolean running;
    public volatile Selector selector;

    public final ReentrantLock lock = new ReentrantLock();

    public void register(ChannelHandler handler, int operation) {
        // Same monitor as the synchronized stop, so a lazy start and a stop never interleave.
        synchronized (NioRunner.this) {
            if (thread == null) {
                try {
                    selector = Selector.open();
                    thread = new Thread(this, "acme-NetLoop");
                    Logger.info("NIORunner", "NIO selector thread starting...");
                    running = true;
                    thread.start();
                }
                catch (Exception e) {
                    Logger.error("NIORunner", "NIO selector.open", e);
                    running = false;
                }
            }
        }

        if (null == selector) {
            Logger.error("NIORunner", "mSelector is not started yet");
            return;
        }

        lock.lock();
        try {
            // wakeup makes a blocked select return; the loop then parks on the lock, so
            // channel.register is not held up by a select in progress.
            selector.wakeup();
            SelectableChannel channel = handler.getChannel();
            if (channel != null) {
                // Registering an already registered channel replaces the key's interest set and
                // attachment rather than adding a key.
                channel.register(selector, operation, handler);
            }
        }
        catch (ClosedChannelException e) {
            Logger.warn("NIORunner", "nio channel closed", e);
        }
        finally {
            lock.unlock();
        }
    }

    public void closeChannel(SocketChannel channel) {
        try {
            // With no selector thread ever started there is nothing to coordinate with, so the
            // channel is closed directly.
            if (selector == null) {
                channel.close();
                return;
            }

            final ReentrantLock lock = this.lock;
            lock.lock();
            try {
                // Woken under the lock so the close happens while the loop is parked, not in the
                // middle of a select.
                selector.wakeup();
                selector.keys();
                channel.close();
            }
            finally {
                lock.unlock();
            }
        }
        catch (Exception e) {
            Logger.warn("NIORunner", "close socket channel throws exception", e);
        }
    }

    public synchronized void stop() {
        if (thread == null) {
            return;
        }

        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            selector.wakeup();
            Set<SelectionKey> keys = selector.keys();
            // Any registered key, even one cancelled but not yet removed by a select, keeps the
            // thread alive and stop returns doing nothing.
            if (!keys.isEmpty()) {
                Logger.warn("NIORunner", "NIO selector still running");
                return;
            }
        } finally {
            lock.unlock();
        }

        running = false;
        // Clearing running and interrupting breaks the current select, so the loop exits, and join
        // waits for it.
        thread.interrupt();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Logger.warn("NIORunner", "join nio thread interrupted", e);
            // Restores the interrupt flag for this thread's caller; the thread field is still
            // cleared below.
            Thread.currentThread().interrupt();
        }
        thread = null;

        try {
            selector.close();
        }
        catch (IOException e) {
            Logger.warn("NIORunner", "close selector failed", e);
        }
        selector = null;
    }

    @Override
    public void run() {
        Logger.info("NIORunner", "NIO selector thread started");
        while (running) {
            // wait for a pending register or close holding the lock
            final ReentrantLock lock = this.lock;
            // Taking and releasing the lock acts as a gate: it blocks while another thread is
            // registering or closing.
            lock.lock();
            lock.unlock();

            try {
                try {
                    // The one-second timeout rechecks running regularly even when nothing wakes
                    // the selector.
                    selector.select(1000);
                }
                catch (CancelledKeyException ignore) {
                    continue;
                }
                Set<SelectionKey> keys = selector.selectedKeys();
                Iterator<SelectionKey> iter = keys.iterator();

                while (iter.hasNext()) {
                    SelectionKey key = iter.next();
                    try {
                        ChannelHandler handler = (ChannelHandler) key.attachment();
                        // Keys cancelled or closed since selection, or without a handler, are
                        // skipped.
                        if (handler == null || !key.isValid()) {
                            continue;
                        }
                        // A handler that has lost its channel can never be served, so its key is
                        // cancelled.
                        if (handler.getChannel() == null) {
                            key.cancel();
                            continue;
                        }
                        if (key.isReadable()) {
                            handler.onReadable();
                        }
                        // Validity is checked again because onReadable may have closed the
                        // channel.
                        if (key.isValid() && key.isWritable()) {
                            // Interest drops to read only before onWritable, so a writable socket
                            // does not wake every select; more write interest must be registered
                            // again.
                            register(handler, SelectionKey.OP_READ);
                            handler.onWritable();
                        }
                        if (key.isValid() && key.isConnectable()) {
                            boolean ret = handler.onConnected();
                            // A true result means the connection finished, so the key switches
                            // from connect to read and write interest.
                            if (ret) {
                                // connected, re-register for read and write
                                register(handler, SelectionKey.OP_READ | SelectionKey.OP_WRITE);
                            }
                        }
                    }
                    catch (CancelledKeyException ignore) {
                    }
                    finally {
                        // Selected keys stay in the set until removed, so each is removed here or
                        // it would be seen again next round.
                        iter.remove();
                    }
                }
            }
            catch (Exception e) {
                // Other exceptions are logged and the loop goes on while running is true.
                Logger.error("NIORunner", "NIO selector thread exception", e);
            }
        }
        Logger.info("NIORunner", "NIO selector thread stopped");
    }
}
