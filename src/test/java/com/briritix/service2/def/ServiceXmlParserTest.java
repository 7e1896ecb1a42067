package com.briritix.service2.def;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** ServiceXmlParser: a service whose first child is an element. */
class ServiceXmlParserTest
{
    @Test
    void parsesAServiceStartingWithAnElement(@TempDir Path dir) throws Exception
    {
        Path file = dir.resolve("group.xml");
        Files.write(file, ("<service_group prefix=\"x\"><service name=\"a\" executable=\"a.exe\">"
                + "<regargs><boolean name=\"v\" fname=\"Verbose\" desc=\"More\"/></regargs></service></service_group>").getBytes());
        List<ServiceDefinition> defs = new ServiceXmlParser(file.toString()).getServiceDefList();
        assertEquals(1, defs.size());
        assertEquals("x.a", defs.get(0).nameOrPrefix);
        assertEquals("", defs.get(0).description);
        assertEquals("v", defs.get(0).getRegistryArgs().get(0).shortName);
    }
}
