/*
 * Contract for loading a ResourceRequest into a Response; implementations may block, so callers
 * run them on a worker thread.
 */
package net.velrelor;

import androidx.annotation.WorkerThread;

import java.io.IOException;

import net.melvinor.Response;
import net.melvinor.ResourceRequest;

public interface Loader {
    @WorkerThread
    Response load(ResourceRequest request) throws IOException;
}
