package com.briritix.util;

import java.util.regex.Pattern;

/**
 * Regular expressions shared by the utility classes.
 */
public class Regex
{
    /**
     * Any one white space character; use with find() to test whether a string contains one.
     */
    public static final Pattern whiteSpacePattern = Pattern.compile("\\s");

    /**
     * A whole absolute URI, "scheme:rest" (RFC 3986 scheme). The rest may still hold characters
     * that a URI must quote, such as spaces or non-ASCII text; use with matches().
     */
    public static final Pattern absoluteURIPattern = Pattern.compile("[A-Za-z][A-Za-z0-9+.\\-]*:.*", Pattern.DOTALL);
}
