/*
 * Shared encryption state: the RSA public key FileEncryptTask reads, and a single-thread executor
 * that runs tasks one at a time.
 */
package app.audio.upload;

import java.security.PublicKey;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FileCipherConfig {

    public static final FileCipherConfig INSTANCE = null;

    public static PublicKey publicKey = null;

    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
