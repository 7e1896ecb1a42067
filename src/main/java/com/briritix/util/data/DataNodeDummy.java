/*
 * Empty DataNode singleton: reads return empty collections or null, while delete and setValues
 * throw UnsupportedOperationException; DataNodeDummyProvider reports this same instance as its
 * root.
 */
package com.briritix.util.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Dummy implementation of data node returning empty results for getters
 * and rejecting modifications.
 */
public class DataNodeDummy extends DataNode {

    /**
     * Built eagerly when the class loads; with the private constructor it is the only instance.
     */
    private static DataNodeDummy instance = new DataNodeDummy();

    private DataNodeDummy() {
        super(new DataNodeDummyProvider());
    }

    public static DataNodeDummy getInstance() {return instance; }

    @Override
    public String getName() {
        return "[DUMMY NODE]>";
    }

    @Override
    public void delete() {
        throw new java.lang.UnsupportedOperationException("Not supported.");
    }

    @Override
    public Set<String> getValuesNames() {
        return new HashSet<String>();
    }

    @Override
    public List<String> getValues(final String name) {
        return new ArrayList<String>();
    }

    @Override
    public void setValues(String name, Boolean add, String comment, Collection<String> values) {
        throw new java.lang.UnsupportedOperationException("Not supported.");
    }

    @Override
    public DataNode getParentNode() {
        return null;
    }

    @Override
    public List<DataNode> getChildNodes(String name) {
        // Null here, not an empty list; DataNode.toString checks for that, so printing this node
        // yields only its bracketed name line.
        return null;
    }

    @Override
    public DataNode getChildNode(String name, boolean create) {
        // With create true the singleton itself stands in for the new child, matching createNode,
        // which also returns this.
        return create ? instance : null;
    }

    @Override
    public List<DataNode> getChildNodesByPattern(String pattern) {
        return new ArrayList<DataNode>();
    }

    @Override
    public DataNode createNode(final String name) {
        return this;
    }
}
