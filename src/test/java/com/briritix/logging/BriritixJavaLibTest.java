/*
 * Drives the logging library end to end. A listener is registered at notice level, and a
 * configuration with a file stream and an snmp stream is written to a temporary directory and
 * loaded. Messages and audits are then sent. The test checks what reached the listener, the exact
 * lines in the log file, the isLogging answers, registration of a new facility, and the fallback
 * file used when no XML is given. The listener registry is static, so the finally block removes
 * the listener.
 */
package com.briritix.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.briritix.util.Briritix;

class BriritixJavaLibTest
{
    @Test
    void messageReachesListenerAndLogFile(@TempDir Path dir) throws Exception
    {
        List<BriritixLogRecord> got = new ArrayList<>();
        // Each delivered record is collected in got.
        LoggingListener listener = got::add;
        BriritixLogger.addLoggingListener(BriritixLogRecord.MSGlevel.notice, listener);
        Path log = dir.resolve("test.log");
        // The file stream logs several levels but turns notice off for javalib alone; audits are
        // on for type login and for every key.
        Path config = Files.writeString(dir.resolve("log.xml"), "<log-config>\n"
            + "<log-stream name=\"main\" type=\"file\"><log-file>" + log + "</log-file>"
            + "<log-event action=\"on\" level=\"detail warning notice success information\"/>"
            + "<log-event action=\"off\" facility=\"javalib\" level=\"notice\"/>"
            + "<log-audit action=\"on\" type=\"login\"/><log-audit action=\"on\" key=\"*\"/></log-stream>\n"
            + "<log-stream name=\"snmp\" type=\"snmp\"><log-event action=\"on\" level=\"all\"/></log-stream>\n"
            + "</log-config>\n");
        try {
            // Loads the file written above under program name tester, which then appears in each
            // log line.
            MessageFacility.initializeLoggingUsingXml("tester", config.toString());
            BriritixJavaLib.detail("conn", "state", "open", 7);
            BriritixJavaLib.warning("disk low");
            BriritixJavaLib.notice("facility javalib has notices off");
            MessageFacility.audit("login", new String[] { "user", "ok" }, new Object[] { "ann", true });
            MessageFacility.audit("logout", new String[] { "user" }, new Object[] { "ann" });

            // Detail is below the listener's notice level, so it is not delivered.
            assertEquals(2, got.size(), "detail is below the listener's level");
            assertEquals(BriritixLogRecord.MSGlevel.warning, got.get(0).getSeverity());
            assertEquals("javalib", got.get(0).getFacility());
            assertEquals("disk low", got.get(0).getFormattedMessage());

            List<String> lines = Files.readAllLines(log);
            // Exactly three lines: detail, warning and the login audit; the javalib notice and the
            // logout audit are not written.
            assertEquals(3, lines.size(), lines.toString());
            // Detail arguments are joined with " | ".
            assertTrue(lines.get(0).endsWith(" tester DETAIL javalib detail: conn | state | open | 7"), lines.get(0));
            assertTrue(lines.get(1).endsWith(" tester WARNING javalib warning: disk low"), lines.get(1));
            // Audit fields are written as name=value pairs in the order given.
            assertTrue(lines.get(2).endsWith(" tester AUDIT login user=ann ok=true"), lines.get(2));
            assertTrue(MessageFacility.isLogging(BriritixJavaLib.MSG_javalib_success));
            // isLogging follows the loaded configuration: success is among the enabled levels,
            // while notice is off for javalib.
            assertFalse(MessageFacility.isLogging(BriritixJavaLib.MSG_javalib_notice));

            // a registered facility names its messages; a second registration is refused
            int msgid = 0x50FA0007;
            // Registers facility testfac with one message named hello; the 7 given with it is
            // logged as INFORMATION.
            MessageFacility.register(0xFA, "testfac", "test facility",
                new MsgIdTableElement[] { new MsgIdTableElement("hello", msgid, 7) });
            MessageFacility.log(msgid, new String[] { "hi" });
            assertTrue(Files.readString(log).endsWith(" tester INFORMATION testfac hello: hi\n"));
            // A second registration of the same facility name is refused even under a different
            // number.
            assertThrows(IllegalArgumentException.class, () -> MessageFacility.register(0xFB, "testfac", "again", null));

            // without an XML config, records go to isodelog.log in the log directory
            MessageFacility.initializeLogging("", "tester2");
            // Sent after reinitialising without XML, so it goes to isodelog.log in the log
            // directory under program tester2.
            BriritixJavaLib.notice("to the default file");
            assertTrue(Files.readString(Path.of(Briritix.getLogDir(), "isodelog.log"))
                .contains(" tester2 NOTICE javalib notice: to the default file\n"));
            // The listener stays registered across reinitialisation, so this notice adds a third
            // record.
            assertEquals(3, got.size());
        } finally {
            BriritixLogger.removeLoggingListener(listener);
        }
    }
}
