/*
 * Holds one quiz result row: match and quiz ids, the quiz source, an int score and a level, plus
 * the room screen info held by WithImageItemData. Values are fixed at construction, and
 * getItemType replaces the base layout id with this row's own.
 */
package com.yy.huanju.torveVia.matchedroom.model;

import kotlin.Metadata;

import com.yy.huanju.torveVia.utils.QuizFrom;
import com.yy.huanju.torveVia.utils.QuizLevel;

import dora.voice.changer.R;

import app.torvevia.room.mic.AnonymousRoomInfo;

@Metadata
public final class QuizResultItemData extends WithImageItemData {

    private final long matchId;
    private final int quizId;
    private final QuizFrom from;
    private final int score;
    private final QuizLevel level;

    public QuizResultItemData(long matchId, int quizId, QuizFrom from, int score, QuizLevel level, AnonymousRoomInfo roomScreenInfo) {
        // The base constructor rejects a null roomScreenInfo; from and level are kept unchecked.
        super(roomScreenInfo);
        this.matchId = matchId;
        this.quizId = quizId;
        this.from = from;
        this.score = score;
        this.level = level;
    }

    public final QuizFrom getFrom() {
        return this.from;
    }

    public final QuizLevel getLevel() {
        return this.level;
    }

    public final long getMatchId() {
        return this.matchId;
    }

    public final int getQuizId() {
        return this.quizId;
    }

    public final int getScore() {
        return this.score;
    }

    @Override
    public int getItemType() {
        return R.layout.d4;
    }

}
