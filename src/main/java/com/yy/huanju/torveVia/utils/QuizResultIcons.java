package com.yy.huanju.torveVia.utils;

import dora.voice.changer.R;

/**
 * Icons for a quiz result: one per score step (a quiz has five questions, so scores are 0, 20,
 * ..., 100) and one per QuizLevel.
 */
public final class QuizResultIcons {
    private static final int[] SCORE_ICONS = {
            R.drawable.anonymous_quiz_score_0,
            R.drawable.anonymous_quiz_score_20,
            R.drawable.anonymous_quiz_score_40,
            R.drawable.anonymous_quiz_score_60,
            R.drawable.anonymous_quiz_score_80,
            R.drawable.anonymous_quiz_score_100
    };

    private QuizResultIcons() {
    }

    /** A score between the steps shows the step below it; below 0 or above 100 is held to the range. */
    public static int getScoreIconRes(int score) {
        int step = Math.max(0, Math.min(score, 100)) / 20;
        return SCORE_ICONS[step];
    }

    /** A null level shows as C, the lowest, as QuizSession gives C for no right answer. */
    public static int getLevelIconRes(QuizLevel level) {
        if (level == null) {
            return R.drawable.anonymous_quiz_level_c;
        }
        switch (level) {
            case SSS:
                return R.drawable.anonymous_quiz_level_sss;
            case SS:
                return R.drawable.anonymous_quiz_level_ss;
            case S:
                return R.drawable.anonymous_quiz_level_s;
            case A:
                return R.drawable.anonymous_quiz_level_a;
            case B:
                return R.drawable.anonymous_quiz_level_b;
            default:
                return R.drawable.anonymous_quiz_level_c;
        }
    }
}
