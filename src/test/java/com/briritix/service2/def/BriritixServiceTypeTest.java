/*
 * Checks the shipped service-definition catalogue and ServiceDefinition's argument handling. The
 * first test looks up a numbered name in the catalogue and inspects the definition it finds, its
 * failure actions and a registry-argument round trip. The second builds a definition by hand and
 * turns wrapper arguments into a command line and back. The third covers StartType.parse from text
 * and from ServiceStartType.
 */
package com.briritix.service2.def;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briritix.service2.ServiceControlManager.ServiceStartType;
import com.briritix.service2.StartType;
import com.briritix.util.Briritix;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** the service definitions shipped in share/, their arguments, start types and failure actions. */
class BriritixServiceTypeTest
{
    @Test
    void findsTheDsaDefinitionInTheShippedCatalogue()
    {
        // A numbered name such as briritix.dsa.0 finds the definition whose nameOrPrefix is
        // briritix.dsa; that definition is marked isMulti.
        ServiceDefinition dsa = BriritixServiceType.getServiceDefinition("briritix.dsa.0");
        assertEquals("briritix.dsa", dsa.nameOrPrefix);
        assertEquals(BriritixServiceType.MVAULT, dsa.getBriritixServiceType());
        assertEquals("Briritix DSA", dsa.description);
        assertEquals(StartType.MANUAL, dsa.defaultStartType);
        assertTrue(dsa.isMulti);
        // toString renders the failure actions as XML, with each action indented by two spaces.
        assertEquals("<failure-actions reset-period=\"86400\" num-actions=\"2\">\n"
                + "  <action type=\"restart\" delay=\"60000\"/>\n  <action type=\"none\" delay=\"0\"/>\n"
                + "</failure-actions>", dsa.getServiceFailureActions().toString());
        // An unknown name gives null rather than an exception.
        assertNull(BriritixServiceType.getServiceDefinition("briritix.none"));

        // The parsed value keeps its double quotes, and createRegArgs rebuilds exactly the input
        // line; with null values, createExecArgs gives null.
        Map<RegistryArgument, String> regArgs = dsa.parseRegArgs("-D \"/var/d e\"");
        RegistryArgument dir = dsa.getRegistryArgs().get(0);
        assertEquals("\"/var/d e\"", regArgs.get(dir));
        assertEquals("-D \"/var/d e\"", dsa.createRegArgs(regArgs));
        assertNull(dsa.createExecArgs(null));
    }

    @Test
    void buildsAndReadsBackWrapperArguments()
    {
        ServiceDefinition def = new ServiceDefinition("x.web", "Web", StartType.AUTO, "jswrapper.exe", "web.js", false);
        def.addExecArg("PORT", "Port", "Listening port", true);
        def.addExecArg("HOME", "Home", "Home directory", false);
        Map<JSArgument, String> vals = new LinkedHashMap<JSArgument, String>();
        vals.put(def.getJSWrapperArgs().get(0), "8080");
        vals.put(def.getJSWrapperArgs().get(1), "/a b");
        // The line starts with -s and the script path under the share directory, then a quoted
        // set.DATA_DIR entry with a space before its closing quote. One set.NAME=value entry
        // follows per argument, quoted when the value has a space.
        String args = def.createExecArgs(vals);
        assertEquals("-s " + Briritix.getShareDir() + "jsw/web.js \"set.DATA_DIR=" + Briritix.getDataDir()
                + " \" set.PORT=8080 \"set.HOME=/a b\"", args);
        // parseJsArgs reads the line back into the same argument-to-value map, without DATA_DIR.
        assertEquals(vals, def.parseJsArgs(args));
    }

    @Test
    void parsesStartTypes()
    {
        // Text is matched without regard to case and not only by exact name, so Automatic gives
        // AUTO; unrecognised text and a null ServiceStartType both fall back to DISABLED.
        assertEquals(StartType.AUTO, StartType.parse("Automatic"));
        assertEquals(StartType.MANUAL, StartType.parse("manual"));
        assertEquals(StartType.DISABLED, StartType.parse("sometimes"));
        assertEquals(StartType.MANUAL, StartType.parse(ServiceStartType.SERVICE_DEMAND_START));
        assertEquals(StartType.DISABLED, StartType.parse((ServiceStartType) null));
    }
}
