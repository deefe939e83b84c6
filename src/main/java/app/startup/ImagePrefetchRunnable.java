/*
 * When run, asks the image pipeline whether the image at the URL is already in the disk cache. It
 * delivers the Boolean answer to the given function through a subscriber whose callbacks run on
 * the supplied executor.
 */
package app.startup;

import android.net.Uri;

import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;

import java.util.concurrent.ExecutorService;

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
        ImagePipeline pipeline = pipelineFactory.getImagePipeline();
        // Uri.parse throws on a null url, so url must be set.
        Uri uri = Uri.parse(url);
        // The pipeline looks in the main disk cache, then in the small-image one.
        DataSource<Boolean> source = pipeline.isInDiskCache(uri);
        // run returns right away; the cache answer reaches the function later, on the given
        // executor.
        source.subscribe(new FrescoInitTask.ImageCacheProbe.BooleanSubscriber(cache), executor);
    }
}
