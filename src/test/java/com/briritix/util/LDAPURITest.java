/*
 * Tests LDAPURI parsing of host, port, DN and attribute list, and its ASCII and Unicode string
 * forms. It also checks the errors given for URIs missing a port, DN or hostname, and for a scheme
 * other than ldap.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.URI;
import java.util.List;

import org.junit.jupiter.api.Test;

class LDAPURITest
{
    @Test
    void parsesHostPortDnAndAttributes() throws Exception
    {
        LDAPURI u = new LDAPURI("ldap://dir.example:389/cn=J\u00fcrgen,o=Org?cn,mail;sn");
        assertEquals("dir.example", u.getHost());
        assertEquals(389, u.getPort());
        assertEquals("cn=J\u00fcrgen,o=Org", u.getLdapDN());
        // Attribute types are split on both commas and semicolons.
        assertEquals(List.of("cn", "mail", "sn"), u.getAttributeTypes());
        // The ASCII form percent-encodes ü as its UTF-8 bytes C3 BC, while toString keeps the raw
        // character.
        assertEquals("ldap://dir.example:389/cn=J%C3%BCrgen,o=Org?cn,mail;sn", u.getAsciiString());
        assertEquals("ldap://dir.example:389/cn=J\u00fcrgen,o=Org?cn,mail;sn", u.toString());

        LDAPURI spaced = new LDAPURI(new URI("ldap://h:1/o=A%20B"));
        // An encoded space in the URI path comes back decoded in the DN.
        assertEquals("o=A B", spaced.getLdapDN());
    }

    @Test
    void refusesIncompleteUris() throws Exception
    {
        assertEquals("Missing Port Number",
            assertThrows(IllegalArgumentException.class, () -> new LDAPURI("ldap://h/o=A")).getMessage());
        assertEquals("Missing LDAP DN in URI",
            assertThrows(IllegalArgumentException.class, () -> new LDAPURI("ldap://h:389/")).getMessage());
        assertEquals("Missing Hostname",
            assertThrows(IllegalArgumentException.class, () -> new LDAPURI("ldap:///o=A")).getMessage());
        // A URI with another scheme is refused.
        assertThrows(IllegalArgumentException.class, () -> new LDAPURI(new URI("http://h:80/o=A")));
    }
}
