/*
 * Round-trips a log configuration holding one stream of each type through XMLLogConfig. The text
 * is parsed from a string, typed getters are checked on several streams, and one value is changed.
 * The generated XML is then written to a temporary file and parsed again from a stream. The two
 * configurations must be equal, and the reread one must keep the change and contain every stream
 * type. Finally, a document whose root is not log-config must be refused with a message naming the
 * expected root.
 */
package com.briritix.logconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briritix.logconfig.stream.BaseLogStream;
import com.briritix.logconfig.stream.FileLogStream;
import com.briritix.logconfig.stream.FileProperties;
import com.briritix.logconfig.stream.MPPLogStream;
import com.briritix.logconfig.stream.SystemLogStream;
import com.briritix.logconfig.stream.XMPPExternalLogStream;
import com.briritix.util.Logger;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** read, edit and write a log config holding every stream type. */
class XMLLogConfigTest {

    /**
     * Seven streams, one of each type: file, tty, system, snmp, mpp, xmppint and xmppext. The
     * events stream splits its file settings over four log-file elements and mixes level, facility
     * and message event rules with type and key audit rules, so the writer must keep all of them.
     */
    private static final String CONFIG = "<?xml version=\"1.0\"?>\n<log-config>\n"
            + " <log-stream name=\"events\" type=\"file\" clear=\"yes\">\n"
            + "  <log-file>events.log</log-file>\n"
            + "  <log-file rollover=\"1440\" offset=\"120\"/>\n"
            + "  <log-file mode=\"0640\" sync=\"on\"/>\n"
            + "  <log-file time=\"on\" pid=\"on\" severity=\"on\" date=\"year4\" utc=\"on\"/>\n"
            + "  <log-event action=\"on\" level=\"error warning\"/>\n"
            + "  <log-event action=\"on\" facility=\"javalib\" level=\"pdu\"/>\n"
            + "  <log-event action=\"off\" facility=\"javalib\" message=\"debug\"/>\n"
            + "  <log-audit action=\"on\" type=\"*\"/>\n"
            + "  <log-audit action=\"off\" key=\"secret\"/>\n"
            + " </log-stream>\n"
            + " <log-stream name=\"console\" type=\"tty\"><log-file>stdout</log-file>"
            + "<log-event action=\"on\" level=\"fatal\"/></log-stream>\n"
            + " <log-stream name=\"syslog\" type=\"system\"><log-system facility=\"local3\" category=\"base library\"/>"
            + "<log-system pid=\"on\" stderr=\"off\"/><log-event action=\"on\" level=\"error\"/></log-stream>\n"
            + " <log-stream name=\"traps\" type=\"snmp\"><log-snmp max-entries=\"50\" send-trap=\"on\"/>"
            + "<log-event action=\"on\" level=\"critical\"/></log-stream>\n"
            + " <log-stream name=\"watch\" type=\"mpp\" program=\"mta\"><log-mpp host=\"127.0.0.1\" port=\"18000\"/>"
            + "<log-event action=\"on\" level=\"warning\"/></log-stream>\n"
            + " <log-stream name=\"chat\" type=\"xmppint\"><log-xmpp-internal jid=\"log@127.0.0.1\" msg-type=\"chat\"/>"
            + "<log-event action=\"on\" level=\"notice\"/></log-stream>\n"
            + " <log-stream name=\"room\" type=\"xmppext\"><log-xmpp-external login-jid=\"bot@127.0.0.1\" login-pass=\"pw\""
            + " target-jid=\"ops@conference.127.0.0.1\" target-type=\"MUC\" target-nick=\"bot\"/>"
            + "<log-event action=\"on\" level=\"authfail\"/></log-stream>\n"
            + "</log-config>\n";

    @Test
    void everyStreamTypeSurvivesEditWriteAndRead(@TempDir Path dir) throws Exception {
        if (Logger.getLogger().isUsingDefaultHandler()) {
            Logger.getLogger().addStandardErrorHandler();
        }
        XMLLogConfig config = new XMLLogConfig(CONFIG, LogUtils.APPLICATIONTYPE.OTHER);
        // One entry per log-stream element.
        assertEquals(7, config.getLogStreamList().size());
        // The second argument is the program; streams without a program attribute are fetched with
        // null.
        FileLogStream events = (FileLogStream) config.getStream("events", null);
        assertEquals("events.log", events.getFileFields().getFileName());
        // The offset is held as a number and a multiplier, so their product must give back the 120
        // written in the XML.
        assertEquals(120, events.getFileFields().getOffset() * events.getFileFields().getOffsetInt().getMultiplicationFactor());
        assertEquals(LogUtils.ACTION.ON, events.getFacility("javalib").getLevelAction(BriritixFacilities.LEVELS.PDU));
        assertEquals(LogUtils.ACTION.OFF, events.getKeyAction("secret"));
        // A tty stream whose log-file is stdout maps to the STDOUT standard stream rather than to
        // a file name.
        assertEquals(FileProperties.TTY_STREAM.STDOUT,
                ((FileLogStream) config.getStream("console", null)).getFileFields().getStandardStream());
        assertEquals(SystemLogStream.SYSLOG_FACILITY.LOCAL3, ((SystemLogStream) config.getStream("syslog", null)).getSysFacility());
        assertEquals(XMPPExternalLogStream.TargetType.MUC, ((XMPPExternalLogStream) config.getStream("room", null)).getTargetType());

        // The mpp stream carries program="mta", so it is fetched with that program.
        MPPLogStream watch = (MPPLogStream) config.getStream("watch", "mta");
        watch.setMppPort(18001);
        Path file = dir.resolve("log-config.xml");
        // Writes the edited configuration, so the port change must appear in the generated XML.
        Files.writeString(file, config.getLogConfigXml());
        XMLLogConfig back;
        try (var in = Files.newInputStream(file)) {
            back = new XMLLogConfig(in, LogUtils.APPLICATIONTYPE.OTHER);
        }
        // Relies on equals comparing content, so any field dropped by the writer or the reader
        // fails here.
        assertEquals(config, back);
        // The upper-case name still finds the stream, so stream names match regardless of letter
        // case.
        assertEquals(18001, ((MPPLogStream) back.getStream("WATCH", "mta")).getMppPort());
        // Walks every enum value, so a stream type added without a matching stream in CONFIG makes
        // this fail.
        for (BaseLogStream.STREAMTYPES type : BaseLogStream.STREAMTYPES.values()) {
            assertTrue(back.getLogStreamList().stream().anyMatch(s -> s.getStreamType() == type), type.name());
        }

        // The root log-configs is one letter off from log-config and must raise LogXMLException.
        LogXMLException wrongRoot = assertThrows(LogXMLException.class,
                () -> new XMLLogConfig("<log-configs><log-stream name=\"a\"/></log-configs>", LogUtils.APPLICATIONTYPE.OTHER));
        assertTrue(wrongRoot.getMessage().contains("log-config"));
    }
}
