/*
 * Tests ScriptEnvironment with the JavaScript engine. Java values put in are visible to scripts,
 * script changes to a shared object are seen from Java, and each environment has its own bindings.
 * An unknown language fails at construction.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ScriptEnvironmentTest {

    @Test
    void putEvalGetOnJavaScript() throws Exception {
        ScriptEnvironment env = new ScriptEnvironment("JavaScript");
        env.put("a", 3);
        env.put("list", new ArrayList<String>());
        // a is 3, so b is 7; the script appends x7 to the Java list and returns list7.
        assertEquals("list7", env.eval("var b = a * 2 + 1; list.add('x' + b); 'list' + b"));
        assertEquals(List.of("x7"), env.get("list"));
        assertEquals(3, env.get("a"));
        env.remove("list");
        assertNull(env.get("list"));

        // A second environment does not see the first one's a.
        ScriptEnvironment other = new ScriptEnvironment();
        assertNull(other.get("a"));
        assertEquals(true, other.eval("typeof a === 'undefined'"));
        // An unknown engine name ends in ScriptSetupException.
        assertThrows(ScriptEnvironment.ScriptSetupException.class, () -> new ScriptEnvironment("NoSuchLanguage"));
    }
}
