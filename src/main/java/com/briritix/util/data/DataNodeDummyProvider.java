/*
 * Provider for DataNodeDummy that reports itself initialized and never modified, gives zero as
 * last-modified time, returns the dummy singleton as root, and does nothing on update.
 */
package com.briritix.util.data;

/**
 * Provider of {@link DataNodeDummy}
 */
public class DataNodeDummyProvider implements DataNodeProvider {

    @Override
    public String getName() {
        return "[DUMMY NODE PROVIDER]>";
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean isModified() {
        return false;
    }

    @Override
    public long lastModified() {
        return 0;
    }

    @Override
    public DataNode getRootNode() {
        return DataNodeDummy.getInstance();
    }

    @Override
    public void update() throws DataAccessException, DataBadFormatException {
        return;
    }

}
