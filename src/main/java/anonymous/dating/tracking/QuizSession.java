/*
 * Holds one masked quiz between the user and a peer. The constructor copies each side's answers
 * out of the quiz info's answer map, which is keyed by uid, and the scoring methods compare the
 * two lists position by position. getScore gives 20 points for each matching index and getLevel
 * maps that score to a QuizLevel. updateMyAnswer records the user's local choices and pads the
 * list when needed.
 */
package anonymous.dating.tracking;

import app.logging.Logger;

import com.yy.huanju.torveVia.utils.QuizLevel;

import talrero.HroomMaskedQuizServer$QuizInfo;
import talrero.HroomMaskedQuizServer$QuizUserAnswer;

import java.util.ArrayList;
import java.util.List;

public final class QuizSession {
    public HroomMaskedQuizServer$QuizInfo quizInfo;
    public final int selfUid;
    public final int peerUid;
    public final List<Integer> myAnswers;
    public final List<Integer> peerAnswers;

    public QuizSession(HroomMaskedQuizServer$QuizInfo hroomMaskedQuizServer$QuizInfo, int myUid, int otherUid) {
        this.quizInfo = hroomMaskedQuizServer$QuizInfo;
        this.selfUid = myUid;
        this.peerUid = otherUid;
        this.myAnswers = new ArrayList();
        this.peerAnswers = new ArrayList();
        // A uid missing from the map, or an answer with a null list, leaves that side's list
        // empty, so getScore returns 0.
        HroomMaskedQuizServer$QuizUserAnswer hroomMaskedQuizServer$QuizUserAnswer = (HroomMaskedQuizServer$QuizUserAnswer) this.quizInfo.getAnswerMap().get(Integer.valueOf(myUid));
        if (hroomMaskedQuizServer$QuizUserAnswer != null) {
            Iterable<Integer> answerListList = hroomMaskedQuizServer$QuizUserAnswer.getAnswerListList();
            if (answerListList != null) {
                for (Integer num : answerListList) {
                    this.myAnswers.add(num);
                }
            }
        }
        HroomMaskedQuizServer$QuizUserAnswer hroomMaskedQuizServer$QuizUserAnswer2 = (HroomMaskedQuizServer$QuizUserAnswer) this.quizInfo.getAnswerMap().get(Integer.valueOf(otherUid));
        if (hroomMaskedQuizServer$QuizUserAnswer2 != null) {
            Iterable<Integer> answerListList2 = hroomMaskedQuizServer$QuizUserAnswer2.getAnswerListList();
            if (answerListList2 != null) {
                for (Integer num2 : answerListList2) {
                    this.peerAnswers.add(num2);
                }
            }
        }
    }

    /**
     * Maps score to level: 0 gives C, 20 gives B, 40 gives A, 60 gives S, 80 gives SS, and any
     * other value gives SSS. Example: three matching answers score 60, which gives level S.
     */
    public final QuizLevel getLevel() {
        int score = getScore();
        if (score == 0) {
            return QuizLevel.C;
        }
        if (score != 20) {
            if (score != 40) {
                if (score != 60) {
                    if (score != 80) {
                        return score != 100 ? QuizLevel.SSS : QuizLevel.SSS;
                    }
                    return QuizLevel.SS;
                }
                return QuizLevel.S;
            }
            return QuizLevel.A;
        }
        return QuizLevel.B;
    }

    public final int getMyAnswerCount() {
        return this.myAnswers.size();
    }

    public final int getPeerAnswerCount() {
        return this.peerAnswers.size();
    }

    /**
     * Only indices present in both lists are compared, so extra answers add nothing, and intValue
     * compares values rather than Integer identity. Example: mine [1,2,3] and the peer's [1,0,3,4]
     * are compared at indices 0 to 2 and match at 0 and 2, for a score of 40.
     */
    public final int getScore() {
        int min = Math.min(this.myAnswers.size(), this.peerAnswers.size());
        int score = 0;
        for (int i = 0; i < min; i++) {
            if (this.myAnswers.get(i).intValue() == this.peerAnswers.get(i).intValue()) {
                score += 20;
            }
        }
        return score;
    }

    public final boolean isPerfect() {
        // True only when both sides hold exactly five answers; whether those answers match is not
        // checked.
        return getMyAnswerCount() == 5 && getPeerAnswerCount() == 5;
    }

    /**
     * questionIndex is the question index and answer the chosen answer. Padded slots hold 0
     * until they are set.
     */
    public final void updateMyAnswer(int questionIndex, int answer) {
        // Pad the list with zeros so that index questionIndex exists.
        if (questionIndex >= this.myAnswers.size()) {
            int size = this.myAnswers.size();
            if (size <= questionIndex) {
                while (true) {
                    this.myAnswers.add(0);
                    // Adds questionIndex - size + 1 zeros. Example: size 2 and questionIndex 4 adds
                    // three zeros, giving size 5.
                    if (size == questionIndex) {
                        break;
                    }
                    size++;
                }
            }
        }
        Logger.e("QuizInfoEx", "updateMySelect() size = " + this.myAnswers.size() + ", questionIndex = " + questionIndex);
        // After any padding, an existing answer at questionIndex is overwritten; a negative index
        // skips the padding and makes set throw.
        this.myAnswers.set(questionIndex, Integer.valueOf(answer));
    }
}
