/*
 * Holds one service's definition: its name or prefix, executable, default start type, required
 * services and two kinds of arguments. It converts between argument maps and stored argument
 * strings in both directions. createExecArgs and parseJsArgs handle set.NAME=value settings for
 * services run through jswrapper.exe, while createRegArgs and parseRegArgs handle -shortName
 * options. Each parse method seeds its map with every declared argument mapped to null. Identity
 * rests on nameOrPrefix alone.
 */
package com.briritix.service2.def;

import com.briritix.service2.ServiceFailureActions;
import com.briritix.service2.ServiceUtils;
import com.briritix.service2.StartType;
import com.briritix.util.Briritix;
import com.briritix.util.BriritixUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceDefinition {
    public final String nameOrPrefix;
    public final StartType defaultStartType;
    public final String executable;
    public final String description;
    public final String wrapperFile;
    public final boolean isMulti;
    private List<JSArgument> jsArgs = new ArrayList<JSArgument>();
    private List<RegistryArgument> regArgs = new ArrayList<RegistryArgument>();
    private List<String> reqServices = new ArrayList<String>();
    /**
     * Stays null until setBriritixServiceType is called, which BriritixServiceType's constructor
     * does for each definition it parses.
     */
    private BriritixServiceType type;
    private ServiceFailureActions serviceFailureActions;

    public ServiceDefinition(String nameOrPrefix, String description, StartType defaultStartType, String executable, String wrapperFile, boolean isMulti) {
        this.nameOrPrefix = nameOrPrefix;
        this.description = description;
        this.defaultStartType = defaultStartType;
        this.executable = executable;
        this.wrapperFile = wrapperFile;
        this.isMulti = isMulti;
    }
    
    /**
     * Returns a new ServiceFailureActions built from the stored one, and the setter likewise
     * stores one built from its argument, so the caller's object and this definition's are
     * separate instances. Null passes through in both directions.
     */
    public ServiceFailureActions getServiceFailureActions() {
        return (serviceFailureActions == null) ? null : new ServiceFailureActions(serviceFailureActions);
    }
    
    public void setServiceFailureActions(ServiceFailureActions serviceFailureActions) {
        this.serviceFailureActions = (serviceFailureActions == null) ? null : new ServiceFailureActions(serviceFailureActions);
    }
    
    public void setBriritixServiceType(BriritixServiceType type) {
        this.type = type;
    }

    public BriritixServiceType getBriritixServiceType() {
        return type;
    }

    /**
     * Replaces the list rather than appending to it. It splits on single spaces, so "a b" gives
     * [a, b], two adjacent spaces produce an empty entry between them, and null or empty input
     * leaves the list empty.
     */
    public void setRequiredServices(String depServices) {
        reqServices.clear();
        if (depServices == null || depServices.isEmpty()) {
            return;
        } else {
            String[] parts = depServices.split(" ");
            for (int i=0; i<parts.length; i++) {
                reqServices.add(parts[i]);
            }
        }
    }

    public List<String> getRequiredServices() {
        return Collections.unmodifiableList(reqServices);
    }

    public void addBooleanRegArg(String shortName, String webName, String desc) {
        regArgs.add(RegistryArgument.createBooleanServiceArgument(shortName, webName, desc));
    }

    public void addExecArg(String name, String webName, String desc, boolean isRequired) {
        jsArgs.add(new JSArgument(name, webName, desc, isRequired));
    }

    public void addStringRegArg(String shortName, String webName, String desc, boolean isReq) {
        regArgs.add(RegistryArgument.createStringServiceArgument(shortName,webName,desc,isReq));
    }
    
    /**
     * Create the jswrapper arguments: the script path, DATA_DIR and every
     * non-empty argument value, quoted where it contains white space.
     */
    public String createExecArgs(Map<JSArgument, String> jsArgVals) {
        // Only jswrapper services take these settings; every other service gets null.
        if (!this.isJsWrapper()) {
            return null;            
        }
        StringBuilder sb = new StringBuilder();
        final String DATA_DIR = Briritix.getDataDir();
        final String SHARE_DIR = Briritix.getShareDir();
        sb.append("-s ");
        sb.append(ServiceUtils.extractArg(SHARE_DIR + "jsw" + File.separator + wrapperFile, true));
        sb.append(" ");
        sb.append("\"");
        sb.append("set.DATA_DIR=" + DATA_DIR);
        sb.append(" ").append("\"");
        // Entries follow the map's iteration order, and null or empty values are dropped. A value
        // containing white space is written with its set. prefix inside quotes, as in
        // "set.NAME=some value".
        if (jsArgVals != null) {
            for (Map.Entry<JSArgument, String> entry: jsArgVals.entrySet()) {
                JSArgument key = entry.getKey();
                String val = entry.getValue();
                if (val != null && !val.isEmpty()) {
                    sb.append(" ");
                    String valueStr = ServiceUtils.extractArg(val, false);
                    boolean whiteSpace = BriritixUtil.containsWhiteSpace(valueStr);
                    if (whiteSpace) {
                        sb.append("\"");
                    }
                    sb.append("set.").append(key.argName).append("=").append(valueStr);
                    if (whiteSpace) {
                        sb.append("\"");
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * Returns null for an empty map; otherwise it joins the entries with spaces, in the map's
     * iteration order. A boolean entry is written as -shortName whatever its value, so the keys
     * present decide which flags appear. A string entry is written as -shortName followed by its
     * extracted value, but only when that value is non-empty.
     */
    public String createRegArgs(Map<RegistryArgument, String> regArgVals) {
        if (regArgVals.isEmpty()) {
            return null;
        } else {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<RegistryArgument, String> entry: regArgVals.entrySet()) {
            RegistryArgument key = entry.getKey();
            String val = entry.getValue();
            //Add a space between each pair of args
            if (sb.length() > 0) {
                sb.append(" ");
            }
            if (key.isBoolean) {
                sb.append("-" + key.shortName);                
            } else if (val != null && !val.isEmpty()) {
                sb.append("-" + key.shortName + " ");
                sb.append(ServiceUtils.extractArg(val, true));
            }
        }
        return sb.toString();
        }
    }

    /**
     * Equal when nameOrPrefix matches, consistent with hashCode, so definitions can serve as map
     * keys or set members.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ServiceDefinition) {
            ServiceDefinition ses = (ServiceDefinition)o;
            return this.nameOrPrefix.equals(ses.nameOrPrefix);
        } else {
            return false;
        }
    }

    public List<JSArgument> getJSWrapperArgs() {
        return Collections.unmodifiableList(jsArgs);
    }

    public List<RegistryArgument> getRegistryArgs() {
        return Collections.unmodifiableList(regArgs);
    }

    @Override
    public int hashCode() {
        return nameOrPrefix.hashCode();
    }

    /**
     * Makes an exact, case-sensitive comparison of the executable name; this check decides whether
     * the jswrapper methods return maps or null.
     */
    public boolean isJsWrapper() {
        return "jswrapper.exe".equals(this.executable);
    }

    /**
     * Every declared argument is first mapped to null so callers see all of them, and a null token
     * array from split returns that seeded map. For "-s script set.PORT=5222", -s skips the script
     * token and PORT maps to "5222". DATA_DIR is skipped because createExecArgs always writes it
     * again.
     */
    public Map<JSArgument, String> parseJsArgs(String serviceArgs) {
        if (!this.isJsWrapper()) {
            return null;
        }
        Map<JSArgument, String> map = new HashMap<JSArgument,String>();
        for (JSArgument jsa: jsArgs) {
            map.put(jsa, null);
        }
        String[] args = ServiceUtils.split(serviceArgs);
        if (args == null) {
            return map;
        }
        for (int i=0; i<args.length; i++) {
            String arg = args[i];
            String unWrapped = ServiceUtils.extractArg(arg, false);
            if (unWrapped.equals("-s")) {
                //skip next script
                i++;
                // A trailing -s with no script token after it ends parsing early.
                if (args.length <= i) {
                    return map;
                }
            } else if (unWrapped.startsWith("set.DATA_DIR=")) {
                //skip
            }
            else {
                //check for known ones
                for (JSArgument jsa: jsArgs) {
                    // Every declared argument is tried against the token, and a later occurrence
                    // of the same setting overwrites an earlier one.
                    String val = jsa.parseVal(unWrapped);
                    if (val != null) {
                        map.put(jsa, val);
                    }
                }
            }
        }
        return map;
    }

    /**
     * Tokens are compared as they are with "-" + shortName, without extractArg. A boolean flag
     * maps to "true", and a string option consumes the next token as its value. So "-n host -v"
     * gives n=host and v=true, and a string option that is the last token stays null.
     */
    public Map<RegistryArgument, String> parseRegArgs(String serviceArgs) {
        Map<RegistryArgument, String> regArgVals = new HashMap<RegistryArgument,String>();
        for (RegistryArgument ra: regArgs) {
            regArgVals.put(ra, null);
        }
        String[] args = ServiceUtils.split(serviceArgs);
        for (int i=0; i<args.length; i++) {
            String arg = args[i];
            for (RegistryArgument ra: regArgs) {
                String shortDashName = "-" + ra.shortName;
                if (shortDashName.equals(arg)) {
                    if (ra.isBoolean) {
                        regArgVals.put(ra, "true");
                    } else {
                        i++;
                        if (args.length > i) {
                            regArgVals.put(ra, args[i]);
                        }
                    }
                }
            }
        }
        return regArgVals;
    }

    /**
     * Builds a multi-line summary; the failure actions line reads "null" when none is set.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Name = " + nameOrPrefix);
        sb.append(" Desc = " + description);
        sb.append(" Start Type = " + defaultStartType);
        sb.append(" Executable = " + executable);
        if (isJsWrapper()) {
            sb.append(" Wrapper File = " + wrapperFile);
        }
        sb.append("\nExec Args:");
        for (JSArgument a: jsArgs) {
            sb.append("\n");
            sb.append(a.argName + ", desc=" + a.description);
        }
        sb.append("\nReg Args:");
        for (RegistryArgument a: regArgs) {
            sb.append("\n");
            sb.append(a.shortName + ", desc=" + a.desc);
        }        
        sb.append("\n" + this.serviceFailureActions);
        return sb.toString();
    }
}
