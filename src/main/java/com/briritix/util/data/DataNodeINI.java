/*
 * In-memory tree node for INI-style data: each node holds a name, a parent link, a map from value
 * name to a list of strings, and a lazily created map from child name to all children with that
 * name. createNode grows the tree and getChildNode builds on getChildNodes to catch duplicate
 * names. Lookups use exact map keys, so names are case sensitive here, unlike DataNode.equalNames.
 */
package com.briritix.util.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * INI data node.
 */
public class DataNodeINI extends DataNode {

    private DataNodeINI parent;
    /**
     * Stays null until the first createNode; getChildNodes treats null and empty alike.
     */
    private HashMap<String, List<DataNodeINI>> children = null;
    private HashMap<String, List<String>> values;
    /**
     * Set only by the parent's createNode, so a root built with the constructor keeps a null name.
     */
    private String name;

    /**
     * Constructor
     * @param provider Provider
     * @param parent Parent node or <tt>NULL</tt> if root node
     */
    public DataNodeINI(DataNodeProvider provider, DataNodeINI parent) {
        super(provider);
        this.values = new HashMap<String, List<String>>();
        this.parent = parent;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void delete() {
        throw new java.lang.UnsupportedOperationException("Not supported.");
    }

    @Override
    public Set<String> getValuesNames() {
        return values.keySet();
    }

    @Override
    public List<String> getValues(final String name) {
        List<String> value = values.get(name);
        if (value == null) {
            // An absent name yields a fresh empty list that is not stored, so adding to it changes
            // nothing; a present name returns the stored list itself.
            value = new ArrayList<String>();
        }
        return value;
    }

    @Override
    public void setValues(String name, Boolean add, String comment, Collection<String> values) {
        // The comment argument is ignored; values replace existing ones unless add is true, in which
        // case they are appended. The copy isolates the node from later changes to the caller's collection.
        ArrayList<String> list = new ArrayList<String>(values);
        List<String> existing = this.values.get(name);
        // Example: stored [a], add TRUE, values [b] gives [a, b]; add FALSE or null gives just
        // [b].
        if (Boolean.TRUE.equals(add) && existing != null) {
            list.addAll(0, existing);
        }
        this.values.put(name, list);
    }

    @Override
    public DataNode getParentNode() {
        return parent;
    }

    @Override
    public List<DataNode> getChildNodes(String name) {
        ArrayList<DataNode> list = new ArrayList<DataNode>();
        if (children == null || children.isEmpty()) {
            return list;
        }

        //Return them all
        else if (name == null) {
            for (List<DataNodeINI> nodes : children.values()) {
                list.addAll(nodes);
            }
        } //Return nodes with this name
        else {
            List<DataNodeINI> matching = children.get(name);
            if (matching != null) {
                list.addAll(matching);
            }
        }
        return list;
    }

    @Override
    public DataNode getChildNode(String name, boolean create) throws DataMultipleValueException {
        if (name == null) {
            throw new NullPointerException("name cannot be null");
        }
        // createNode never checks for an existing name, so two children named x make this lookup
        // throw instead of picking one.
        List<DataNode> list = getChildNodes(name);

        if (list.isEmpty()) {
            return create ? createNode(name) : null;
        } else if (list.size() > 1) {
            throw new DataMultipleValueException();
        }
        return list.get(0);
    }

    @Override
    public DataNode createNode(final String name) {
        if (children == null) {
            this.children = new HashMap<String, List<DataNodeINI>>();
        }
        List<DataNodeINI> list = this.children.get(name);
        if (list == null) {
            list = new ArrayList<DataNodeINI>();
            this.children.put(name, list);
        }

        // The child shares this node's provider and links back here as parent; its name is set
        // directly since the constructor takes none.
        DataNodeINI node = new DataNodeINI(provider, this);
        node.name = name;
        list.add(node);
        return node;
    }

    @Override
    public List<DataNode> getChildNodesByPattern(final String wildcardPattern) throws DataBadArgumentException {
        throw new java.lang.UnsupportedOperationException("Not supported yet.");
    }
}
