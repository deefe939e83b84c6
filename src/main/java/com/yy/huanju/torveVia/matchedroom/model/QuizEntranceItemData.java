/*
 * Carries one quiz entry row: match and quiz ids, where the quiz came from, a title and two option
 * strings, plus the room screen info kept by the WithImageItemData base. All values are set once
 * in the constructor and only read afterwards. getItemType overrides the base, so this row reports
 * its own layout id.
 */
package com.yy.huanju.torveVia.matchedroom.model;

import kotlin.Metadata;

import com.yy.huanju.torveVia.utils.QuizFrom;

import dora.voice.changer.R;

import app.torvevia.room.mic.AnonymousRoomInfo;

@Metadata
public final class QuizEntranceItemData extends WithImageItemData {

    private final long matchId;
    private final int quizId;
    private final QuizFrom from;
    private final String title;
    private final String option1;
    private final String option2;

    public QuizEntranceItemData(long matchId, int quizId, QuizFrom from, String title, String option1, String option2, AnonymousRoomInfo roomScreenInfo) {
        // Only roomScreenInfo is null-checked, by the base constructor; from, title and both
        // options are stored as given and may be null.
        super(roomScreenInfo);
        this.matchId = matchId;
        this.quizId = quizId;
        this.from = from;
        this.title = title;
        this.option1 = option1;
        this.option2 = option2;
    }

    public final QuizFrom getFrom() {
        return this.from;
    }

    public final long getMatchId() {
        return this.matchId;
    }

    public final String getOption1() {
        return this.option1;
    }

    public final String getOption2() {
        return this.option2;
    }

    public final int getQuizId() {
        return this.quizId;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int getItemType() {
        return R.layout.d3;
    }

}
