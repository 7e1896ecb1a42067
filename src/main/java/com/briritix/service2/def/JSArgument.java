/*
 * Describes one named jswrapper setting and recognizes it in a stored argument token of the form
 * set.NAME=value. Equality and hashing use only the argument name, so instances can key maps.
 */
package com.briritix.service2.def;

import com.briritix.service2.ServiceUtils;

public class JSArgument {
    public final String argName;
    public final String friendlyName;
    public final String description;
    public final boolean isRequired;

    public JSArgument(String name, String webName, String desc, boolean isReq) {
        argName = name;
        friendlyName = webName;
        description = desc;
        isRequired = isReq;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof JSArgument) {
            JSArgument jsa = (JSArgument)o;
            return this.argName.equals(jsa.argName);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return argName.hashCode();
    }

    /**
     * After extractArg, "set.PORT=5222" yields "5222" when argName is PORT. A token without "=",
     * without the "set." prefix, or naming another argument yields null.
     */
    public String parseVal(String arg) {
        arg = ServiceUtils.extractArg(arg, false);
        int eq = arg.indexOf("=");
        String SET_P  = "set.";
        if (eq > 0 && arg.startsWith(SET_P) && arg.length() > SET_P.length()) {
            String name = arg.substring(SET_P.length(), eq);
            String val = arg.substring(eq + 1);
            if (this.argName.equals(name)) {
                return val;
            }
        }
        return null;
    }
}
