/*
 * Tests a codec that encrypts node values through a service key, using a subclass that records
 * each codecEnable callback. Encoding marks the node with a servpass:encrypt flag and writes the
 * service name and its verifier into a servpass:info node under the root. Decoding checks that
 * verifier, reports it through codecEnable, passes plain values through, and throws when the
 * stored verifier does not match.
 */
package com.briritix.util.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.briritix.servpass.ServPassManagement;

class DataCodecServPassTest
{
    /** The caller's part: the library hands it codecEnable. */
    static class Codec extends DataCodecServPass
    {
        /**
         * Each entry reads "enable:componentData", so the test can check the order and arguments
         * of the callbacks.
         */
        final List<String> enabled = new ArrayList<String>();

        Codec() throws Exception
        {
            // The codec definition names service mailsvc, the service that the verifier below is
            // computed for.
            super(new DataNodeXMLProvider().set("<codecs><codec id='c1' service='mailsvc'/></codecs>")
                .getChildNode("codecs").getChildNode("codec"));
        }

        @Override
        public void codecEnable(boolean enable, String componentData)
        {
            enabled.add(enable + ":" + componentData);
        }
    }

    @Test
    void encodesThenDecodesThroughServPass() throws Exception
    {
        DataNode config = new DataNodeXMLProvider().set("<config><account><password/></account></config>")
            .getChildNode("config");
        DataNode password = config.getChildNode("account").getChildNode("password");

        Codec writer = new Codec();
        String encoded = writer.encode(password, "s3cret");
        assertNotEquals("s3cret", encoded);
        // The writer's only callback is a disable with no component data.
        assertEquals("[false:null]", writer.enabled.toString());
        assertEquals("[true]", password.getValues("servpass:encrypt").toString());
        String verifier = ServPassManagement.verifier("mailsvc");
        DataNode info = config.getChildNode("servpass:info");
        assertEquals("[mailsvc]", info.getValues("service").toString());
        assertEquals("[" + verifier + "]", info.getValues("verifier").toString());

        Codec reader = new Codec();
        assertEquals("s3cret", reader.decode(password, encoded));
        assertEquals("[true:" + verifier + "]", reader.enabled.toString());
        // A value that was never encoded comes back unchanged.
        assertEquals("plain", reader.decode(password, "plain"));

        // Data written under another service key is refused.
        info.setValues("verifier", "0000");
        assertThrows(DataCodecException.class, () -> new Codec().decode(password, encoded));

        // A value of the node right below the root is encoded too.
        assertEquals("top", reader.decode(config, new Codec().encode(config, "top")));
    }
}
