package com.briritix.logconfig;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briritix.logconfig.stream.LogFieldProperties;
import com.briritix.util.Logger;

import org.junit.jupiter.api.Test;

/** L33: the sample audit and event lines of a file stream. */
class LogUtilsTest {

    @Test
    void fileExampleRecordsAreReadBackFromTheSampleLog() {
        if (Logger.getLogger().isUsingDefaultHandler()) {
            Logger.getLogger().addStandardErrorHandler();
        }
        LogFieldProperties props = new LogFieldProperties();
        props.setLogField(LogFieldProperties.LOGFIELDS.SEVERITY, LogUtils.ACTION.ON);
        String[] records = LogUtils.getFileExampleLogRecord(props);
        assertTrue(records[0].contains("auditType") && records[0].contains("<audit log record message>"), records[0]);
        assertTrue(records[1].contains("<event log PDU record message>"), records[1]);
    }
}
