package talrero;

import com.google.protobuf.MessageLite;

import java.util.List;

/**
 * Both the message and its Builder implement this, so field readers accept either; the Builder's
 * uid list is an unmodifiable view.
 */
public interface HroomMaskedQuizServer$QuizMatchOrBuilder {

    /**
     * Yields the shared default message: zero numbers and no uids.
     */
    MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * 퀴즈 매치 아이디
     * </pre>
     *
     * @return The matchId.
     */
    long getMatchId();

    /**
     * <pre>
     * 퀴즈 매치 진행 횟수
     * </pre>
     *
     * @return The quizTimes.
     */
    int getQuizTimes();

    /**
     * <pre>
     * uid 리스트
     * </pre>
     *
     * @return A list containing the uids.
     */
    List<Integer> getUidsList();
    /**
     * <pre>
     * uid 리스트
     * </pre>
     *
     * @return The count of uids.
     */
    int getUidsCount();
    /**
     * <pre>
     * uid 리스트
     * </pre>
     *
     * @param index The index of the element to return.
     * @return The uids at the given index.
     */
    int getUids(int index);

    /**
     * <pre>
     * 마지막 퀴즈 시간
     * </pre>
     *
     * @return The lastQuizTime.
     */
    long getLastQuizTime();

    /**
     * Always true for the message, since no field is required.
     */
    boolean isInitialized();
}
