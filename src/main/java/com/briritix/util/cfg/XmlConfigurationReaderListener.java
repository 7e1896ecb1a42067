package com.briritix.util.cfg;

import com.briritix.util.Briritix;
import com.briritix.util.Logger;
import com.briritix.util.data.DataCodecException;
import com.briritix.util.data.DataReaderTrackingListener;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Customizable reader tracking listener used with XmlConfiguration.
 */
public class XmlConfigurationReaderListener extends DataReaderTrackingListener {

    private String id;
    private Logger logger;

    public XmlConfigurationReaderListener(String id) {
        this.logger = Logger.getLogger();
        if (id == null) {
            throw new NullPointerException("id cannot be null");
        }
        // The id is trimmed and given one trailing space to prefix log lines, e.g. " smtp "
        // becomes "smtp ".
        this.id = id.trim() + " ";
    }

    /**
     * Resolves simple variables to be used in the configuration files.
     * Variables are in format <tt>$(variable.sub.name)</tt>.  
     * @param path Path potentially with variable
     * @return Decoded path
     */
    public static String resolvePathVariables(String path) {
        // Null passes through unchanged.
        if (path == null) {
            return null;
        }
        // Plain text replacement of every occurrence, e.g. "$(briritix.dir.etc)a.xml" becomes
        // getEtcDir() + "a.xml". Unknown $(...) tokens are left as they are.
        path = path.replace("$(briritix.dir.bin)", Briritix.getBinDir());
        path = path.replace("$(briritix.dir.etc)", Briritix.getEtcDir());
        path = path.replace("$(briritix.dir.lib)", Briritix.getLibDir());
        path = path.replace("$(briritix.dir.log)", Briritix.getLogDir());
        path = path.replace("$(briritix.dir.tmp)", Briritix.getTmpDir());
        return path;
    }
    
    @Override
    public final String onDecode(String path, String value) throws DataCodecException {
        if (value == null) {
            return null;
        }
        value = resolvePathVariables(value);

        //Test hostid
        if (path.equals("hostid") && value != null && value.trim().equals("$(local.host.name)")) {
            try {
                value = InetAddress.getLocalHost().getHostName();
            } catch (UnknownHostException e) {
                // An unresolvable local host name becomes a decode error instead of leaving the
                // raw token in the configuration.
                throw new DataCodecException("$(local.host.name) identifier cannot be determined");
            }
        }
        return value;
    }

    @Override
    public final void onRead(String aName, String aLabel, boolean aDefault, boolean aNewName,
            boolean aUpdatedName, String aRawValue, String aDecodedValue) {
        StringBuilder sb = new StringBuilder();

        sb.append(id);

        sb.append(aLabel).append(aUpdatedName ? " has changed to" : " set to");
        if (aDefault) {
            sb.append(" default");
        }

        //Display value
        if (aDecodedValue != null) {
            sb.append(" \"").append(aDecodedValue).append("\"");
        } else if (!aDefault || aRawValue == null) {
            sb.append(" NULL");
        }

        //Display encoded value
        if (aRawValue != null && !aRawValue.equals(aDecodedValue)) {
            sb.append(" (\"").append(aRawValue).append("\")");
        }

        //Log level depends on whether the value changed or is read for the first time
        if (aUpdatedName) {
            logger.config(sb.toString());
        } else if (aNewName) {
            logger.finer(sb.toString());
        } else {
            logger.finest(sb.toString());
        }
    }
}
