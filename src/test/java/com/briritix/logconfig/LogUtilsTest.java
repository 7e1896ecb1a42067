/*
 * Checks the two sample lines, audit first and event second, that LogUtils.getFileExampleLogRecord
 * returns for a set of chosen fields. The first case turns severity on and facility off, and
 * matches the event line against a pattern because it starts with the current date. The second
 * case drops date and time and adds the process id, so the whole event line is known and compared
 * exactly.
 */
package com.briritix.logconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briritix.logconfig.stream.LogFieldProperties;
import com.briritix.util.Logger;

import org.junit.jupiter.api.Test;

/** the sample audit and event lines of a file stream, with the fields chosen. */
class LogUtilsTest {

    @Test
    void fileExampleRecordsShowTheChosenFields() {
        if (Logger.getLogger().isUsingDefaultHandler()) {
            Logger.getLogger().addStandardErrorHandler();
        }
        LogFieldProperties props = new LogFieldProperties();
        props.setLogField(LogFieldProperties.LOGFIELDS.SEVERITY, LogUtils.ACTION.ON);
        props.setLogField(LogFieldProperties.LOGFIELDS.FACILITY, LogUtils.ACTION.OFF);
        // Index 0 is the audit sample and index 1 the event sample.
        String[] records = LogUtils.getFileExampleLogRecord(props);
        assertTrue(records[0].contains("auditType") && records[0].contains("<audit log record message>"), records[0]);
        // With severity switched on the level shows as the letter P, no facility name appears, and
        // the date must carry a four-digit year.
        assertTrue(records[1].matches("\\d{4}-\\d\\d-\\d\\d .* logconf P pdu: <event log PDU record message>"), records[1]);

        props = new LogFieldProperties();
        props.setDate(LogFieldProperties.DATEOPTIONS.NONE);
        props.setLogField(LogFieldProperties.LOGFIELDS.TIME, LogUtils.ACTION.OFF);
        props.setLogField(LogFieldProperties.LOGFIELDS.PID, LogUtils.ACTION.ON);
        props.setLogField(LogFieldProperties.LOGFIELDS.FACILITY, LogUtils.ACTION.ON);
        records = LogUtils.getFileExampleLogRecord(props);
        // The samples use the id of the running process, so it is read here for the comparison.
        long pid = ProcessHandle.current().pid();
        assertTrue(records[0].startsWith(pid + " logconf AUDIT auditType"), records[0]);
        // With fresh properties the level is spelt out as PDU and the facility javalib appears,
        // since FACILITY is switched on.
        assertEquals(pid + " logconf PDU javalib pdu: <event log PDU record message>", records[1]);
    }
}
