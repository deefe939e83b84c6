package app.text.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The character-name input's length limit: a Chinese character counts two, anything else one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LengthLimitFilterTest {

    private static CharSequence type(int max, String text, int from, int to, String typed) {
        return new LengthLimitFilter(max).filter(typed, 0, typed.length(), new SpannedString(text), from, to);
    }

    @Test
    public void whatFitsIsKeptAndAFullInputTakesNothing() {
        assertNull(type(6, "ab", 2, 2, "中c"));
        assertEquals("", type(4, "中中", 2, 2, "a"));
    }

    @Test
    public void whatOverflowsIsCutBeforeTheFirstCharacterThatDoesNotFit() {
        assertEquals("中", type(5, "abc", 3, 3, "中中"));
        assertEquals("", type(3, "ab", 2, 2, "中"));
        // half an emoji is never kept
        assertEquals("", type(3, "ab", 2, 2, "\uD83D\uDE00"));
    }

    @Test
    public void replacedChineseTextFreesTwoPlacesEach() {
        assertNull(type(4, "中中", 1, 2, "ab"));
    }
}
