package com.briritix.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A simple command line argument parser.
 */
public class BriritixCLIArgumentParser {

    /**
     * @return the command
     */
    public String getCommand() {
        return command;
    }

    /**
     * Base class for the parameter classes
     */
    abstract static class Parameter {

        String paramShortName;
        String paramLongName;
        String paramDesc;
        boolean isMandatory;

        Parameter(String psn, String pln,
                String desc, boolean mandatory) {
            paramShortName = psn;
            paramLongName = pln;
            paramDesc = desc;
            isMandatory = mandatory;
        }

        /**
         * check() reports whether a mandatory parameter received a value during the last parse;
         * optional parameters always pass. reset() restores the default and is run on every
         * parameter before each parse.
         */
        abstract boolean check();

        abstract void reset();

        /**
         * Check to see if two Parameter objects are equal.
         * @param o
         * @return true if the two (non-base) parameter objects have all their fields equal.
         */
        @Override
        public boolean equals(Object o) {
            // Subclasses call this first for the names, description and mandatory flag, then
            // compare their own value fields.
            if (!(o instanceof Parameter)) {
                return false;
            }
            Parameter p = (Parameter) o;
            if (isMandatory != p.isMandatory) {
                return false;
            }
            if (!BriritixUtil.checkEqualsWhenNull(paramDesc, p.paramDesc)) {
                return false;
            }
            if (!BriritixUtil.checkEqualsWhenNull(paramShortName, p.paramShortName)) {
                return false;
            }
            if (!BriritixUtil.checkEqualsWhenNull(paramLongName, p.paramLongName)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return paramLongName + " - " + paramDesc;
        }
    };

    /**
     * A flag option that takes no value; isPresent becomes true when it appears on the command
     * line.
     */
    static class BooleanVal extends Parameter {

        boolean defaultVal;
        boolean isPresent;

        BooleanVal(String psn, String pln, String desc, boolean mandatory) {
            super(psn, pln, desc, mandatory);
        }

        @Override
        boolean check() {
            if (isMandatory) {
                return isPresent;
            } else {
                return true;
            }
        }

        @Override
        void reset() {
            isPresent = defaultVal;
        }

        /**
         * A mandatory flag always starts false, so check() passes only when the flag was actually
         * given; the supplied default is discarded.
         */
        void setDefaultValue(boolean dv) {
            defaultVal = isMandatory ? false : dv;
            isPresent = isMandatory ? false : dv;
        }

        /**
         * Check to see if two BooleanVal objects are equal.
         * @param o
         * @return true if the two objects have all their fields equal.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof BooleanVal)) {
                return false;
            }
            BooleanVal b = (BooleanVal) o;
            if (!super.equals(b)) {
                return false;
            }
            if (defaultVal != b.defaultVal) {
                return false;
            }
            if (isPresent != b.isPresent) {
                return false;
            }
            return true;
        }
    };

    /**
     * An option followed by values, collected until the next argument starting with "-" or the end
     * of the arguments. Repeated occurrences add to the same list.
     */
    static class MultiValueParam extends Parameter {

        List<String> defaultMultiValues = new ArrayList<String>();
        List<String> multiValues = new ArrayList<String>();

        MultiValueParam(String psn, String pln, String desc, boolean mandatory) {
            super(psn, pln, desc, mandatory);
        }

        @Override
        boolean check() {
            if (isMandatory) {
                return multiValues.size() > 0;
            } else {
                return true;
            }
        }

        @Override
        void reset() {
            // The old list is emptied before being replaced, so a list obtained from
            // getMultiValues before this parse is left empty rather than holding earlier values.
            multiValues.clear();
            multiValues = new ArrayList<String>(defaultMultiValues);
        }

        /**
         * A null list leaves the existing (empty) defaults as they are. Copies are made, so later
         * changes to mv do not alter the defaults.
         */
        void setDefaultValue(List<String> mv) {
            if (mv != null) {
                defaultMultiValues = new ArrayList<String>(mv);
                multiValues = new ArrayList<String>(mv);
            }
        }

        /**
         * Check to see if two MultiValueParam objects are equal.
         * @param o
         * @return true if objects have all their fields equal.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof MultiValueParam)) {
                return false;
            }
            MultiValueParam m = (MultiValueParam) o;
            if (!super.equals(m)) {
                return false;
            }
            // Sizes are compared first so the index loops below never run past either list. The
            // sorts below work in place, so after a comparison both objects' lists stay in sorted
            // order.
            if (multiValues.size() != m.multiValues.size()) {
                return false;
            }
            if (defaultMultiValues.size() != m.defaultMultiValues.size()) {
                return false;
            }
            /* Comparison is order independant */
            Collections.sort(multiValues);
            Collections.sort(defaultMultiValues);
            Collections.sort(m.multiValues);
            Collections.sort(m.defaultMultiValues);
            for (int i = 0; i < multiValues.size(); i++) {
                if (!BriritixUtil.checkEqualsWhenNull(multiValues.get(i), m.multiValues.get(i))) {
                    return false;
                }
            }
            for (int i = 0; i < defaultMultiValues.size(); i++) {
                if (!BriritixUtil.checkEqualsWhenNull(defaultMultiValues.get(i), m.defaultMultiValues.get(i))) {
                    return false;
                }
            }
            return true;
        }
    };

    /**
     * An option followed by exactly one value; a later occurrence overwrites the earlier value.
     */
    static class SingleValueParam extends Parameter {

        String value;
        String defaultVal;

        SingleValueParam(String psn, String pln, String desc, boolean mandatory) {
            super(psn, pln, desc, mandatory);
        }

        @Override
        boolean check() {
            if (isMandatory) {
                return value != null;
            } else {
                return true;
            }
        }

        @Override
        void reset() {
            value = defaultVal;
        }

        /**
         * The value starts at the default, so getValue returns the default until the option is
         * parsed.
         */
        void setDefaultValue(String dv) {
            defaultVal = dv;
            value = dv;
        }

        /**
         * Check to see if two SingleValueParam objects are equal.
         * @param o
         * @return true if objects have all their fields equal.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof SingleValueParam)) {
                return false;
            }
            SingleValueParam s = (SingleValueParam) o;
            if (!super.equals(s)) {
                return false;
            }
            if (!BriritixUtil.checkEqualsWhenNull(value, s.value)) {
                return false;
            }
            if (!BriritixUtil.checkEqualsWhenNull(defaultVal, s.defaultVal)) {
                return false;
            }
            return true;
        }
    };
    private final String command;
    private final String desc;
    /**
     * Each parameter is stored under its short name and its long name, both pointing to the same
     * object; insertion order fixes the order of help output and of the mandatory checks.
     */
    private final Map<String, Parameter> paramMap = new LinkedHashMap<String, Parameter>();

    /**
     * Constructs an instance with a command
     * @param commandName the name of the command
     * @param description a description of the command
     * @throws NullPointerException if command is not null and desc is null.
     */
    public BriritixCLIArgumentParser(String commandName, String description) {
        command = commandName;
        desc = description;
        // A description is required along with a command because the help text and toString print
        // both together.
        if (command != null && desc == null) {
            throw new NullPointerException("desc null whilst name not null");
        }
    }

    /**
     * Constructs an instance with no command
     */
    public BriritixCLIArgumentParser() {
        this(null, null);
    }

    /**
     * Adds a boolean parameter value
     * @param psn short parameter option name (may be null)
     * @param pln long parameter option name (may be null)
     * @param description the parameter description
     * @param defaultVal the default boolean value (Ignored for mandatory parameters.)
     * @param isMandatory specify whether the parameter is optional
     * @throws IllegalArgumentException
     */
    public void addBoolean(String psn, String pln, String description, boolean defaultVal,
            boolean isMandatory) throws IllegalArgumentException {
        // add has just created a BooleanVal under these names, so the cast of the looked-up
        // parameter holds.
        add(psn, pln, description, isMandatory, true, false);
        BooleanVal tb
                = (BooleanVal) getParam(psn, pln);
        tb.setDefaultValue(defaultVal);
    }

    /**
     * Adds a multi-value parameter value
     * @param psn short parameter option name (may be null)
     * @param pln long parameter option name (may be null)
     * @param description the parameter description
     * @param defaultVal the default value (Ignored for mandatory parameters.)
     * @param isMandatory specify whether the parameter is optional
     * @throws IllegalArgumentException
     */
    public void addMultiVal(String psn, String pln, String description,
            List<String> defaultVal, boolean isMandatory)
            throws IllegalArgumentException {
        add(psn, pln, description, isMandatory, false, true);
        MultiValueParam mv = (MultiValueParam) getParam(psn, pln);
        if (defaultVal != null && !isMandatory) {
            mv.setDefaultValue(defaultVal);
        }
    }

    /**
     * Add a single value parameter value
     * @param psn short parameter option name (may be null)
     * @param pln long parameter option name (may be null)
     * @param description the parameter description
     * @param defaultVal the default value (Ignored for mandatory parameters.)
     * @param isMandatory specify whether the parameter is optional
     * @throws IllegalArgumentException
     */
    public void addSingleValue(String psn, String pln, String description,
            String defaultVal, boolean isMandatory)
            throws IllegalArgumentException {
        add(psn, pln, description, isMandatory, false, false);
        SingleValueParam sv
                = (SingleValueParam) getParam(psn, pln);
        if (defaultVal != null && !isMandatory) {
            sv.setDefaultValue(defaultVal);
        }
    }

    /**
     * Enumerates and describes all the supported local options
     * @return the description
     */
    public String getHelpString() {
        StringBuilder optionalArgString = new StringBuilder();
        StringBuilder reqdArgString = new StringBuilder();
        optionalArgString.append("\nwhere options  are\n");
        // A parameter can sit under two keys; since both keys hold the same object, this set stops
        // it being listed twice.
        Set<Parameter> processed = new HashSet<Parameter>();
        for (String name : paramMap.keySet()) {
            Parameter p = paramMap.get(name);
            if (!processed.contains(p)) {
                // get the writer
                StringBuilder argWriter;
                // Mandatory options are gathered on one line and optional ones one per line, and
                // the mandatory ones are printed first.
                argWriter = p.isMandatory ? reqdArgString : optionalArgString;
                argWriter.append(" -");
                if (p.paramShortName != null) {
                    argWriter.append(p.paramShortName);
                }
                // With short "v" and long "verbose" the entry reads " -v(--verbose)"; with only a
                // long name it reads " --verbose".
                if (p.paramLongName != null) {
                    if (p.paramShortName != null) {
                        argWriter.append("(--");
                    } else {
                        argWriter.append("-");
                    }
                    argWriter.append(p.paramLongName);
                    if (p.paramShortName != null) {
                        argWriter.append(")");
                    }
                }
                argWriter.append(" <" + p.paramDesc + "> ");
                if (!p.isMandatory) {
                    argWriter.append("\n");
                }
                processed.add(p);
            }
        }
        StringBuilder cmdHelp = new StringBuilder();
        if (command != null) {
            // only emit if there is a command
            cmdHelp.append("Help for the command \"" + command
                    + "\" for " + desc + "\n"
                    + command + " [options]  ");
        }
        cmdHelp.append(reqdArgString.toString());
        cmdHelp.append(optionalArgString.toString());
        return cmdHelp.toString();
    }

    /**
     * Get hold of the list of arguments supplied to a MultiValueParam
     * @param argName the name of the argument
     * @return the list (or null if argName is invalid)
     */
    public List<String> getMultiValues(String argName) {
        // Lookup accepts either the short or the long name. The list returned is the parameter's
        // live list, which the next parse empties and replaces.
        Parameter p = paramMap.get(argName);
        if (p == null || !(p instanceof MultiValueParam)) {
            return null;
        }
        return ((MultiValueParam) p).multiValues;
    }

    /**
     * @param argName the name of the parameter
     * @return the retrieved value (or null if the parameter was not set)
     */
    public String getValue(String argName) {
        Parameter p = paramMap.get(argName);
        // A name that belongs to another kind of parameter gives null, the same as an unknown
        // name.
        if (p == null || !(p instanceof SingleValueParam)) {
            return null;
        }
        return ((SingleValueParam) p).value;
    }

    /**
     * @param argName the name of the parameter
     * @return true if the argument was present on the command line
     */
    public boolean isPresent(String argName) {
        Parameter p = paramMap.get(argName);
        // A name that belongs to another kind of parameter gives false, the same as an unknown
        // name.
        if (p == null || !(p instanceof BooleanVal)) {
            return false;
        }
        return ((BooleanVal) p).isPresent;
    }

    /**
     * Parse the command line arguments
     * @param args command line arguments
     * @throws IllegalArgumentException on an unrecognised parameter.
     */
    public void parse(String[] args)
            throws IllegalArgumentException {
        /* Reset all parameters as they might already be set */
        for (Parameter p : paramMap.values()) {
            p.reset();
        }
        // With a command set, args must be non-empty and args[0] must equal it; options are then
        // read from index 1.
        if (command != null) {
            /*Command has to be exactly matched*/
            if (args.length == 0 || !args[0].equals(command)) {
                throw new IllegalArgumentException("Command \"" + (args.length == 0 ? "" : args[0])
                        + "\" not recognised;"
                        + " was expecting \"" + command + "\"");
            }
        }
        // p is advanced inside the body by what each option consumes: one argument for a flag, two
        // for a single value, one plus its values for a multi-value option.
        for (int p = command != null ? 1 : 0; args.length > p;) {
            // command part processed. now the format toolname -key value ..[.value]*
            if (!args[p].startsWith("-") && !args[p].startsWith("--")) {
                throw new IllegalArgumentException("Illegal Option " + args[p]);
            }
            // A token starting "--" is looked up without its two dashes, any other token without
            // one.
            boolean longParam = args[p].startsWith("--");
            String paramPartName = longParam ? args[p].substring(2) : args[p].substring(1);
            // The map holds both short and long names, so the found parameter must also match the
            // dash form used. With short "v" and long "verbose", both "-verbose" and "--v" are
            // rejected.
            Parameter param = paramMap.get(paramPartName);
            if (param == null) {
                throw new IllegalArgumentException("Illegal option " + args[p]);
            } else if (longParam && !BriritixUtil.checkEqualsWhenNull(
                    param.paramLongName, paramPartName)) {
                throw new IllegalArgumentException("Illegal option " + args[p]);
            } else if (!longParam && !BriritixUtil.checkEqualsWhenNull(
                    param.paramShortName, paramPartName)) {
                throw new IllegalArgumentException("Illegal option " + args[p]);
            }
            if (param instanceof BooleanVal) {
                ((BooleanVal) param).isPresent = true;
                p++;
            } else {
                // Non-flag options need at least one following argument, even if that argument
                // starts with "-".
                if ((args.length - 1) < (p + 1)) {
                    throw new IllegalArgumentException("Missing value for " + args[p]);
                }
                if (param instanceof SingleValueParam) {
                    // The next argument is taken as the value whatever it starts with, so a single
                    // value may begin with "-".
                    String value = args[p + 1];
                    p = p + 2;
                    ((SingleValueParam) param).value = value;
                } else if (param instanceof MultiValueParam) {
                    MultiValueParam mv = (MultiValueParam) param;
                    p++;
                    // Values stop at the first argument beginning with "-". An option directly
                    // followed by another option collects no values, and a mandatory multi-value
                    // parameter then fails check().
                    for (; p != args.length && !args[p].startsWith("-"); ++p) {
                        mv.multiValues.add(args[p]);
                    }
                }
            }
            if (p == args.length) {
                break;
            }
        }
        // all processed. check there that all mandatory params have been 
        // processed 

        for (String tName : paramMap.keySet()) {
            // A parameter registered under two names is checked twice. The first failure throws,
            // naming the description and the option forms, for example "(-v or --verbose)".
            Parameter tmpParam = paramMap.get(tName);
            if (!tmpParam.check()) {
                String name
                        = tmpParam.paramShortName == null
                                ? "(--" + tmpParam.paramLongName + ")"
                                : "(-" + tmpParam.paramShortName
                                + (tmpParam.paramLongName != null ? " or "
                                        + "--" + tmpParam.paramLongName + ")" : ")");
                throw new IllegalArgumentException(
                        "Missing mandatory argument for "
                        + tmpParam.paramDesc + name);
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (command != null) {
            sb.append(command + "<" + desc + ">");
        }
        for (Parameter p : paramMap.values()) {
            sb.append("\n").append(p.toString());
        }
        return sb.toString();
    }

    /* Private methods */
    private void add(String psn, String pln, String desc, boolean isMandatory,
            boolean isBool, boolean isMulti) throws IllegalArgumentException {
        // The short name is taken as the first key and the long name as the alternative; when only
        // one name is given, both refer to it.
        String name1st = psn == null ? pln : psn;
        if (name1st == null) {
            throw new IllegalArgumentException("Parameter name cannot be null");
        }

        if (paramMap.containsKey(name1st)) {
            throw new IllegalArgumentException("This parameter has already been added");
        }
        String nameAlt = pln == null ? psn : pln;
        // Both names are checked against one map, so a new short name may not equal any existing
        // short or long name, and the same holds for a new long name.
        if (paramMap.containsKey(nameAlt)) {
            throw new IllegalArgumentException("This parameter has already been added");
        }
        Parameter p;
        if (isBool) {
            p = new BooleanVal(psn, pln, desc, isMandatory);
        } else if (isMulti) {
            p = new MultiValueParam(psn, pln, desc, isMandatory);
        } else {
            p = new SingleValueParam(psn, pln, desc, isMandatory);
        }

        // The same object goes under both keys, so a value set through either name is seen through
        // the other.
        if (psn != null) {
            paramMap.put(psn, p);
        }
        if (pln != null) {
            paramMap.put(pln, p);
        }
    }

    private Parameter getParam(String psn, String pln) {
        // The long name is tried first; after add both keys lead to the same object, so either
        // choice finds it.
        String name = pln == null ? psn : pln;
        if (name != null) {
            return paramMap.get(name);
        } else {
            return null;
        }
    }
}
