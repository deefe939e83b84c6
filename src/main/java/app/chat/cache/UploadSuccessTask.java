/*
 * Handles a successful upload for UploadManager's current element, choosing by message type how
 * the returned URLs are stored on the message. For picture, voice and file messages it checks that
 * the uploaded path matches the message's path, stores the URL (plus the thumbnail URL for
 * pictures) and finishes the upload. A path mismatch or too few results marks the upload failed.
 * Video messages need two uploads, thumbnail and video, and finish only when both are done. At the
 * end UploadManager.scheduleNext runs unless the step left the video waiting or its typed message
 * could not be read.
 */
package app.chat.cache;

import android.text.TextUtils;

import app.chat.cache.UploadManager.UploadElement;
import app.message.sync.MessageThreads;
import app.log.Log2;
import sg.bigo.sdk.message.datatype.BigoFileMessage;
import sg.bigo.sdk.message.datatype.BigoPictureMessage;
import sg.bigo.sdk.message.datatype.BigoVideoMessage;
import sg.bigo.sdk.message.datatype.BigoVoiceMessage;

public class UploadSuccessTask implements Runnable {
    public final UploadManager uploader;
    public final String filePath;
    public final String[] uploadResults;

    public UploadSuccessTask(UploadManager uploader, String filePath, String[] args) {
        this.uploader = uploader;
        this.filePath = filePath;
        this.uploadResults = args;
    }

    @Override
    public void run() {
        UploadElement element = uploader.uploadingElement;
        // Stays true on every path except a missing typed message or a video with one part still
        // to upload. This means scheduleNext also runs after markUploadFailed, when no element is
        // current, and for types not handled below.
        boolean finishedUpload = true;
        String[] urls;
        String url;
        if (element != null) {
            // message types: 2 picture, 4 video, 3 voice, 30 file
            if (uploader.uploadingElement.message.msgType == 2) {
                urls = uploadResults;
                // Pictures need two results: index 0 is stored as the URL and index 1 as the
                // thumbnail URL; fewer than two marks the upload failed.
                if (urls == null || urls.length < 2) {
                    Log2.e("imsdk-message", "UploadManager#onSuccess(picture) error, args is invalid.");
                    uploader.markUploadFailed();
                } else {
                    String pictureFilePath = filePath;
                    url = urls[0];
                    String thumbUrl = urls[1];
                    UploadManager uploadManager = uploader;
                    MessageThreads.assertOnImThread();
                    BigoPictureMessage pictureMessage = uploadManager.getPictureMessage();
                    if (pictureMessage == null) {
                        Log2.e("imsdk-message", "UploadManager#onPictureMessageSuccess error, pictureMessage is null");
                        finishedUpload = false;
                    } else if (TextUtils.equals(pictureFilePath, pictureMessage.getPath())) {
                        pictureMessage.setUrlAndThumb(url, thumbUrl);
                        uploadManager.finishUpload(true);
                    } else {
                        Log2.e(
                                "imsdk-message",
                                "UploadManager#onPictureMessageSuccess error, picture filePath not equal. filePath="
                                        + pictureFilePath
                                        + ", current filePath="
                                        + pictureMessage.getPath()
                        );
                        uploadManager.markUploadFailed();
                    }
                }
            } else if (uploader.uploadingElement.message.msgType == 4) {
                urls = uploadResults;
                if (urls == null || urls.length < 1) {
                    Log2.e("imsdk-message", "UploadManager#onSuccess(video) error, args is invalid.");
                    uploader.markUploadFailed();
                } else {
                    String videoFilePath = filePath;
                    url = urls[0];
                    UploadManager uploadManager3 = uploader;
                    MessageThreads.assertOnImThread();
                    BigoVideoMessage msg = uploadManager3.getVideoMessage();
                    if (msg == null) {
                        Log2.e("imsdk-message", "UploadManager#onVideoMessageSuccess error, videoMessage is null");
                        finishedUpload = false;
                    } else {
                        // The same filePath is compared with the thumbnail path first and then
                        // with the video path, which tells which of the two parts finished.
                        if (TextUtils.equals(videoFilePath, msg.getThumbPath())) {
                            msg.setThumbUrl(url);
                            // If the video part is already uploaded, the thumbnail completes the
                            // message. Otherwise the message is saved through ChatManager with its
                            // new thumbnail URL, uploadVideoMessage starts the remaining part, and
                            // scheduleNext is held back.
                            if (msg.isVideoUploaded()) {
                                uploadManager3.finishUpload(true);
                                finishedUpload = true;
                            } else {
                                ChatManager.getInstance().updateMessage(msg);
                                uploadManager3.uploadVideoMessage();
                                finishedUpload = false;
                            }
                        } else if (TextUtils.equals(videoFilePath, msg.getVideoPath())) {
                            msg.setVideoUrl(url);
                            // Mirror of the thumbnail branch: the video URL completes the message
                            // only once the thumbnail is uploaded.
                            if (msg.isThumbUploaded()) {
                                uploadManager3.finishUpload(true);
                                finishedUpload = true;
                            } else {
                                ChatManager.getInstance().updateMessage(msg);
                                uploadManager3.uploadVideoMessage();
                                finishedUpload = false;
                            }
                        } else {
                            Log2.e("imsdk-message", "UploadManager#onVideoMessageSuccess error, video filePath not equal. filePath="
                                    + videoFilePath + ", thumbPath=" + msg.getThumbPath() + ", videoPath=" + msg.getVideoPath());
                            uploadManager3.markUploadFailed();
                        }
                    }
                }
            } else if (uploader.uploadingElement.message.msgType == 3) {
                urls = uploadResults;
                // Voice needs only one result, its URL at index 0.
                if (urls == null || urls.length < 1) {
                    Log2.e("imsdk-message", "UploadManager#onSuccess(voice) error, args is invalid.");
                    uploader.markUploadFailed();
                } else {
                    String voiceFilePath = filePath;
                    url = urls[0];
                    UploadManager uploadManager2 = uploader;
                    MessageThreads.assertOnImThread();
                    BigoVoiceMessage voiceMessage = uploadManager2.getVoiceMessage();
                    // A null voice message leaves the element in place and skips scheduleNext,
                    // unlike a path mismatch, which marks the upload failed.
                    if (voiceMessage != null) {
                        if (TextUtils.equals(voiceFilePath, voiceMessage.getPath())) {
                            voiceMessage.setUrl(url);
                            uploadManager2.finishUpload(true);
                        } else {
                            Log2.e("imsdk-message", "UploadManager#onVoiceMessageSuccess error, voice filePath not equal. filePath=" + voiceFilePath +
                                    ", current filePath=" + voiceMessage.getPath());
                            uploadManager2.markUploadFailed();
                        }
                    } else {
                        Log2.e("imsdk-message",
                                "UploadManager#onVoiceMessageSuccess error, voiceMessage is null"
                        );
                        finishedUpload = false;
                    }
                }
            } else if (uploader.uploadingElement.message.msgType == 30) {
                urls = uploadResults;
                // File messages follow the voice pattern: one URL, a path check, then finish or
                // fail.
                if (urls == null || urls.length < 1) {
                    Log2.e("imsdk-message", "UploadManager#onSuccess(file) error, args is invalid.");
                    uploader.markUploadFailed();
                } else {
                    String msgFilePath = filePath;
                    url = urls[0];
                    UploadManager uploadManager = uploader;
                    MessageThreads.assertOnImThread();
                    BigoFileMessage fileMessage = uploadManager.getFileMessage();
                    if (fileMessage != null) {
                        if (TextUtils.equals(msgFilePath, fileMessage.getPath())) {
                            fileMessage.setUrl(url);
                            uploadManager.finishUpload(true);
                        } else {
                            Log2.e("imsdk-message", "UploadManager#onFileMessageSuccess error, file filePath not equal. filePath=" + msgFilePath +
                                    ", current filePath=" + fileMessage.getPath());
                            uploadManager.markUploadFailed();
                        }
                    } else {
                        Log2.e("imsdk-message", "UploadManager#onFileMessageSuccess error, fileMessage is null"
                        );
                        finishedUpload = false;
                    }
                }
            }
        }
        // Skipped in the missing-message and half-uploaded-video cases, so no next element is
        // scheduled from this callback.
        if (finishedUpload) {
            UploadManager.scheduleNext(this.uploader);
        }
    }
}
