package com.briritix.util.data;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Single node with data.
 */
public abstract class DataNode {

    /**
     * Data provider this node belongs to
     */
    protected final DataNodeProvider provider;

    /**
     * Constructor
     * @param provider Data provider
     */
    public DataNode(DataNodeProvider provider) {
        // Every node must belong to a provider; a null provider fails fast.
        if (provider == null) {
            throw new NullPointerException("provider cannot be null");
        }

        this.provider = provider;
    }

    /**
     * Gets data provider
     * @return Data provider
     */
    public DataNodeProvider getProvider() {
        return provider;
    }

    /**
     * Gets name of this node
     * @return Node name
     */
    public abstract String getName();

    /**
     * Deletes this node
     * @throws DataAccessException Delete operation failed
     */
    public abstract void delete() throws DataAccessException;

    /**
     * Gets values names available in this node
     * @return Names of the available values. Cannot be <tt>null</tt>.
     * @throws DataAccessException Access operation failed
     */
    public abstract Set<String> getValuesNames() throws DataAccessException;

    /**
     * Marks if two names equals. It must be used to compare names of nodes and values.
     * @param name1 Name to compare
     * @param name2 Name to compare
     * @return <tt>true</tt> if both names equal, <tt>false</tt> otherwise
     */
    public boolean equalNames(String name1, String name2) {
        // Null equals only null; non-null names compare ignoring case, e.g. "Host" equals "HOST".
        // Subclasses may narrow this.
        if (name1 == null && name2 == null) {
            return true;
        } else if (name1 == null && name2 != null) {
            return false;
        } else if (name1 != null && name2 == null) {
            return false;
        } else {
            return name1.equalsIgnoreCase(name2);
        }
    }

    /**
     * Gets value
     * @param name Value name. Matching of the name depends on implementation and
     * could be case sensitive or in-sensitive.
     * @return All values with the name. Cannot be <tt>null</tt>.
     * @throws DataAccessException Access operation failed
     */
    public abstract List<String> getValues(String name) throws DataAccessException;

    /**
     * Sets values
     * @param name Name of value. Cannot be <tt>null</tt>.
     * @param add <tt>TRUE</tt> to add values to the current ones, <tt>FALSE</tt> to replace
     * current values, <tt>NULL</tt> to set values according to implementation-dependent behavior (default)
     * @param comment Comment related to value
     * @param values Value. Cannot be <tt>null</tt>.
     * @throws DataBadArgumentException Argument validation error
     * @throws DataAccessException Access operation failed
     */
    public abstract void setValues(String name, Boolean add, String comment, Collection<String> values) throws DataAccessException, DataBadArgumentException;

    /**
     * Sets values
     * @param name Name of value. Cannot be <tt>null</tt>.
     * @param values Value. Cannot be <tt>null</tt>.
     * @throws DataBadArgumentException Argument validation error
     * @throws DataAccessException Access operation failed
     */
    public void setValues(String name, Collection<String> values) throws DataAccessException, DataBadArgumentException {
        // A null add selects the implementation's default behaviour.
        setValues(name, null, null, values);
    }

    /**
     * Sets values
     * @param name Name of value. Cannot be <tt>null</tt>.
     * @param add <tt>TRUE</tt> to add values to the current ones, <tt>FALSE</tt> to replace
     * current values, <tt>NULL</tt> to set values according to implementation-dependent behavior (default)
     * @param comment Comment related to value
     * @param values Value. Cannot be <tt>null</tt>.
     * @throws DataBadArgumentException Argument validation error
     * @throws DataAccessException Access operation failed
     */
    public void setValues(String name, Boolean add, String comment, String... values) throws DataAccessException, DataBadArgumentException {
        // The varargs array is wrapped as a fixed-size list view.
        setValues(name, add, comment, Arrays.asList(values));
    }

    /**
     * Sets values
     * @param name Name of value
     * @param values Value.
     * @throws DataBadArgumentException Argument validation error
     * @throws DataAccessException Access operation failed
     */
    public void setValues(String name, String... values) throws DataAccessException, DataBadArgumentException {
        setValues(name, null, null, Arrays.asList(values));
    }

    /**
     * Gets parent node
     * @return Parent node
     * @throws DataAccessException Access operation failed
     */
    public abstract DataNode getParentNode() throws DataAccessException;

    /**
     * Gets child nodes
     * @param name Name of the nodes. A direct child node with exact name is returned. If <tt>NULL</tt>
     * is passed as name, than all direct children are returned.
     * @return Child nodes
     * @throws DataBadArgumentException Wrong search argument
     * @throws DataAccessException Access operation failed
     */
    public abstract List<DataNode> getChildNodes(String name) throws DataAccessException, DataBadArgumentException;

    /**
     * Gets child node
     * @param name Name of the node
     * @param create <tt>true</tt> to create a node if it does not exist, <tt>false</tt> otherwise
     * @return The child node matching the name. If node matching name cannot
     * be found then <tt>NULL</tt> is returned.
     * @throws DataBadArgumentException Wrong search argument
     * @throws DataAccessException Access operation failed
     * @throws DataMultipleValueException Multiple nodes found but single expected
     */
    public abstract DataNode getChildNode(String name, boolean create) throws DataAccessException, DataBadArgumentException, DataMultipleValueException;

    /**
     * Creates node. It does not check nor remove nodes with the same name.
     * @param name Name of the node to be created.
     * @return Just created node
     * @throws DataBadArgumentException Wrong search argument
     * @throws DataAccessException Access operation failed
     */
    public abstract DataNode createNode(String name) throws DataAccessException, DataBadArgumentException;

    /**
     * Gets child node for the name. If node matching name cannot
     * be found then null is returned. If multiple nodes are found then an error
     * is thrown.
     * @param name Name of the node
     * @return Found node or <tt>null</tt>
     * @throws DataBadArgumentException Wrong search argument
     * @throws DataMultipleValueException Multiple nodes found but single expected
     * @throws DataAccessException Access operation failed
     */
    public DataNode getChildNode(String name) throws DataAccessException, DataBadArgumentException, DataMultipleValueException {
        // This lookup never creates a missing node.
        return getChildNode(name, false);
    }

    /**
     * Gets child notes matching wildcard pattern
     * @param wildcardPattern Pattern
     * @return Matching nodes
     * @throws DataBadArgumentException Wrong search argument
     */
    public abstract List<DataNode> getChildNodesByPattern(String wildcardPattern) throws DataBadArgumentException;

    /**
     * Gets child node matching wildcard pattern
     * @param wildcardPattern Pattern
     * @return Node or <tt>NULL</tt> if not found
     * @throws DataBadArgumentException Wrong search argument
     */
    public DataNode getChildNodeByPattern(String wildcardPattern) throws DataBadArgumentException {
        List<DataNode> matching = getChildNodesByPattern(wildcardPattern);
        // More than one match throws an unchecked RuntimeException, not
        // DataMultipleValueException; no match returns null.
        if (matching.size() > 1) {
            throw new RuntimeException("Multiple nodes found for \"" + wildcardPattern + "\"");
        }
        return matching.size() == 1 ? matching.get(0) : null;
    }

    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        toString(sb, "", this);
        return sb.toString();
    }

    /**
     * Each level indents by three more spaces. Null values are skipped and the rest are trimmed,
     * e.g. "[a]\n   (k)\n      \"v\"\n".
     */
    private static void toString(StringBuilder sb, String indent, DataNode node) {
        if (node == null) {
            return;
        }
        sb.append(indent).append("[").append(node.getName()).append("]\n");

        indent += "   ";
        try {
            //Print values
            for (String name : node.getValuesNames()) {
                List<String> values = node.getValues(name);
                sb.append(indent).append("(").append(name).append(")\n");
                for (String value : values) {
                    if (value == null) {
                        continue;
                    }
                    value = value.trim();
                    sb.append(indent).append("   \"").append(value).append("\"\n");
                }
            }

            //Print children nodes
            List<DataNode> children = node.getChildNodes(null);

            // Null children are tolerated because DataNodeDummy returns null here.
            if (children != null) {
                for (DataNode child : children) {
                    toString(sb, indent, child);
                }
            }
        } catch (DataBadArgumentException e) {
            sb.append("DataBadArgumentException: ").append(e.getMessage());
        } catch (DataAccessException e) {
            sb.append("DataAccessException: ").append(e.getMessage());
        }
    }
}
