package app.startup;

import android.net.Uri;

import bolts.ExecutorException;

import com.facebook.cache.common.CacheKey;
import com.facebook.datasource.SimpleDataSource;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipeline$5;
import com.facebook.imagepipeline.core.ImagePipeline$6;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Builds a request for the url, looks up its disk cache entry, and chains the fetch so the result
 * reaches the cache subscriber on the given executor.
 */
public final class ImagePrefetchRunnable implements Runnable {
    public final ImagePipelineFactory pipelineFactory;
    public final String url;
    public final ExecutorService executor;
    public final kotlin.jvm.functions.Function1 cache;

    public ImagePrefetchRunnable(ImagePipelineFactory pipelineFactory, String url, ExecutorService executor, kotlin.jvm.functions.Function1 cache) {
        this.pipelineFactory = pipelineFactory;
        this.url = url;
        this.executor = executor;
        this.cache = cache;
    }

    @Override
    public final void run() {
        ImagePipelineFactory pipelineFactory = this.pipelineFactory;
        String url = this.url;
        ExecutorService executor = this.executor;
        kotlin.jvm.functions.Function1 cache = this.cache;
        ImagePipeline pipeline = pipelineFactory.f();
        Uri uri = Uri.parse(url);
        ImageRequest request = ImageRequest.a(uri);
        CacheKey key = pipeline.h.d(request, null);
        SimpleDataSource source = SimpleDataSource.n();
        o.e diskTask = pipeline.f.d(key);
        ImagePipeline$6 continuation = new ImagePipeline$6(pipeline, key);
        Executor taskExecutor = o.e.i;
        o.j_2 completion = new o.j_2<>();
        boolean complete;
        // The completed flag is read under the task lock. While the task is unfinished, the
        // continuation is queued under the same lock, so a finish in between cannot skip it.
        synchronized (diskTask.a_10) {
            synchronized (diskTask.a_10) {
                complete = diskTask.b_10;
            }
            if (!complete) {
                diskTask.g.add(new o.f(diskTask, completion, continuation, taskExecutor));
            }
        }
        // If the task has already finished, the continuation runs right away. A rejected executor
        // surfaces as an error on the completion, not as a thrown exception.
        if (complete) {
            try {
                taskExecutor.execute(new o.h(completion, continuation, diskTask));
            } catch (Exception e) {
                completion.b(new ExecutorException(e));
            }
        }
        completion.a.c(new ImagePipeline$5(pipeline, source), o.e.i, null);
        source.d(new BooleanSubscriber(cache), executor);
    }
}
