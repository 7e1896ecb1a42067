package com.briritix.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Lets a subclass write XML through an XMLOutput into an in-memory buffer,
 * then reads that buffer back through an XMLInput for parsing.
 */
public abstract class XMLPipe {
private static Logger logger = Logger.getLogger();

private ByteArrayInputStream bin;
private XMLInput in;

public XMLInput getXMLInput() {
    byte[] array;
    try {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        // Zero indent, since the buffer is only read back by XMLInput.
        XMLOutput out = new XMLOutput(bout,0);
        
        // The subclass writes everything before parsing starts.
        output(out);
        out.close();
        bout.close();
        array = bout.toByteArray();
    } catch (IOException e) {
        throw logger.unexpected(e);
    }
    
    bin = new ByteArrayInputStream(array);
    in = new XMLInput(bin,"buffer");
    
    return in;
}

/**
 * Only valid after getXMLInput(). Returns whether any errors were recorded.
 */
public boolean close() {
    boolean errors = in.hasErrors();
    in.close();
    return errors;
}

public abstract void output(XMLOutput out) throws IOException;

}
