package com.briritix.util.data;

import com.briritix.servpass.ServPass;
import com.briritix.servpass.ServPassException;
import com.briritix.servpass.ServPassManagement;

/**
 * DataCodec implementation using ServPass encoding.
 */
public abstract class DataCodecServPass implements DataCodec {

    private String id;
    /**
     * Service identifier
     */
    protected String serviceName;
    /**
     * Verifier
     */
    protected String verifier;
    /**
     * These flags make each enable step run at most once per codec instance.
     */
    private boolean decryptionEnabled = false;
    private boolean encryptionEnabled = false;

    /**
     * Constructor
     * @param node Codec configuration node
     * @throws DataCodecException Codec configuration error
     */
    public DataCodecServPass(DataNode node) throws DataCodecException {

        DataNodeReader reader = new DataNodeReader(node);

        try {
            // Both values are optional to the reader; a missing service is rejected just below,
            // with the id in the message.
            this.id = reader.getString("id");
            this.serviceName = reader.getString("service");
        } catch (DataAccessException e) {
            // Each reader failure is rewrapped so the constructor throws only DataCodecException.
            throw new DataCodecException(e);
        } catch (DataBadArgumentException e) {
            throw new DataCodecException(e);
        } catch (DataBadValueException e) {
            throw new DataCodecException(e);
        } catch (DataMultipleValueException e) {
            throw new DataCodecException(e);
        }

        if (this.serviceName == null || this.serviceName.trim().isEmpty()) {
            throw new DataCodecException("codec id=\"" + id + "\" requires \"service\" specified");
        }

        // The verifier may be null when none is available; later checks then skip the verifier
        // comparison.
        this.verifier = getVerifier(serviceName);
    }

    /**
     * Gets verifier for a service
     * @param service Service name
     * @return Verifier of <tt>null</tt> if not available
     */
    protected final String getVerifier(String service) {
        // A ServPassException is swallowed; null signals "no verifier" to callers.
        try {
            return ServPassManagement.verifier(service);
        } catch (ServPassException ignore) {
        }
        return null;
    }

    /**
     * Called by this codec when there is a need to encrypt/decrypt data
     * using the configured service.
     * @param enable <tt>true</tt> if enabled, <tt>false</tt> if disabled
     * @param componentData Data attached to a configuration model/template node
     * @throws DataCodecException Error enabling codec
     */
    public abstract void codecEnable(boolean enable, String componentData) throws DataCodecException;

    /**
     * Causes codec to enable decryption if not done yet.
     * @throws DataCodecException Decryption enabling error
     */
    protected final void enableDecryption(DataNode newNode) throws DataCodecException {
        //Enable decryption once
        if (decryptionEnabled) {
            // Once enabled, later nodes' servpass:info is not read again.
            return;
        }

        //Read service information stored in the main node
        String componentData = null;
        // A null node enables decryption with null component data.
        if (newNode != null) {
            DataNode configNode = getMainNode(newNode);
            try {
                DataNode serviceKeyNode = configNode.getChildNode("servpass:info", false);

                if (serviceKeyNode != null) {
                    DataNodeReader reader = new DataNodeReader(serviceKeyNode);
                    String service = reader.getString("service");
                    // A service named in the data overrides the configured one, and its verifier
                    // is fetched afresh.
                    if (service != null && !service.equals(serviceName)) {
                        serviceName = service;
                        verifier = getVerifier(serviceName);
                    }
                    String encrVerifier = reader.getString("verifier");

                    //Verifier specified without service name
                    if (encrVerifier != null && service == null) {
                        throw new DataCodecException("Service key verified specified without service name");
                    }

                    //Verifier specified which doesn't match service
                    if (encrVerifier != null && verifier != null && !encrVerifier.equals(verifier)) {
                        throw new DataCodecException("Local system service key for \"" + serviceName + "\" service doesn't match editad data encryption service key.");
                    }

                    //Use passed service verifier
                    componentData = encrVerifier;
                }

            } catch (DataAccessException e) {
                throw new DataCodecException(e);
            } catch (DataBadArgumentException e) {
                throw new DataCodecException(e);
            } catch (DataBadValueException e) {
                throw new DataCodecException(e);
            } catch (DataMultipleValueException e) {
                throw new DataCodecException(e);
            }
        }
        // The flag is set only after codecEnable succeeds, so a failure is retried on the next
        // encrypted value.
        codecEnable(true, componentData);
        decryptionEnabled = true;
    }

    /**
     * Causes codec to enable encryption if not done yet.
     * @param newNode New node
     * @throws DataCodecException Encryption enabling error
     */
    protected void enableEncryption(DataNode newNode) throws DataCodecException {
        //Enable encryption once
        if (encryptionEnabled) {
            return;
        }

        // Writes the namespaces and servpass:info into the main node, so a later decode can find
        // the service and verifier there.
        codecEnable(false, null);

        try {
            DataNode configNode = getMainNode(newNode);
            configNode.setValues("xmlns", Boolean.FALSE, null, "http://www.briritix.com/auditdb");
            configNode.setValues("xmlns:servpass", Boolean.FALSE, null, "http://www.briritix.com/servpass");

            //Service info
            DataNode serviceKeyNode = configNode.getChildNode("servpass:info", true);

            serviceKeyNode.setValues("service", Boolean.FALSE, null, serviceName);
            serviceKeyNode.setValues("verifier", Boolean.FALSE, null, verifier);
        } catch (DataAccessException e) {
            throw new DataCodecException(e);
        } catch (DataBadArgumentException e) {
            throw new DataCodecException(e);
        } catch (DataMultipleValueException e) {
            throw new DataCodecException(e);
        }
        // Set last, so a failure in any step above retries the whole step on the next encode.
        encryptionEnabled = true;
    }

    //Finds the ancestor of the node lying directly below the root node
    private DataNode getMainNode(DataNode node) throws DataCodecException {
        try {
            DataNode previous = node;
            while (true) {
                DataNode parent = previous.getParentNode();
                if (parent.getParentNode() == null) {
                    return previous;
                }
                previous = parent;
            }
        } catch (DataAccessException e) {
            throw new DataCodecException(e);
        }
    }

    @Override
    public String encode(DataNode node, String data) throws DataCodecException {            
        //Add component data to model that encrypitng codec has been used
        enableEncryption(node);

        //Encode the data and mark node as containing encrypted data
        String encodedData = null;
        try {
            encodedData = ServPass.encrypt(data);
        } catch (ServPassException e) {
            throw new DataCodecException(e);
        }
        try {
            // The node is marked only after encryption has succeeded.
            node.setValues("servpass:encrypt", Boolean.FALSE, null, "true");
        } catch (DataAccessException e) {
            throw new DataCodecException(e);
        } catch (DataBadArgumentException e) {
            throw new DataCodecException(e);
        }
        return encodedData;
    }
    
    @Override
    public String decode(DataNode node, String data) throws DataCodecException {
        try {
            // Only values starting with "{spcrypt" are decrypted; null and other values are
            // returned unchanged. Decryption is enabled lazily on the first such value.
            if (data != null && data.startsWith("{spcrypt")) {
                //Set/update service information basing on model
                enableDecryption(node);

                //Decode
                return ServPass.decrypt(data);
            }
            return data;
        } catch (ServPassException e) {
            throw new DataCodecException(e);
        }
    }
}
