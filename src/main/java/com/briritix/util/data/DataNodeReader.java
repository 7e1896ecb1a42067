package com.briritix.util.data;

import java.util.List;

/**
 * A DataReader that wraps a DataNode.
 */
public class DataNodeReader extends DataReader {
    private DataNode node;

    /**
     * Constructor.
     * @param node the node to wrap, use the dummy node if no node is specified
     */
    public DataNodeReader(final DataNode node) {
        super(
                new DataReaderProvider() {
                    @Override
                    public List<String> getValues(String name) throws DataAccessException {
                        // Captures the parameter rather than the field, so a null node falls back
                        // to the dummy on every call, matching what getNode returns.
                        return (node != null) ? node.getValues(name) : DataNodeDummy.getInstance().getValues(name);
                    }
                });
        if (node != null) {
            this.node = node;
        } else {
            // getNode never returns null.
            this.node = DataNodeDummy.getInstance();
        }
    }

    /**
     * Get contained data node.
     * While DataReaders are made to hide raw access to DataNodes,
     * this method returns the node directly to do any operation that DataReader
     * doesn't support. For instance, if you need to iterate over all items of a DataNode,
     * DataReader won't help you.
    */
    public DataNode getNode() {
        return node;
    }

}
