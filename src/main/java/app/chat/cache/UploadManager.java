/*
 * Manages outgoing media uploads: a queue of UploadElements, each a message with its send
 * priority, and the single element now uploading. SendMessageTask offers elements to the queue.
 * Upload steps read uploadingElement through typed getters, which return null for a missing
 * element or a wrong msgType. Otherwise the getter turns the message into its typed class and
 * replaces the element. Each step ends with markUploadFailed, which sets status 7, or with
 * finishUpload, which notifies listeners and posts an InternalSendTask. scheduleNext then posts a
 * ResetUploadTask. Most state changes are posted to the IM thread rather than done in place.
 */
package app.chat.cache;

import androidx.annotation.WorkerThread;

import java.util.LinkedList;

import app.chat.MessageNotifier;
import im.sdk.base.ImManager;
import app.chat.MessageMarker.Tag;
import app.message.sync.MessageThreads;
import app.log.Log2;
import app.util.CommonUtils;

import sg.bigo.sdk.message.datatype.BigoFileMessage;
import sg.bigo.sdk.message.datatype.BigoMessage;
import sg.bigo.sdk.message.datatype.BigoPictureMessage;
import sg.bigo.sdk.message.datatype.BigoVideoMessage;
import sg.bigo.sdk.message.datatype.BigoVoiceMessage;

@WorkerThread
public class UploadManager implements Tag {
    /**
     * A plain LinkedList with no locking; SendMessageTask offers to it only after asserting it is
     * on the IM thread.
     */
    public LinkedList<UploadElement> queue = new LinkedList<>();
    /**
     * The posted runnables read this field when they run, not when they are posted, so they act on
     * whatever element is current at that time.
     */
    public volatile UploadElement uploadingElement = null;

    /**
     * Pairs a queued message with the priority that InternalSendTask later uses to send it.
     */
    public class UploadElement {
        public final BigoMessage message;
        public final byte priority;

        public UploadElement(BigoMessage message, byte priority) {
            this.message = message;
            this.priority = priority;
        }
    }

    /**
     * Progress is reported through an UploadProgressTask posted to the IM thread, not handled on
     * the caller's thread.
     */
    public static void reportProgress(UploadManager manager, int fileSize, int uploadProgress) {
        MessageThreads.runOnImThread(new UploadProgressTask(manager, fileSize, uploadProgress));
    }

    /**
     * Posts a ResetUploadTask for this manager; every outcome of an upload step calls this to move
     * the queue on.
     */
    public static void scheduleNext(UploadManager manager) {
        MessageThreads.runOnImThread(new ResetUploadTask(manager));
    }

    /**
     * With need true, the message gets status 31 and is saved through updateMessage before
     * listeners are notified. Either way the send is posted with the element's priority.
     */
    public final void finishUpload(boolean need) {
        MessageThreads.runOnImThread(new Runnable() {
            @Override
            public void run() {
                if (need) {
                    uploadingElement.message.status = 31;
                    ChatManager chatManager = ChatManager.getInstance();
                    chatManager.updateMessage(uploadingElement.message);
                }

                MessageNotifier.INSTANCE.onMessageReceived(uploadingElement.message);
                ChatManager chatManager = ChatManager.getInstance();
                // The send is posted as its own IM-thread task, so it runs after this runnable
                // finishes.
                MessageThreads.runOnImThread(new InternalSendTask(chatManager, uploadingElement.message, uploadingElement.priority));
            }
        });
    }

    @WorkerThread
    public void onFailure(String filePath, int errorCode) {
        MessageThreads.runOnImThread(new Runnable() {
            @Override
            public void run() {
                Log2.error("imsdk-message", "UploadManager#onFailure, errorCode:" + errorCode + ", filePath=" + filePath);
                if (uploadingElement != null) {
                    markUploadFailed();
                }
                scheduleNext(UploadManager.this);
            }
        });
    }

    /**
     * Must run on the IM thread. For example, an element with msgType 30 holding a plain
     * BigoMessage is copied into a new BigoFileMessage, and the element is replaced with the same
     * priority. Later reads of uploadingElement then see the typed copy.
     */
    public final BigoFileMessage getFileMessage() {
        MessageThreads.assertOnImThread();
        if (uploadingElement == null) {
            Log2.error("imsdk-message", "UploadManager#isFileMessage msgType: mUploadingElement is null.");
            return null;
        } else if (uploadingElement.message.msgType != 30) {
            Log2.error("imsdk-message", "UploadManager#isFileMessage msgType:" + uploadingElement.message.msgType);
            return null;
        } else {
            BigoMessage message = uploadingElement.message;
            if (message instanceof BigoFileMessage) {
                return (BigoFileMessage) message;
            } else {
                BigoFileMessage fileMessage = new BigoFileMessage();
                fileMessage.copyFrom(message);
                uploadingElement = new UploadElement(fileMessage, uploadingElement.priority);
                return fileMessage;
            }
        }
    }

    /**
     * Same pattern as getFileMessage for msgType 2; a message that is already a BigoPictureMessage
     * is returned as it is, with the element unchanged.
     */
    public final BigoPictureMessage getPictureMessage() {
        MessageThreads.assertOnImThread();
        if (uploadingElement == null) {
            Log2.error("imsdk-message", "UploadManager#isPictureMessage msgType: mUploadingElement is null.");
            return null;
        } else if (uploadingElement.message.msgType != 2) {
            Log2.error("imsdk-message", "UploadManager#isPictureMessage msgType:" + uploadingElement.message.msgType);
            return null;
        } else {
            BigoMessage message = uploadingElement.message;
            if (message instanceof BigoPictureMessage) {
                return (BigoPictureMessage) message;
            } else {
                BigoPictureMessage pictureMessage = new BigoPictureMessage();
                pictureMessage.copyFrom(message);
                uploadingElement = new UploadElement(pictureMessage, uploadingElement.priority);
                return pictureMessage;
            }
        }
    }

    /**
     * Same pattern for msgType 4, converting to BigoVideoMessage and replacing the element when
     * needed.
     */
    public final BigoVideoMessage getVideoMessage() {
        MessageThreads.assertOnImThread();
        if (uploadingElement == null) {
            Log2.error("imsdk-message", "UploadManager#isVideoMessage msgType: mUploadingElement is null.");
            return null;
        } else if (uploadingElement.message.msgType != 4) {
            Log2.error("imsdk-message", "UploadManager#isVideoMessage msgType:" + uploadingElement.message.msgType);
            return null;
        } else {
            BigoMessage message = uploadingElement.message;
            if (message instanceof BigoVideoMessage) {
                return (BigoVideoMessage) message;
            } else {
                BigoVideoMessage videoMessage = new BigoVideoMessage();
                videoMessage.copyFrom(message);
                uploadingElement = new UploadElement(videoMessage, uploadingElement.priority);
                return videoMessage;
            }
        }
    }

    /**
     * Same pattern for msgType 3, converting to BigoVoiceMessage and replacing the element when
     * needed.
     */
    public final BigoVoiceMessage getVoiceMessage() {
        MessageThreads.assertOnImThread();
        if (uploadingElement == null) {
            Log2.error("imsdk-message", "UploadManager#isVoiceMessage msgType: mUploadingElement is null.");
            return null;
        } else if (uploadingElement.message.msgType != 3) {
            Log2.error("imsdk-message", "UploadManager#isVoiceMessage msgType:" + uploadingElement.message.msgType);
            return null;
        } else {
            BigoMessage message = uploadingElement.message;
            if (message instanceof BigoVoiceMessage) {
                return (BigoVoiceMessage) message;
            } else {
                BigoVoiceMessage voiceMessage = new BigoVoiceMessage();
                voiceMessage.copyFrom(message);
                uploadingElement = new UploadElement(voiceMessage, uploadingElement.priority);
                return voiceMessage;
            }
        }
    }

    /**
     * Posted, so status 7 is written only if an element is still set when the runnable runs; with
     * none set, it does nothing.
     */
    public final void markUploadFailed() {
        MessageThreads.runOnImThread(new Runnable() {
            @Override
            public void run() {
                if (uploadingElement != null) {
                    ChatManager instance = ChatManager.getInstance();
                    long chatId = uploadingElement.message.chatId;
                    long msgId = uploadingElement.message.id;
                    instance.updateMessageStatus(chatId, msgId, (byte) 7);
                }
            }
        });
    }

    /**
     * Runs a video upload step on the IM thread. It sets status 6, then checks the conversation,
     * then the thumbnail, then the video. The first failed check marks the upload failed. Every
     * branch posts scheduleNext.
     */
    public final void uploadVideoMessage() {
        MessageThreads.runOnImThread(new Runnable() {
            @Override
            public void run() {
                BigoVideoMessage videoMessage = getVideoMessage();
                if (videoMessage == null) {
                    Log2.error("imsdk-message", "UploadManager#performUploadVideoMessage error, videoMessage is null. ");
                    markUploadFailed();
                    scheduleNext(UploadManager.this);
                } else {
                    ChatManager.getInstance().updateMessageStatus(videoMessage.chatId, videoMessage.id, (byte) 6);
                    if (ImManager.getCurrentConversation() == null) {
                        Log2.error("imsdk-message", "UploadManager#performUploadPictureMessage error, context or fileUploader is null. ");
                        markUploadFailed();
                        scheduleNext(UploadManager.this);
                    } else if (!videoMessage.isThumbUploaded()) {
                        videoMessage.getThumbPath();
                        Log2.error("imsdk-message", "UploadManager#performUploadVideoMessage error, upload thumb return false. ");
                        markUploadFailed();
                        scheduleNext(UploadManager.this);
                    } else if (!videoMessage.isVideoUploaded()) {
                        videoMessage.getVideoPath();
                        Log2.error("imsdk-message", "UploadManager#performUploadVideoMessage error, upload video return false. ");
                        markUploadFailed();
                        scheduleNext(UploadManager.this);
                    } else {
                        // False skips status 31, so success only notifies listeners and posts the
                        // send, the same as the file path.
                        finishUpload(false);
                        scheduleNext(UploadManager.this);
                    }
                }
            }
        });
    }
}
