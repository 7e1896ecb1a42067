package com.briritix.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briritix.util.Logger;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** L30: javalib messages and audits through native logging set up from an XML config, and listeners. */
class MessageFacilityTest {

    @Test
    void xmlConfigSendsMessagesAndAuditsToItsFileStream(@TempDir Path dir) throws Exception {
        if (Logger.getLogger().isUsingDefaultHandler()) {
            Logger.getLogger().addStandardErrorHandler();
        }
        Path log = dir.resolve("l30.log");
        Path config = dir.resolve("l30.xml");
        Files.writeString(config, "<log-config>\n<log-stream name=\"main\" type=\"file\">\n<log-file>" + log
                + "</log-file>\n<log-event action=\"on\" level=\"warning\"/>\n</log-stream>\n</log-config>\n");
        MessageFacility.register(61, BriritixJavaLib.facilityName, "Java library", BriritixJavaLib.messages);
        assertThrows(IllegalArgumentException.class,
                () -> MessageFacility.register(62, BriritixJavaLib.facilityName, "again", BriritixJavaLib.messages));

        List<BriritixLogRecord> heard = new ArrayList<>();
        LoggingListener listener = heard::add;
        BriritixLogger.addLoggingListener(BriritixLogRecord.MSGlevel.warning, listener);
        try {
            MessageFacility.initializeLoggingUsingXml("l30", config.toString());
            BriritixJavaLib.warning("disk nearly full");
            BriritixJavaLib.detail("conn", "state", "open", 7);
            MessageFacility.audit("Login", new String[] { "user" }, new Object[] { "alice" });
        } finally {
            BriritixLogger.removeLoggingListener(listener);
        }

        List<String> lines = Files.readAllLines(log);
        assertTrue(lines.stream().anyMatch(l -> l.contains("javalib") && l.endsWith(" disk nearly full")), lines::toString);
        assertTrue(lines.stream().anyMatch(l -> l.contains("Login") && l.contains("user=alice")), lines::toString);
        assertEquals(1, heard.size());
        assertEquals(BriritixLogRecord.MSGlevel.warning, heard.get(0).getSeverity());
        assertEquals("javalib", heard.get(0).getFacility());
        assertEquals("disk nearly full", heard.get(0).getFormattedMessage());
    }
}
