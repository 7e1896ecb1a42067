package com.briritix.util.cfg;

import com.briritix.util.Briritix;
import com.briritix.util.data.DataAccessException;
import com.briritix.util.data.DataBadFormatException;
import com.briritix.util.data.DataException;
import com.briritix.util.data.DataNode;
import com.briritix.util.data.DataNodeXMLProvider;

import java.io.File;

/**
 * Implementation of configuration provided by XML files.
 */
public class XmlConfiguration {

    private DataNodeXMLProvider dnp;
    private long lastModified;
    private final String fileName;
    private DataNode mainNode;
    private final String mainNodeName;

    /**
     * Constructor
     * @param overrideFileName Name or full path of the file overriding default file configuration
     * @param defFileName Name of default file for configuration. Using override will override only
     * those configuration values which are provided in override file. Cannot be <tt>null</tt>.
     * @param mainNodeName Name of the main node. Cannot be <tt>null</tt>
     * @throws DataAccessException Configuration file access error
     * @throws DataBadFormatException Bad configuration format
     */
    public XmlConfiguration(String overrideFileName, String defFileName, String mainNodeName) throws DataAccessException, DataBadFormatException {
        this.dnp = new DataNodeXMLProvider();
        // -1 means "not yet read", so getLastModified() reports -1 until update() records the
        // provider's timestamp.
        this.lastModified = -1;
        this.mainNode = null;

        if (defFileName == null || defFileName.trim().isEmpty()) {
            throw new RuntimeException("defFileName must be specifiedl");
        }

        // Only one file is used: the override name if it is not blank, otherwise the default name.
        if (overrideFileName == null || overrideFileName.trim().isEmpty()) {
            this.fileName = defFileName;
        } else {
            this.fileName = overrideFileName;
        }

        if (mainNodeName == null || mainNodeName.trim().isEmpty()) {
            throw new RuntimeException("mainNode must be specifiedl");
        } else {
            this.mainNodeName = mainNodeName;
        }

        // The file is loaded here, but mainNode stays null until update() is called.
        dnp.load(getConfigLocation());
    }

     /**
     * Constructor
     * @param defFileName Name of default file for configuration. Using override will override only
     * those configuration values which are provided in override file.
     * @param mainNodeName Name of the main node
     * @throws DataAccessException Configuration file access error
     * @throws DataBadFormatException Bad configuration format
     */
    public XmlConfiguration(String defFileName, String mainNodeName) throws DataAccessException, DataBadFormatException {
        this(null, defFileName, mainNodeName);
    }

    /**
     * Gets name/path of the configuration file.
     * @return File name prefixed with the etc directory unless it already contains a path separator
     */
    public final String getConfigLocation() {
        // A bare name gets the etc directory prefix, e.g. "auditdb.xml" becomes getEtcDir() +
        // "auditdb.xml". A name containing File.separator is used as given.
        String dir = fileName.contains(File.separator) ? "" : Briritix.getEtcDir();
        return dir + fileName;
    }

    /**
     * Updates configuration data
     * @throws DataException Update configuration error
     */
    public void update() throws DataException {
        dnp.update();
        // An unchanged timestamp leaves mainNode as it was, even if it is still null.
        if (dnp.lastModified() == lastModified) {
            //Not modified
            return;
        }
        lastModified = dnp.lastModified();

        DataNode root = dnp.getRootNode();

        // A missing root gives a null main node. Per the DataNode contract, several nodes with
        // this name raise DataMultipleValueException.
        mainNode = root != null ? root.getChildNode(mainNodeName) : null;
    }

    /**
     * Gets main node
     * @return Main node or <tt>NULL</tt> if not available
     */
    public DataNode getMainNode() {
        return mainNode;
    }

    /**
     * Gets last modified date/time of the configuration file
     * @return Last modified date/time in milliseconds or
     * <tt>-1</tt> if data is not available
     */
    public long getLastModified() {
        return lastModified;
    }

    /**
     * Marks if configuration file exists
     * @return <tt>true</tt> if exists, <tt>false</tt> otherwise
     */
    public boolean exists() {
        return dnp.exists();
    }

}
