package com.briritix.util;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Class to help with processing of LDAP URIs
 */

public class LDAPURI {

    private URI uri;
    private String uriQuery;
    private String host;
    private int port = -1;
    private String ldapDN;
    private List<String> attributeTypes = new ArrayList<String>();

    /**
     * Constructs an LDAPURI object.
     * @param uriCon URI to be converted to ldap uri
     * @throws IllegalArgumentException
     */
    public LDAPURI(String uriCon) throws IllegalArgumentException {
        /* URI is constructed from ASCII DN string. Unicode characters are percent-encoded */
        try {
            uri = new URI(uriCon);
        } catch (URISyntaxException ex) {
            // If java.net.URI rejects the text, URIUtil is tried instead; a null result means
            // neither attempt produced a URI.
            uri = URIUtil.createURIFromUTF8String(uriCon);
        }

        if (uri == null) {
            throw new IllegalArgumentException("Invalid LDAP URI: " + uriCon);
        }

        parse();
    }

    /**
     * Constructs an LDAPURI object.
     * @param ldapUri URI to be converted to ldap uri
     * @throws IllegalArgumentException
     */
    public LDAPURI(URI ldapUri) throws IllegalArgumentException {
        /*
         * URI is constructed from ASCII DN string. Unicode characters are
         * percent-encoded
         */
        if ("ldap".equals(ldapUri.getScheme())) {
            // Only this constructor limits the scheme to "ldap" and checks the absolute URI
            // pattern.
            if (!Regex.absoluteURIPattern.matcher(ldapUri.toString()).matches()) {
                throw new IllegalArgumentException("Invalid LDAP URI: " + ldapUri.toString());
            }
            try {
                // Rebuilding from toASCIIString keeps uri in its percent-encoded form.
                uri = new URI(ldapUri.toASCIIString());
            } catch (URISyntaxException ex) {
                throw new IllegalArgumentException(ex.getMessage());
            }
        } else {
            throw new IllegalArgumentException("Invalid LDAP URI: " + ldapUri.toString());
        }
        parse();
    }

    /*
     * Return the string representation of the URI. Unicode characters are
     * percent-encoded
     */
    public String getAsciiString() {
        return uri.toASCIIString();
    }

    /**
     * Returns the list held by this object, not a copy.
     */
    public List<String> getAttributeTypes() {
        return attributeTypes;
    }

    public String getHost() {
        return host;
    }

    public URI getLDAPUri() {
        return uri;
    }

    public int getPort() {
        return port;
    }

    public String getQueryPart() {
        return uriQuery;
    }

    public String getLdapDN() {
        return ldapDN;
    }

    /*
     * Return the string representation of the URI. Unicode characters are
     * represented literally
     */
    public String getUtf8String() {
        return URIUtil.createUTF8URIString(uri);
    }

    @Override
    public String toString() {
        return getUtf8String();
    }

    // parse the URI to get the host, port, DN and attribute types
    private void parse() throws IllegalArgumentException {
        host = uri.getHost();
        if (!BriritixUtil.hasNonWhiteSpaceContents(host)) {
            throw new IllegalArgumentException("Missing Hostname");
        }

        port = uri.getPort();
        if (port == -1) {
            throw new IllegalArgumentException("Missing Port Number");
        }

        ldapDN = uri.getPath();
        if (BriritixUtil.hasNonWhiteSpaceContents(ldapDN)) {
            if (ldapDN.startsWith("/")) {
                ldapDN = ldapDN.substring(1);
            }
        }
        if (!BriritixUtil.hasNonWhiteSpaceContents(ldapDN)) {
            throw new IllegalArgumentException("Missing LDAP DN in URI");
        }

        uriQuery = uri.getQuery();
        if (uri.getQuery() != null) {
            // getQuery returns the decoded query. Attributes may be separated by ',' or ';': a
            // query of "cn,mail;sn" gives [cn, mail, sn].
            StringTokenizer st = new StringTokenizer(uri.getQuery(), ",");

            while (st.hasMoreTokens()) {
                String[] uriAttr = st.nextToken().split(";");
                if (uriAttr != null) {
                    attributeTypes.addAll(Arrays.asList(uriAttr));
                }
            }
        }
    }
}
