package app.web.jsnative;

import app.AppUtils;
import app.core.AppState;
import app.download2.DownloadCallback;
import app.download2.ImageSaveTask;
import app.media.transfer.GalleryFileUtils;
import app.media.transfer.OutputHolder;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

/**
 * Saves a web image into the device gallery: a new MediaStore row of the given type (1 image,
 * 2 video, 3 audio) named fileName is opened and the url is downloaded into it on the network
 * executor, as ImageSaver does. The callback hears of the result on the main thread.
 */
public final class GalleryImageDownloader {

    private GalleryImageDownloader() {
    }

    public static void downloadFile(String url, String fileName, int type, String extensionName, DownloadCallback callback) {
        OutputHolder holder = GalleryFileUtils.getSaveToGalleryOutputStream(AppState.getContext(), type, fileName, extensionName);
        if (holder == null || holder.fileOutputStream == null) {
            AppUtils.notifyFailure(callback);
            return;
        }
        AppExecutors executors = AppExecutors.k();
        ImageSaveTask task = new ImageSaveTask(null, extensionName, holder.fileOutputStream, callback, url);
        executors.h(TaskType.NETWORK, new AppExecutors.RunnableTask(executors, task), null, null);
    }
}
