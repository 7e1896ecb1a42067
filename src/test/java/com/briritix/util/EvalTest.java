/*
 * Runs Eval.main over a sequence of expressions and checks its printed output. runMain captures
 * System.out, and RSSReaderTest reuses it.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class EvalTest
{
    /**
     * Swaps System.out for an in-memory stream, runs main, and restores the old stream in finally
     * even if main throws, then returns what was printed.
     */
    static String runMain(Runnable main)
    {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            main.run();
        } finally {
            System.setOut(old);
        }
        return out.toString();
    }

    @Test
    void mainEvaluatesAssignmentsAndBooleans()
    {
        // Assignments carry over between arguments: b sees a as 3, giving 3*4+1 = 13. The last
        // argument is cut short.
        String out = runMain(() -> Eval.main(new String[] { "a=3", "b=a*4+1", "b>12 && !(a==2)", "1+" }));
        assertTrue(out.contains("=== a=3\n-> 3 (Integer)"), out);
        assertTrue(out.contains("=== b=a*4+1\n-> 13 (Integer)"), out);
        assertTrue(out.contains("=== b>12 && !(a==2)\n-> true (Boolean)"), out);
        // The malformed expression is reported in the output, and main does not throw.
        assertTrue(out.contains("MalformedExprException: Incomplete expression"), out);
    }
}
