package com.briritix.util.data;

/**
 *
 * Provider interface which determines the access to an underlying data structure.
 * The data structure is exposed through DataNode objects.
 * 
 */
public interface DataNodeProvider {
    
    /**
     * Get provider name.
     * @return provider name, may be null
     */
    public String getName();

    /**
     * Get indicator whether provider is initialized.
     * @return true if initialized
     */
    public boolean isInitialized();
    
    /**
     * Get indicator whether structure of underlying data nodes has been modified.
     * @return true if modified
     */
    public boolean isModified();
    
    /**
     * Get last modification timestamp (in milliseconds from Epoch).
     * @return timestamp
     */
    public long lastModified();
    
    /**
     * Get root data node (optional, provider may not have root nodes).
     * @return root node data value or null if not available.
     */
    public DataNode getRootNode();
    
    /**
     * Updates the provider. If provider is not initialized it should initialize it.
     * Provider should check if underlying data structure has changed (e.g. timestamp) and update when necessary.
     * @throws DataAccessException when backend cannot be accessed.
     * @throws DataBadFormatException when backend data is badly formatted.
     */
    public void update() throws DataAccessException, DataBadFormatException ;

}
