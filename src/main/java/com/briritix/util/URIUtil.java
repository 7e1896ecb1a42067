/*
 * Turns strings that may hold unescaped characters into URIs and back into readable URI strings.
 * createURIFromUTF8String accepts a strictly parsed URI only if its text matches
 * Regex.absoluteURIPattern. Otherwise it splits a matching string into scheme, scheme-specific
 * part and fragment for the quoting URI constructor, and returns null when neither route works.
 */
package com.briritix.util;

import java.net.URI;
import java.net.URISyntaxException;

public class URIUtil {


    public static URI createURIFromUTF8String(String value) {
        try {
            URI uri = new URI(value);
            if(Regex.absoluteURIPattern.matcher(uri.toString()).matches()) {
                return uri;
            }
        } catch (URISyntaxException e) { // ignore
        }

        if(Regex.absoluteURIPattern.matcher(value).matches()) { // Convert to an absolute URI so we can treat it differently.
            String schemeSpecificPart = null;
            String fragment = null;
            // The split uses the first ':' and the first '#'; for example "mailto:a b#x" gives
            // scheme "mailto", part "a b" and fragment "x", and the three-argument constructor
            // escapes the space as %20.
            int schemeDelimiterIndex = value.indexOf(":");
            int fragmentIndex = value.indexOf("#");

            String scheme = value.substring(0,schemeDelimiterIndex);
            if (fragmentIndex != -1) {
                schemeSpecificPart = value.substring(scheme.length()+1, fragmentIndex);
                fragment = value.substring(fragmentIndex+1);
            }
            else {
                schemeSpecificPart = value.substring(scheme.length()+1);
            }
            URI uri = null;
            try {
                uri = new URI(scheme, schemeSpecificPart, fragment);
            } catch (URISyntaxException e1) {
                return null;
            }
            return uri;
        }
        return null;
    }


    /**
     * A string that does not parse is returned unchanged if createURIFromUTF8String can build a
     * URI from it, otherwise null.
     */
    public static String createUTF8URIString(String uri) {
        try {
            new URI(uri);
        }
        catch (URISyntaxException e) {
            // try to convert to valid format
            return createURIFromUTF8String(uri) != null ? uri : null;
        }
        return createUTF8URIString(URI.create(uri));
    }

    /**
     * getSchemeSpecificPart and getFragment return decoded text, so escapes are undone:
     * "mailto:a%20b" comes back as "mailto:a b".
     */
    public static String createUTF8URIString(URI uri) {
        StringBuilder builder = new StringBuilder();
        if(uri.getScheme() != null) {
            builder.append(uri.getScheme()).append(":");
        }
        if(uri.getSchemeSpecificPart() != null) {
            builder.append(uri.getSchemeSpecificPart());
        }
        if(uri.getFragment() != null) {
            builder.append("#").append(uri.getFragment());
        }
        return builder.toString();
    }
}
