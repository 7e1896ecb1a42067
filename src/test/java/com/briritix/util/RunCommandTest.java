/*
 * Tests RunCommand.splitCommand on quoting and spacing, and run on a shell script's exit code,
 * stdout and stderr, plus a timeout that cuts a slow process short.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import org.junit.jupiter.api.Test;

class RunCommandTest {

    @Test
    void splitCommandKeepsQuotedArgumentsAndWhatFollows() {
        assertEquals(List.of("a", "b c", "d"), RunCommand.splitCommand("a 'b c' d"));
        // Runs of spaces and leading or trailing spaces make no empty arguments, and double quotes
        // group words like single quotes.
        assertEquals(List.of("x", "y z", "w", "v"), RunCommand.splitCommand("  x \"y z\"  w v "));
        // An unclosed quote gives null.
        assertNull(RunCommand.splitCommand("a 'b c"));
    }

    @Test
    void runGivesExitCodeOutputAndTimesOut() throws Exception {
        // Under sh -c, the word after the script becomes $0 and the next becomes $1, so err goes
        // to stderr and a  b, with its double space, goes to stdout.
        RunCommand cmd = new RunCommand("sh -c 'echo \"$1\"; echo \"$0\" >&2; exit 3' err 'a  b'");
        assertEquals(3, cmd.run());
        assertEquals("a  b\n", cmd.getStdOut());
        assertEquals("err\n", cmd.getStdErr());

        RunCommand slow = new RunCommand(new String[] {"sh", "-c", "echo started; sleep 5"});
        slow.setTimeout(500);
        long start = System.currentTimeMillis();
        // A timeout makes run return -1, yet output printed before it is kept.
        assertEquals(-1, slow.run());
        assertEquals("started\n", slow.getStdOut());
        // Finishing well under the 5 second sleep shows the process was not waited out.
        assertEquals(true, System.currentTimeMillis() - start < 4000);
    }
}
