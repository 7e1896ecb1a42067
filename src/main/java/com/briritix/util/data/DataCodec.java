package com.briritix.util.data;

/**
 * Codec can be attached to reader/writer to decode/encode data accordingly.
 */
public interface DataCodec {

    /**
     * Encodes the data
     * @param node Node the data belongs to
     * @param data Data to encode
     * @return the encoded data
     * @throws DataCodecException Encoding error
     */
    public String encode(DataNode node, String data) throws DataCodecException;

    /**
     * Decodes the data
     * @param node Node the data belongs to
     * @param data Data to decode
     * @return the decoded data
     * @throws DataCodecException Decoding error
     */
    public String decode(DataNode node, String data) throws DataCodecException;
}
