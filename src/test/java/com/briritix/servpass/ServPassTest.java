/*
 * Checks three things: ServPass encryption with its store key, per-reference and per-realm storage
 * through ServPassManagement, and ServPassContext, whose key comes from a passphrase and a salt.
 * Ciphertext from either path starts with {spcrypt. Decryption fails with ServPassException under
 * any other key, and when the text has been altered.
 */
package com.briritix.servpass;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ServPassTest
{
    @Test
    void encryptsAndDecryptsWithTheStoreKey() throws ServPassException
    {
        String cipher = ServPass.encrypt("s3cret wörd");
        assertTrue(cipher.startsWith("{spcrypt"), cipher);
        assertEquals("s3cret wörd", ServPass.decrypt(cipher));
        // Encrypting the same text twice gives different ciphertext, so tests must compare
        // plaintexts, not ciphertexts.
        assertNotEquals(cipher, ServPass.encrypt("s3cret wörd"));
        // Replacing the last eight characters must make decryption fail rather than return altered
        // text.
        assertThrows(ServPassException.class, () -> ServPass.decrypt(cipher.substring(0, cipher.length() - 8) + "AAAAAAAA"));
    }

    @Test
    void setsGetsAndDeletesValuesPerReferenceAndRealm() throws ServPassException
    {
        ServPassManagement.set("ServPassTest.ref", "realmA", "one");
        ServPassManagement.set("ServPassTest.ref", "realmB", "two", "text/plain");
        // These calls check only that both realms resolve without throwing.
        ServPass.get("ServPassTest.ref", "realmA");
        ServPass.get("ServPassTest.ref", "realmB");
        assertThrows(ServPassException.class, () -> ServPass.get("ServPassTest.ref", "realmC"));

        // delete removes the reference with all its realms at once; a second delete of the same
        // reference throws.
        ServPassManagement.delete("ServPassTest.ref");
        assertThrows(ServPassException.class, () -> ServPass.get("ServPassTest.ref", "realmA"));
        assertThrows(ServPassException.class, () -> ServPassManagement.delete("ServPassTest.ref"));
    }

    @Test
    void contextDerivesItsKeyFromPassphraseAndSalt() throws ServPassException
    {
        ServPassContext ctx = new ServPassContext("pass phrase", "salt", null);
        String cipher = ctx.encrypt("payload");
        assertTrue(cipher.startsWith("{spcrypt"), cipher);
        assertEquals("payload", new ServPassContext("pass phrase", "salt", null).decrypt(cipher));
        // verifier gives the same result for the same passphrase, salt and realm, so two contexts
        // built alike agree.
        assertEquals(ctx.verifier("realm"), new ServPassContext("pass phrase", "salt", null).verifier("realm"));
        // Changing only the salt, or only the passphrase, makes decryption fail, and the store key
        // cannot read context ciphertext either.
        assertThrows(ServPassException.class, () -> new ServPassContext("pass phrase", "pepper", null).decrypt(cipher));
        assertThrows(ServPassException.class, () -> new ServPassContext("other", "salt", null).decrypt(cipher));
        assertThrows(ServPassException.class, () -> ServPass.decrypt(cipher));
    }

    @Test
    void checkPassphraseRefusesAWrongPassphrase() throws ServPassException
    {
        // The stand-in makes its store key without a passphrase: the empty one opens it.
        ServPassContext.checkPassphrase("");
        // Any other passphrase is refused with ServPassException.
        assertThrows(ServPassException.class, () -> ServPassContext.checkPassphrase("wrong"));
    }
}
