/*
 * Feeds small service-group XML files to ServiceXmlParser and checks both what its main prints and
 * the ServiceDefinition list it builds. GROUP holds two services under the prefix demo. One uses
 * every child element plus a dependency and placeholders in its text; the other is plain. Further
 * files check that a wrong root element and a group with no service are refused. A last file shows
 * that a service whose content starts with an element still parses.
 */
package com.briritix.service2.def;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.briritix.service2.ServiceException;
import com.briritix.util.Briritix;

class ServiceXmlParserTest
{
    /**
     * Each name gets the group prefix and a dot, so dsa becomes demo.dsa; the text inside service
     * becomes the description.
     */
    static final String GROUP = "<?xml version=\"1.0\"?>\n<service_group prefix=\"demo\">\n"
        + "  <service name=\"dsa\" executable=\"sbin/demo.dsa\" start-type=\"auto\" dependency=\"tcpip\">\n"
        + "    ${product_name} ${product_ver_base} Directory Server\n"
        + "    <jsargs><arg name=\"-d\" fname=\"dsaDir\" desc=\"DSA directory\" required=\"true\"/></jsargs>\n"
        + "    <regargs><string name=\"c\" fname=\"config\" desc=\"Configuration file\"/>"
        + "<boolean name=\"v\" fname=\"verbose\" desc=\"Verbose\"/></regargs>\n"
        + "    <failure-actions reset-period=\"infinite\" num-actions=\"1\"><action type=\"restart\" delay=\"500\"/>"
        + "</failure-actions>\n"
        + "  </service>\n"
        + "  <service name=\"watch\" executable=\"watchd\" start-type=\"manual\">Watch daemon</service>\n"
        + "</service_group>\n";

    @Test
    void mainPrintsEachDefinition(@TempDir Path dir) throws Exception
    {
        Path file = Files.writeString(dir.resolve("group.xml"), GROUP);
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Output is captured as UTF-8 and decoded the same way below, so the comparison does not
        // depend on the platform charset.
        System.setOut(new PrintStream(buf, true, "UTF-8"));
        try {
            ServiceXmlParser.main(new String[] { file.toString() });
        } finally {
            System.setOut(old);
        }
        String out = buf.toString("UTF-8");
        // The description is trimmed, with ${product_name} replaced by Briritix and
        // ${product_ver_base} by the build version. Each definition prints a header line, then its
        // exec and registry arguments one per line.
        assertTrue(out.startsWith("Name = demo.dsa Desc = Briritix " + Briritix.getBuildVersionString(false)
            + " Directory Server Start Type = AUTO Executable = sbin/demo.dsa\nExec Args:\n-d, desc=DSA directory\n"
            + "Reg Args:\nc, desc=Configuration file\nv, desc=Verbose\n"), out);
        assertTrue(out.contains("<action type=\"restart\" delay=\"500\"/>"), out);
        // A service without failure actions prints null where the actions would go.
        assertTrue(out.contains("Name = demo.watch Desc = Watch daemon Start Type = MANUAL Executable = watchd\n"
            + "Exec Args:\nReg Args:\nnull"), out);

        List<ServiceDefinition> defs = new ServiceXmlParser(file.toString()).getServiceDefList();
        assertEquals(2, defs.size());
        assertEquals(List.of("tcpip"), defs.get(0).getRequiredServices());
        // reset-period infinite is stored as -1.
        assertEquals(-1, defs.get(0).getServiceFailureActions().getResetPeriod());
    }

    @Test
    void wrongRootOrNoServiceIsRefused(@TempDir Path dir) throws Exception
    {
        Path wrong = Files.writeString(dir.resolve("wrong.xml"), "<services><service name=\"x\"/></services>");
        // A root other than service_group is refused with an Invalid XML File message.
        ServiceException e = assertThrows(ServiceException.class, () -> new ServiceXmlParser(wrong.toString()));
        assertTrue(e.getMessage().startsWith("Invalid XML File"), e.getMessage());

        Path empty = Files.writeString(dir.resolve("empty.xml"), "<service_group/>");
        e = assertThrows(ServiceException.class, () -> new ServiceXmlParser(empty.toString()));
        // A well-formed group with no service is refused with a different message.
        assertTrue(e.getMessage().startsWith("Invalid Service Definition File"), e.getMessage());
    }

    @Test
    void parsesAServiceStartingWithAnElement(@TempDir Path dir) throws Exception
    {
        Path file = Files.writeString(dir.resolve("group.xml"), "<service_group prefix=\"x\"><service name=\"a\">"
            + "<regargs><boolean name=\"v\" fname=\"Verbose\" desc=\"More\"/></regargs></service></service_group>");
        List<ServiceDefinition> defs = new ServiceXmlParser(file.toString()).getServiceDefList();
        assertEquals(1, defs.size());
        assertEquals("x.a", defs.get(0).nameOrPrefix);
        // With no text before the regargs element, the description is empty, not null.
        assertEquals("", defs.get(0).description);
        // shortName comes from the name attribute, not fname.
        assertEquals("v", defs.get(0).getRegistryArgs().get(0).shortName);
    }
}
