/*
 * Describes one upload request whose fields UploadController.uploadTask reads, and locates the
 * matching native task in the shared controller's SDK. findTaskInfo is how the controller tells
 * whether a request is new, live, paused or done.
 */
package nerv.upload;

import app.branelor.wrapper.NervWrapper;

import sg.bigo.nerv.ChanSpecEnum;
import sg.bigo.nerv.Nerv;
import sg.bigo.nerv.TaskInfo;
import sg.bigo.nerv.TaskStrategy;
import sg.bigo.nerv.TaskType;

public class UploadTask {

    public TaskType taskType;
    public String localPath;
    public int priority;
    public UploadCallback callback;
    /**
     * The default is -1; uploadTask compares this value with the stored limit when deciding
     * whether to redo a finished task.
     */
    public long sizeLimit = -1;
    /**
     * Only positive values schedule a delayed cancel in uploadTask.
     */
    public long delaySeconds = -1;
    public int chanIndex = -1;
    public long taskHint = -1;

    public UploadTask() {
        TaskStrategy strategy = TaskStrategy.LOW;
        ChanSpecEnum chanSpec = ChanSpecEnum.NONE;
    }

    public TaskInfo findTaskInfo() {
        NervWrapper wrapper = UploadController.instance;
        TaskInfo taskInfo = null;

        if (wrapper != null) {
            // The four upload types look the task up by localPath, so requests with the same type
            // and path find the same task; other types pass an empty string in that position.
            if (taskType == TaskType.UPLOAD_BIGFILE
                    || taskType == TaskType.UPLOAD_SMALLFILE
                    || taskType == TaskType.UPLOAD_VIDEO
                    || taskType == TaskType.UPLOAD_VIDEO_HIGH_PRIORITY) {
                wrapper.ensureInitialized();
                Nerv nerv = wrapper.nerv;
                // Returns null when the SDK object is still absent after initialization.
                return nerv != null ? nerv.findTask(0, taskType, "", localPath) : taskInfo;
            }
            wrapper.ensureInitialized();
            Nerv nerv = wrapper.nerv;
            if (nerv != null) {
                taskInfo = nerv.findTask(0, taskType, null, "");
            }
        }

        return taskInfo;
    }
}
