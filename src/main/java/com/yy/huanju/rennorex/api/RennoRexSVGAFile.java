/*
 * Gives each constant one fixed remote .svga animation URL, which the constructor stores in
 * fileName and getFileName returns. Callers pick an animation by constant and read its URL back.
 * The enum holds no other state and does no lookup, so adding an animation means adding a constant
 * with its URL.
 */
package com.yy.huanju.rennorex.api;

public enum RennoRexSVGAFile {
    BEGIN_SVGA_FILE("https://media.example/ktv/1c2/2OLTpG.svga"),
    GRAB_MIC_SUCCESS_FOR_MYSELF_SVGA_FILE("https://media.example/ktv/1c1/20eqc6.svga"),
    GRAB_MIC_SUCCESS_FOR_OTHERS_SVGA_FILE("https://media.example/ktv/1c1/2R6Ime.svga"),
    GRAB_MIC_ALL_FAIL_SVGA_FILE("https://media.example/ktv/1c2/2ZWeA5.svga"),
    AUDIO_RECOGNITION_SVGA_FILE("https://media.example/ktv/1c2/2C9Hiw.svga"),
    JOIN_FAIL_SVGA_FILE("https://media.example/ktv/1c2/2xu2e6.svga"),
    JOIN_FAIL_DIE_OUT_SVGA_FILE("https://media.example/ktv/1c1/2MrS3B.svga"),
    JOIN_SUCCESS_SCORE_A_SVGA_FILE("https://media.example/ktv/1c2/2xu2eI.svga"),
    JOIN_SUCCESS_SCORE_B_SVGA_FILE("https://media.example/ktv/1c1/2MrS3N.svga"),
    JOIN_SUCCESS_SCORE_C_SVGA_FILE("https://media.example/ktv/1c2/285DqW.svga"),
    JOIN_SUCCESS_SCORE_S_SVGA_FILE("https://media.example/ktv/1c2/2DAIvp.svga"),
    MUSIC_LIBRARY_LOADING_SVGA_FILE("https://media.example/ktv/1c2/296Cio.svga"),
    NEXT_SONG_DISPLAY_SVGA_FILE("https://media.example/ktv/1c2/2DAIiF.svga"),
    JALDEVIK_ROB("https://media.example/ktv/1c2/29DY4c.svga"),
    JALDEVIK_ELIMINATE("https://media.example/ktv/1c2/2UYtPj.svga"),
    /**
     * Countdown animations come in three sets of ONE, TWO and THREE: the plain ones here, the
     * _GRAY ones below and the _SINGLE ones at the end, each with its own URL.
     */
    COUNTDOWN_FROM_ONE("https://media.example/ktv/1c2/2CD1uM.svga"),
    COUNTDOWN_FROM_TWO("https://media.example/ktv/1c1/2Rw8zq.svga"),
    COUNTDOWN_FROM_THREE("https://media.example/ktv/1c2/0MPSmZ.svga"),
    COUNTDOWN_FROM_ONE_GRAY("https://media.example/ktv/1c2/2OPD84.svga"),
    COUNTDOWN_FROM_TWO_GRAY("https://media.example/ktv/1c2/29AyuQ.svga"),
    COUNTDOWN_FROM_THREE_GRAY("https://media.example/ktv/1c2/245tpa.svga"),
    /**
     * The _SINGLE constants pair with BEGIN_SVGA_FILE, AUDIO_RECOGNITION_SVGA_FILE and
     * NEXT_SONG_DISPLAY_SVGA_FILE above, but they point to different files.
     */
    BEGIN_SINGLE_SVGA_FILE("https://media.example/ktv/1c2/2VWDWX.svga"),
    AUDIO_RECOGNITION_SINGLE_SVGA_FILE("https://media.example/ktv/1c2/2abIbH.svga"),
    NEXT_SONG_DISPLAY_SINGLE_SVGA_FILE("https://media.example/ktv/1c2/289q8z.svga"),
    COUNTDOWN_FROM_ONE_SINGLE("https://media.example/ktv/1c2/2ABr6E.svga"),
    COUNTDOWN_FROM_TWO_SINGLE("https://media.example/ktv/1c2/2yzfuU.svga"),
    COUNTDOWN_FROM_THREE_SINGLE("https://media.example/ktv/1c2/2KL1GZ.svga");
    
    /**
     * Holds the full URL, not a bare file name, and is set once per constant.
     */
    private final String fileName;

    RennoRexSVGAFile(String str) {
        this.fileName = str;
    }

    /**
     * Returns the complete URL string as stored, ready to hand to an animation loader.
     */
    public final String getFileName() {
        return this.fileName;
    }
}
