/*
 * Checks that after GTKLogHandler.setup, messages logged through GLib's g_log reach the
 * application Logger as LogRecords. The test loads the native glib library through JNA and calls
 * g_log directly. A capturing handler records what arrives and is removed in finally.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.jna.Library;
import com.sun.jna.Native;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import org.junit.jupiter.api.Test;

class GTKLogHandlerTest {

    /** The GLib call a GTK application makes when it logs. */
    interface GLibLog extends Library {
        /**
         * JNA passes the varargs as C variadic arguments, so GLib itself expands the printf-style
         * format.
         */
        void g_log(String domain, int level, String format, Object... args);
    }

    @Test
    void glibMessagesArriveThroughTheLogger() {
        List<LogRecord> records = new ArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                records.add(record);
            }
            @Override
            public void flush() { }
            @Override
            public void close() { }
        };
        Logger logger = Logger.getLogger();
        logger.addHandler(handler);
        try {
            GTKLogHandler.setup();
            GLibLog glib = Native.load("glib-2.0", GLibLog.class);
            // 0x10 is GLib's warning level; the record text shows the format filled in, with %%
            // reduced to one percent sign.
            glib.g_log("MyApp", 0x10, "disk %s at %d%%", "nearly full", 95);
            // Only two records arrive, so this GLib-GObject assertion warning yields no record.
            glib.g_log("GLib-GObject", 0x10, "g_closure_add_invalidate: assertion 'closure != NULL' failed");
            glib.g_log("Gtk", 0x20, "plain message");
        } finally {
            logger.removeHandler(handler);
        }
        assertEquals(2, records.size());
        // The GLib warning is logged at Level.INFO, not WARNING.
        assertEquals(Level.INFO, records.get(0).getLevel());
        assertEquals("GTK WARNING: MyApp: disk nearly full at 95%", records.get(0).getMessage());
        // 0x20 is GLib's message level; this is the second record, which confirms the GObject line
        // was dropped.
        assertEquals("GTK MESSAGE: Gtk: plain message", records.get(1).getMessage());
    }
}
