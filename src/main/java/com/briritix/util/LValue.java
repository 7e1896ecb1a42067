package com.briritix.util;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Variable substitution in a map-translation-filter.
 * 
 * <p>
 * 
 * Introduction: This class helps Chiba to interact with JavaBeans. Chiba allows
 * options in the <code>map-translation-filter</code> node to contain
 * substitutions taken from the JavaBeans passed into the filter, it describes a
 * path to the JavaBeans property with values similar to that used by
 * JavaScript.
 * 
 * <p>
 * 
 * Some lpath examples:
 * 
 * <pre>
 * 
 *  
 *   lhs   : maybeMapValue
 *   lhs   : ouContainer.maybeMapValue
 *   lhs   : ouContainer.subContainer.maybeMapValue
 * </pre>
 */
public class LValue {

    /**
     * Structure behind a LPath: either a mapping from string to string or a
     * reflection structure to get/set javabeans.
     */

    private static final Logger logger;

    static {
        logger = Logger.getLogger();
    }

    private Object obj;

    private Field field;

    private String key;

    private Object enumval;

    /**
     * Constructor just analyse path and point internals to next object of path.
     * 
     * @param obj
     * @param lpath
     * @throws LValue.VariableNotFoundException
     */
    public LValue(Object obj, String lpath) throws VariableNotFoundException {
        this.obj = obj;
        this.field = null;
        this.enumval = null;

        // Each pass resolves one dotted segment against obj: as a key if obj is a HashMap,
        // otherwise as a public field found through getField. For "a.b.c", obj ends as the value
        // of "a.b", and field or key names "c".
        String term = lpath;
        while (true) {
            String fieldToSearch = term;
            int pos = term.indexOf(".");
            if (pos != -1) {
                // Segments after a split are trimmed; a path without a dot is used as given.
                fieldToSearch = term.substring(0, pos).trim();
                term = term.substring(pos + 1).trim();
            } else {
                term = null;
            }

            if (this.obj instanceof HashMap) {
                if (!((HashMap) this.obj).containsKey(fieldToSearch))
                    throw new VariableNotFoundException("HashMap member '"
                            + fieldToSearch + "' not found whilst processing: "
                            + lpath);
                key = fieldToSearch;
            } else {
                try {
                    field = this.obj.getClass().getField(fieldToSearch);
                    field.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    throw new VariableNotFoundException("Member '"
                            + fieldToSearch + "' not found whilst processing: "
                            + lpath);
                } catch (SecurityException e) {
                    throw new VariableNotFoundException(
                            "Security exception whilst processing: " + lpath, e);
                }

            }
            // a last term naming a constant of an enum-typed member makes this a boolean view
            if (term != null && (-1 == term.indexOf("."))) {
                // For a map key, getType uses the runtime class of the current value, so a null
                // value there skips the enum test. For "state.OPEN" on an enum member state, get
                // then returns true exactly when state is OPEN.
                Class cls = getType();
                if (cls != null && cls.isEnum()) {
                    boolean matched = false;
                    Object[] constants = cls.getEnumConstants();
                    for (Object o : constants) {
                        if (o.toString().equals(term)) {
                            enumval = o;
                            matched = true;
                            break;
                        }
                    }
                    if (matched) {
                        term = null;
                    } else {
                        throw new VariableNotFoundException(
                                "Enumeration constant not found: " + lpath);
                    }
                }
            }

            if (term == null) {
                break;
            }
            // field and key are cleared on moving to the next object, so only the last segment's
            // field or key remains.
            this.obj = get();
            field = null;
            key = null;
        }
    }

    public Class getType() {
        if (field != null) {
            return field.getType();
        } else if (key != null) {
            Object val = get();
            if (val != null) {
                return val.getClass();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public Object get() {
        Object val = null;
        if (field != null) {
            try {
                val = field.get(obj);
            } catch (Exception e) {
                throw logger.unexpected(e);
            }
        } else if (key != null) {
            val = ((HashMap) obj).get(key);
        }
        if (enumval != null) {
            // Enum constants are singletons, so an identity comparison tells whether the member
            // holds the chosen constant.
            val = new Boolean(enumval == val);
        }
        return val;
    }

    public void set(Object val) {
        // In the boolean view, val must be a non-null Boolean: true stores the constant, and false
        // leaves the member unchanged.
        if (enumval != null) {
            if ((Boolean) val) {
                val = enumval;
            } else {
                return;
            }
        }
        if (field != null) {
            try {
                field.set(obj, val);
            } catch (IllegalAccessException e) {
                throw logger.unexpected(e);
            }
        }
        if (key != null) {
            ((HashMap) obj).put(key, val);
        }
    }

    public static class VariableNotFoundException extends Exception {

        /**
         * Constructor defining it as Exception. Same as Exception.
         * 
         * @param what
         */
        VariableNotFoundException(String what) {
            super(what);
        }

        /**
         * Constructor defining it as Exception Same as Exception.
         * 
         * @param what
         * @param e
         */
        VariableNotFoundException(String what, Throwable e) {
            super(what, e);
        }
    }
}
