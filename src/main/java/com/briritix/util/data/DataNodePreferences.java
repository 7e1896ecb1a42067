/*
 * Presents a java.util.prefs Preferences node as a DataNode, with each key holding at most one
 * string and child preference nodes serving as child data nodes. Every call goes straight to the
 * backing Preferences object. Navigation methods wrap the resulting nodes in new instances, each
 * with its own new DataNodePreferencesProvider. Backing-store failures and operations on a removed
 * node (IllegalStateException) become DataAccessException, and rejected names or values
 * (IllegalArgumentException) become DataBadArgumentException.
 */
package com.briritix.util.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class DataNodePreferences extends DataNode {
    private Preferences prefs = null;

    /**
     * A null Preferences is rejected here, so every other method can use prefs without a check.
     */
    public DataNodePreferences(Preferences prefs) {
        super(new DataNodePreferencesProvider());
        if (prefs != null) {
            this.prefs = prefs;
        } else {
            throw new NullPointerException("prefs cannot be null");
       }
    }

    @Override
    public String getName() {
        return prefs.name();
    }

    @Override
    public void delete() throws DataAccessException {
        try {
            // Removes this node and its whole subtree; a second call on the same removed node
            // raises IllegalStateException, reported as an access failure.
            prefs.removeNode();
        } catch (BackingStoreException ex) {
            throw new DataAccessException(ex);
        } catch (IllegalStateException ex) {
            throw new DataAccessException(ex);
        }
    }

    @Override
    public Set<String> getValuesNames() throws DataAccessException {
        try {
            // The key names are copied into a new HashSet, which the caller may change without
            // touching the store.
            return new HashSet<String>(Arrays.asList(prefs.keys()));
        } catch (BackingStoreException ex) {
            throw new DataAccessException(ex);
        } catch (IllegalStateException ex) {
            throw new DataAccessException(ex);
        }
    }

    @Override
    public List<String> getValues(String name) throws DataAccessException {
        List<String> res = new ArrayList<String>();
        try {
            // The list always has exactly one element: the stored string, or null when the key is
            // absent.
            res.add(prefs.get(name, null));
        } catch (IllegalStateException ex) {
            throw new DataAccessException(ex);
        }
        return res;
    }

    @Override
    public void setValues(String name, Boolean type, String comment, Collection<String> values) throws DataAccessException, DataBadArgumentException {
        try {
            // type and comment are ignored. Null or empty values remove the key. More than one
            // value is refused with an UnsupportedOperationException, which is passed through
            // untranslated.
            if (values == null || values.isEmpty()) {
                prefs.remove(name);
                return;
            }
            if (values.size() > 1) {
                throw new UnsupportedOperationException("preferences do not support multiple values.");
            }
            prefs.put(name, values.iterator().next());
        } catch (IllegalArgumentException ex) {
            throw new DataBadArgumentException(ex);
        } catch (IllegalStateException ex) {
            throw new DataAccessException(ex);
        }
    }

    @Override
    public DataNode getParentNode() throws DataAccessException {
        try {
            Preferences other = prefs.parent();
            // Preferences.parent returns null only for a root node, so a root has no parent data
            // node.
            return other == null ? null : new DataNodePreferences(other);
        } catch (IllegalStateException ex) {
            throw new DataAccessException(ex);
        }
    }

    @Override
    public List<DataNode> getChildNodes(String nodeName) throws DataAccessException, DataBadArgumentException {
        List<DataNode> res = new ArrayList<DataNode>();
        try {
            // null lists every child. A name gives at most one node, and only if it already
            // exists, because Preferences.node would otherwise create it.
            if (nodeName == null) {
                for (String child : prefs.childrenNames()) {
                    res.add(new DataNodePreferences(prefs.node(child)));
                }
            } else {
                if (prefs.nodeExists(nodeName)) {
                    res.add(new DataNodePreferences(prefs.node(nodeName)));
                }
            }
        } catch (BackingStoreException ex) {
            throw new DataAccessException(ex);
        } catch (IllegalArgumentException ex) {
            throw new DataBadArgumentException(ex);
        } catch (IllegalStateException ex) {
            throw new DataAccessException(ex);
        }

        return res;
    }

    @Override
    public DataNode getChildNode(String nodeName, boolean create) throws DataAccessException, DataBadArgumentException, DataMultipleValueException {
        try {
            // Preferences.node creates missing nodes, so with create true the child is made when
            // absent; with create false a missing child gives null.
            if (prefs.nodeExists(nodeName) || create) {
                return new DataNodePreferences(prefs.node(nodeName));
            }
        } catch (BackingStoreException ex) {
            throw new DataAccessException(ex);
        } catch (IllegalArgumentException ex) {
            throw new DataBadArgumentException(ex);
        } catch (IllegalStateException ex) {
            throw new DataAccessException(ex);
        }

        return null;
    }

    @Override
    public DataNode createNode(String nodeName) throws DataBadArgumentException, DataAccessException {
        try {
            // Returns the existing node or creates it; a '/' in the name addresses a deeper path.
            return new DataNodePreferences(prefs.node(nodeName));
        } catch (IllegalArgumentException ex) {
            throw new DataBadArgumentException(ex);
        } catch (IllegalStateException ex) {
            throw new DataAccessException(ex);
        }
    }

    @Override
    public List<DataNode> getChildNodesByPattern(String pattern) throws DataBadArgumentException {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
