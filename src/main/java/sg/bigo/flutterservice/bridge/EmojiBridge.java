/*
 * Emoji module with real behaviour. Each of its three calls packs the incoming call and its result
 * into a task object and submits it to the shared AppExecutors pool as a BACKGROUND task. The work
 * therefore runs off the calling thread, and the task holds the result object to reply through.
 */
package sg.bigo.flutterservice.bridge;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.bridge.handler.EmojiIdListTask;
import app.bridge.handler.EmojiListTask;
import app.bridge.handler.EmojiAddTask;
import bridge.module.MethodCall2;
import bridge.module.MethodResult;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

@Metadata
public final class EmojiBridge extends EmojiBridgeDelegate {
    /**
     * Leaves the delegate null, so the forwarding bodies inherited from EmojiBridgeDelegate would
     * do nothing; all three methods are overridden here instead.
     */
    public EmojiBridge() {
        super(null, 1);
    }

    @Override
    public void getEmojiList(MethodCall2<?> methodCall2, MethodResult<List<String>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        AppExecutors executors = AppExecutors.getInstance();
        TaskType taskType = TaskType.BACKGROUND;
        EmojiIdListTask emojiIdListTask = new EmojiIdListTask(methodCall2, methodResult);
        // The RunnableTask wraps the task together with the same executors instance it is
        // submitted to; the last two arguments are null.
        executors.execute(taskType, new AppExecutors.RunnableTask(executors, emojiIdListTask), null, null);
    }

    @Override
    public void getEmojiRectList(MethodCall2<?> methodCall2, MethodResult<List<String>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        AppExecutors executors = AppExecutors.getInstance();
        TaskType taskType = TaskType.BACKGROUND;
        // The rect list is served by EmojiListTask, while getEmojiList above uses EmojiIdListTask.
        EmojiListTask emojiListTask = new EmojiListTask(methodCall2, methodResult);
        executors.execute(taskType, new AppExecutors.RunnableTask(executors, emojiListTask), null, null);
    }

    @Override
    public void updateUsedEmojiList(MethodCall2<?> methodCall2, MethodResult<Boolean> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        AppExecutors executors = AppExecutors.getInstance();
        TaskType taskType = TaskType.BACKGROUND;
        // EmojiAddTask gets a Boolean result, the one method here whose result is not a List.
        EmojiAddTask emojiAddTask = new EmojiAddTask(methodCall2, methodResult);
        executors.execute(taskType, new AppExecutors.RunnableTask(executors, emojiAddTask), null, null);
    }
}
