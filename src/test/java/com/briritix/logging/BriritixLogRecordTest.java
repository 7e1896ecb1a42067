package com.briritix.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class BriritixLogRecordTest {

    @Test
    void formatMessageStopsAtTheFirstMissingArgument() {
        String[] four = { "a", "b", "c", "7" };
        assertEquals("a: b=\"c\" (#7)", BriritixLogRecord.formatMessage("%1: %2=\"%3\" (#%4)", four));
        // %5 has no value: the rest of the text is copied once, from that marker on
        assertEquals("a: b=\"c\" (#7) %5", BriritixLogRecord.formatMessage("%1: %2=\"%3\" (#%4) %5", four));
        assertEquals("x %0 %1", BriritixLogRecord.formatMessage("x %0 %1", four));
    }
}
