/*
 * Tests BriritixCLIArgumentParser with one fixture command, "send". The fixture has a boolean
 * option, a mandatory single value, a single value with a default and no long name, and a
 * multi-value option. One test parses valid command lines, reads the values back by short or long
 * name and checks the help text. The other checks the exact messages of the
 * IllegalArgumentException thrown for bad input.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class BriritixCLIArgumentParserTest
{
    private static BriritixCLIArgumentParser parser()
    {
        // Each add call takes a short name, a long name (null for none), a description, a default
        // value and a mandatory flag; the port default "25" and the -o failure below bear out the
        // last two.
        BriritixCLIArgumentParser p = new BriritixCLIArgumentParser("send", "send messages");
        p.addBoolean("v", "verbose", "verbose output", false, false);
        p.addSingleValue("o", "originator", "sender address", null, true);
        p.addSingleValue("p", null, "port", "25", false);
        p.addMultiVal("r", "recipient", "recipient addresses", null, false);
        return p;
    }

    @Test
    void parsesOptionsAndValues()
    {
        BriritixCLIArgumentParser p = parser();
        // The first element must be the command name; -r collects values until the next option.
        p.parse(new String[] { "send", "--originator", "a@x", "-r", "b@x", "c@x", "-v" });
        assertEquals("a@x", p.getValue("o"));
        assertEquals("25", p.getValue("p"));
        // Values are found by either the short or the long name.
        assertEquals(List.of("b@x", "c@x"), p.getMultiValues("recipient"));
        assertTrue(p.isPresent("verbose"));

        // a new parse starts from the defaults
        p.parse(new String[] { "send", "-o", "-dash", "-p", "2525" });
        // "-dash" was taken as the value of -o although it starts with a dash, because -o expects
        // a value.
        assertEquals("-dash", p.getValue("originator"));
        assertEquals("2525", p.getValue("p"));
        assertFalse(p.isPresent("v"));
        assertTrue(p.getMultiValues("r").isEmpty());
        // A boolean option has no value, so getValue returns null.
        assertNull(p.getValue("v"));

        String help = p.getHelpString();
        // The help text starts with the command and its description, then a usage line that lists
        // each option as -short(--long) <description>.
        assertTrue(help.startsWith("Help for the command \"send\" for send messages\nsend [options]   -o(--originator) <sender address> "), help);
        assertTrue(help.contains("\n -p <port> \n"), help);
    }

    @Test
    void refusesBadCommandLines()
    {
        BriritixCLIArgumentParser p = parser();
        assertEquals("Command \"recv\" not recognised; was expecting \"send\"",
            assertThrows(IllegalArgumentException.class, () -> p.parse(new String[] { "recv" })).getMessage());
        assertThrows(IllegalArgumentException.class, () -> p.parse(new String[0]));
        assertEquals("Missing mandatory argument for sender address(-o or --originator)",
            assertThrows(IllegalArgumentException.class, () -> p.parse(new String[] { "send", "-v" })).getMessage());
        // A long name after a single dash is refused.
        assertEquals("Illegal option -verbose",
            assertThrows(IllegalArgumentException.class, () -> p.parse(new String[] { "send", "-verbose" })).getMessage());
        // A bare word that is not an option is refused, with a differently capitalised message.
        assertEquals("Illegal Option x",
            assertThrows(IllegalArgumentException.class, () -> p.parse(new String[] { "send", "x" })).getMessage());
        assertEquals("Missing value for -o",
            assertThrows(IllegalArgumentException.class, () -> p.parse(new String[] { "send", "-o" })).getMessage());
        // Adding a second option with an existing long name is refused.
        assertThrows(IllegalArgumentException.class, () -> p.addBoolean("x", "verbose", "again", false, false));
    }
}
