/*
 * Checks that a configuration read listener expands directory placeholders and logs each value it
 * sees. Placeholders with the known directory names are replaced by the matching directory paths,
 * and an unknown one is left as written. Two readers that share one listener then read a
 * certificate path, while a handler on the shared logger captures the records.
 */
package com.briritix.util.cfg;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.briritix.util.Briritix;
import com.briritix.util.Logger;
import com.briritix.util.data.DataNodeReader;
import com.briritix.util.data.DataNodeXMLProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.jupiter.api.Test;

class XmlConfigurationReaderListenerTest {

    @Test
    void resolvesBriritixDirsAndLogsDecodedValueFirst() throws Exception {
        assertEquals(Briritix.getBinDir() + "a " + Briritix.getEtcDir() + "b " + Briritix.getLibDir() + "c "
                + Briritix.getLogDir() + "d " + Briritix.getTmpDir() + "e $(briritix.dir.x)",
                XmlConfigurationReaderListener.resolvePathVariables("$(briritix.dir.bin)a $(briritix.dir.etc)b "
                        + "$(briritix.dir.lib)c $(briritix.dir.log)d $(briritix.dir.tmp)e $(briritix.dir.x)"));

        List<LogRecord> records = new ArrayList<>();
        // Collects every record published to the logger, so messages and levels can be asserted
        // after the handler has been removed.
        Handler handler = new Handler() {
            public void publish(LogRecord r) { records.add(r); }
            public void flush() {}
            public void close() {}
        };
        Logger.getLogger().addHandler(handler);
        try {
            // The label is given with surrounding spaces, but the expected messages start with it
            // trimmed.
            XmlConfigurationReaderListener listener = new XmlConfigurationReaderListener(" smtp ");
            for (String file : new String[] { "a.pem", "b.pem" }) {
                DataNodeReader reader = new DataNodeReader(new DataNodeXMLProvider()
                        .set("<smtp><cert>$(briritix.dir.etc)" + file + "</cert></smtp>").getChildNode("smtp"));
                reader.addListener(listener);
                assertEquals(Briritix.getEtcDir() + file, reader.getString("cert", "SMTP certificate", null));
            }
        } finally {
            Logger.getLogger().removeHandler(handler);
        }
        // The first read of a value is logged at FINER as "set to", and a later different value at
        // CONFIG as "has changed to". Each message shows the expanded value before the raw one.
        assertEquals("smtp SMTP certificate set to \"" + Briritix.getEtcDir() + "a.pem\" (\"$(briritix.dir.etc)a.pem\")",
                records.get(0).getMessage());
        assertEquals(Level.FINER, records.get(0).getLevel());
        assertEquals("smtp SMTP certificate has changed to \"" + Briritix.getEtcDir() + "b.pem\" (\"$(briritix.dir.etc)b.pem\")",
                records.get(1).getMessage());
        assertEquals(Level.CONFIG, records.get(1).getLevel());
    }
}
