/*
 * Checks the logging facility data loaded from the shipped message definitions and what other
 * classes build on it. That covers javalib message levels and descriptions, a catalogue search,
 * the predefined event and audit presets for one application type, and the audit key and type
 * tables. The second test overwrites the shipped msgdat file, reruns the private parser by
 * reflection and checks that a message line without a level is dropped. The file and the static
 * facility table are shared with other tests, so the finally block puts both back.
 */
package com.briritix.logconfig;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briritix.util.Briritix;
import com.briritix.util.Logger;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** facilities from the shipped msgdat, catalogue look-up, presets and audit tables. */
class BriritixFacilitiesTest {

    /**
     * Runs once before both tests; the handler is added only while the logger reports its default
     * handler.
     */
    @BeforeAll
    static void handler() {
        if (Logger.getLogger().isUsingDefaultHandler()) {
            Logger.getLogger().addStandardErrorHandler();
        }
    }

    @Test
    void javalibFacilityWithCatalogueDescriptionsPresetsAndAudits() {
        assertTrue(BriritixFacilities.getFacilityNames().contains("javalib"));
        // Fetched as "JavaLib" although it is listed as "javalib", so the look-up must not depend
        // on letter case.
        FacilityDetail javalib = BriritixFacilities.getFacilityDetail("JavaLib");
        assertEquals(BriritixFacilities.LEVELS.PDU, javalib.getMsgLevel("pdu"));
        assertEquals(BriritixFacilities.LEVELS.WARNING, javalib.getMsgLevel("badservicestate"));
        assertEquals("The contents of a protocol data unit.", javalib.getMsgDescription("pdu"));
        assertEquals("Messages logged by the Java library.", javalib.getFacilityDescription());

        XMLBrowser browser = new XMLBrowser();
        // A successful search fills the browser's public fields, which the next two lines read.
        assertTrue(browser.searchCatalogue("javalib", "warning"));
        assertEquals("Check the configuration named in the message.", browser.actionDescription);
        assertEquals("warning", browser.serverity);

        AppSpecificSettings settings = new AppSpecificSettings(LogUtils.APPLICATIONTYPE.MVAULTDUA);
        assertTrue(settings.appSpecificFacilityContains("JAVALIB"));
        // Compared as lists, so the presets must come back in this order, not merely as this set.
        assertEquals(List.of("Turn off logging", "Log errors and warnings", "Detailed Logging", "Debug Logging"),
                List.copyOf(settings.getPreDefinedEventSettings().keySet()));
        EventLogSettings errorsAndWarnings = settings.getPreDefinedEventSettings().get("Log errors and warnings");
        assertEquals(LogUtils.ACTION.ON, errorsAndWarnings.getValueOfGlobalLevel(BriritixFacilities.LEVELS.WARNING));
        // A level that the preset does not name stays UNSET rather than OFF.
        assertEquals(LogUtils.ACTION.UNSET, errorsAndWarnings.getValueOfGlobalLevel(BriritixFacilities.LEVELS.NOTICE));
        assertEquals(LogUtils.ACTION.ON,
                settings.getPredefinedAuditSettings().get("Log all audits").getGlobalAuditKey());
        assertArrayEquals(new String[] { "ca_error", "ca_success" },
                BriritixAudits.getAuditKeys(LogUtils.APPLICATIONTYPE.MVAULTDUA));
        assertArrayEquals(new String[] { "sodiumca" }, BriritixAudits.getAuditTypes(LogUtils.APPLICATIONTYPE.MVAULTDUA));
        // An application type with no audits yields an empty array, not null.
        assertEquals(0, BriritixAudits.getAuditTypes(LogUtils.APPLICATIONTYPE.OTHER).length);
    }

    @Test
    void anMLineWithoutALevelIsSkipped() throws Exception {
        Path msgdat = Paths.get(Briritix.getShareDir(), "messages", "isodemsg.msgdat");
        byte[] shipped = Files.readAllBytes(msgdat);
        // Forces static initialisation now, so the shipped file has been read before it is
        // overwritten below; otherwise the first load would parse the test text.
        Class.forName(BriritixFacilities.class.getName()); // loads the shipped file first
        Method parse = BriritixFacilities.class.getDeclaredMethod("parseFacilities");
        parse.setAccessible(true);
        try {
            // One facility, a message line with only an id, one message line with a level, and a
            // trailing blank line.
            Files.writeString(msgdat, "F extra\nM nolevel 0x1\nM levelled 0x2 ERROR\n\n");
            // parseFacilities is static, hence the null receiver.
            parse.invoke(null);
            FacilityDetail extra = BriritixFacilities.getFacilityDetail("extra");
            assertEquals(Set.of("levelled"), Set.copyOf(extra.getMessages()));
            assertEquals(BriritixFacilities.LEVELS.ERROR, extra.getMsgLevel("levelled"));
        } finally {
            // Restores the shipped bytes and removes the added facility name, so later tests see
            // only the shipped facilities.
            Files.write(msgdat, shipped);
            BriritixFacilities.getFacilityNames().remove("extra");
        }
    }
}
