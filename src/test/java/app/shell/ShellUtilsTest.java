package app.shell;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A shell command run through exec2 whose output is larger than a pipe holds still ends and gives its output. */
public class ShellUtilsTest {

    @Test(timeout = 30000)
    public void aCommandWithMoreOutputThanThePipeHoldsEnds() {
        ShellUtils.CommandResult out = ShellUtils.exec2("seq 1 100000", false);
        assertEquals(0, out.exitCode);
        assertEquals(100000, out.output.split(ShellUtils.lineSeparator).length);
        // the same on the error output, which the result does not keep
        ShellUtils.CommandResult err = ShellUtils.exec2("seq 1 100000 1>&2", false);
        assertEquals(0, err.exitCode);
        assertEquals("", err.output);
    }
}
