/*
 * Provides a SASL client for SCRAM-SHA-1. createSaslClient hands out a new ScramSha1Client when
 * the requested mechanism list names SCRAM-SHA-1 in any letter case, and null otherwise. The
 * client is driven by repeated evaluateChallenge calls, and a step counter picks the stage. First
 * comes client-first, built from the callback handler's credentials plus a fresh nonce. Then comes
 * client-final, a proof built from the server's salt, iteration count and nonce, and last the
 * check of the server's signature. Each step leaves values in fields for the next, so the calls
 * must come in that order, one exchange per client instance.
 */
package com.briritix.som;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.sasl.SaslClient;
import javax.security.sasl.SaslClientFactory;
import javax.security.sasl.SaslException;

/**
 * SASL client factory for SCRAM-SHA-1 (RFC 5802), without channel binding. The user name and
 * password are asked from the caller's callback handler (NameCallback, PasswordCallback) when
 * the exchange starts.
 */
public class SomSaslClientFactory implements SaslClientFactory {

    /**
     * Compared ignoring case in createSaslClient and returned as the only mechanism name.
     */
    public static final String MECHANISM = "SCRAM-SHA-1";

    public SomSaslClientFactory() {
    }

    @Override
    public SaslClient createSaslClient(String[] mechanisms, String authorizationId, String protocol,
            String serverName, Map<String, ?> props, CallbackHandler cbh) throws SaslException {
        // The first match wins, and props, protocol and serverName play no part; a null entry
        // simply fails equalsIgnoreCase.
        for (String mechanism : mechanisms) {
            if (MECHANISM.equalsIgnoreCase(mechanism)) {
                return new ScramSha1Client(authorizationId, cbh);
            }
        }
        // Null tells the SASL framework that this factory cannot serve any of the requested
        // mechanisms.
        return null;
    }

    @Override
    public String[] getMechanismNames(Map<String, ?> props) {
        return new String[] { MECHANISM };
    }

    /**
     * Client side of one SCRAM-SHA-1 exchange: client-first, client-final, then the check of
     * the server's signature.
     */
    private static class ScramSha1Client implements SaslClient {

        private final String authorizationId;
        private final CallbackHandler cbh;
        /**
         * 0 means client-first is next, 1 expects the server-first message, 2 expects
         * server-final, and 3 or more means done; it advances only when a step returns without
         * throwing.
         */
        private int step = 0;
        /**
         * Kept from client-first because client-final must echo it, Base64-encoded, in its c=
         * attribute.
         */
        private String gs2Header;
        /**
         * Client-first without the GS2 header; it opens the auth message signed in client-final
         * and holds the client nonce that the server nonce must start with.
         */
        private String clientFirstBare;
        /**
         * Held only from client-first to client-final; dispose clears it.
         */
        private String password;
        /**
         * Expected server signature, computed in client-final and compared against v= in step 2.
         */
        private byte[] serverSignature;

        ScramSha1Client(String authorizationId, CallbackHandler cbh) {
            this.authorizationId = authorizationId;
            this.cbh = cbh;
        }

        @Override
        public String getMechanismName() {
            return MECHANISM;
        }

        @Override
        public boolean hasInitialResponse() {
            // True, so the first evaluateChallenge call (step 0) produces client-first and ignores
            // its argument, which may be empty.
            return true;
        }

        @Override
        public byte[] evaluateChallenge(byte[] challenge) throws SaslException {
            byte[] response;
            switch (step) {
            case 0:
                response = clientFirst();
                break;
            case 1:
                response = clientFinal(new String(challenge, StandardCharsets.UTF_8));
                break;
            case 2:
                checkServerFinal(new String(challenge, StandardCharsets.UTF_8));
                // After a good server-final there is nothing more to send, so the response is
                // empty and isComplete turns true.
                response = new byte[0];
                break;
            default:
                throw new SaslException("SCRAM-SHA-1 exchange already complete");
            }
            // Reached only when the chosen step returned normally, so a thrown SaslException
            // leaves step where it was.
            step++;
            return response;
        }

        private byte[] clientFirst() throws SaslException {
            NameCallback nameCallback = new NameCallback("SCRAM-SHA-1 user name: ");
            PasswordCallback passwordCallback = new PasswordCallback("SCRAM-SHA-1 password: ", false);
            try {
                // Both callbacks are handled in one call; an IOException or an unsupported
                // callback becomes a SaslException and step stays 0.
                cbh.handle(new Callback[] { nameCallback, passwordCallback });
            } catch (IOException | UnsupportedCallbackException e) {
                throw new SaslException("Cannot get SCRAM-SHA-1 credentials", e);
            }
            // Taken into a String before clearPassword is called on the callback, because
            // clientFinal needs it later.
            password = new String(passwordCallback.getPassword());
            passwordCallback.clearPassword();
            // 18 random bytes Base64-encode to exactly 24 characters with no padding, since 18 is
            // a multiple of 3.
            byte[] nonce = new byte[18];
            new SecureRandom().nextBytes(nonce);
            // Without an authorization id the header is "n,,"; with id "admin" it is "n,a=admin,",
            // where the leading n means no channel binding.
            gs2Header = "n," + (authorizationId == null ? "" : "a=" + saslName(authorizationId)) + ",";
            // The user name goes through saslName, so a comma or equals sign in it cannot split or
            // confuse the attribute list.
            clientFirstBare = "n=" + saslName(nameCallback.getName()) + ",r=" + Base64.getEncoder().encodeToString(nonce);
            return (gs2Header + clientFirstBare).getBytes(StandardCharsets.UTF_8);
        }

        private byte[] clientFinal(String serverFirst) throws SaslException {
            // Each attribute is found by its letter wherever it stands in the message; a missing
            // one comes back null.
            String nonce = attribute(serverFirst, 'r');
            String salt = attribute(serverFirst, 's');
            String iterations = attribute(serverFirst, 'i');
            // A first attribute m= is a mandatory extension, which this client rejects. The server
            // nonce must also extend the client's own r= value, so a reply built for another
            // exchange fails here.
            if (serverFirst.startsWith("m=") || nonce == null || salt == null || iterations == null
                    || !nonce.startsWith(attribute(clientFirstBare, 'r'))) {
                throw new SaslException("Bad SCRAM-SHA-1 server-first-message: " + serverFirst);
            }
            // For the header "n,," the c= value is "biws"; r= repeats the full combined nonce from
            // the server.
            String clientFinalBare = "c=" + Base64.getEncoder().encodeToString(gs2Header.getBytes(StandardCharsets.UTF_8)) + ",r=" + nonce;
            // The auth message joins the three messages exactly as sent, and both signatures are
            // HMACs over it, so any changed byte breaks the proof.
            String authMessage = clientFirstBare + "," + serverFirst + "," + clientFinalBare;
            try {
                // PBKDF2 with HMAC-SHA1 and a 160-bit (20-byte) key length yields one SHA-1 block,
                // which is SCRAM's salted password; the salt arrives Base64-encoded.
                PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), Base64.getDecoder().decode(salt), Integer.parseInt(iterations), 160);
                byte[] saltedPassword = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
                byte[] clientKey = hmac(saltedPassword, "Client Key");
                // The HMAC key is the SHA-1 of the client key, that is, the stored key that the
                // server keeps.
                byte[] clientSignature = hmac(MessageDigest.getInstance("SHA-1").digest(clientKey), authMessage);
                // XORing the client key with the client signature in place turns clientKey into
                // the proof; both arrays are 20 bytes long.
                for (int i = 0; i < clientKey.length; i++) {
                    clientKey[i] ^= clientSignature[i];
                }
                // The server key is the HMAC of the salted password with "Server Key"; its HMAC
                // over the auth message is what server-final must carry in v=.
                serverSignature = hmac(hmac(saltedPassword, "Server Key"), authMessage);
                return (clientFinalBare + ",p=" + Base64.getEncoder().encodeToString(clientKey)).getBytes(StandardCharsets.UTF_8);
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                throw new SaslException("SCRAM-SHA-1 proof failed: " + e.getMessage(), e);
            }
        }

        private void checkServerFinal(String serverFinal) throws SaslException {
            // e= is checked first, so a server refusal is reported with its own text rather than
            // as a signature mismatch.
            String error = attribute(serverFinal, 'e');
            if (error != null) {
                throw new SaslException("SCRAM-SHA-1 server error: " + error);
            }
            String verifier = attribute(serverFinal, 'v');
            // A missing v= and a verifier whose decoded bytes differ from the stored signature
            // both fail; MessageDigest.isEqual compares whole arrays, lengths included.
            if (verifier == null || !MessageDigest.isEqual(serverSignature, Base64.getDecoder().decode(verifier))) {
                throw new SaslException("SCRAM-SHA-1 server signature does not match");
            }
        }

        /**
         * Makes a new Mac on each call, so the helper holds no state; the text is encoded as
         * UTF-8.
         */
        private static byte[] hmac(byte[] key, String text) throws GeneralSecurityException {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        }

        /** The value of attribute "x=" in a comma-separated SCRAM message, or null. */
        private static String attribute(String message, char name) {
            // The first match wins: for "r=ab,s=cd,i=4096" and 'i' the result is "4096". Parts
            // shorter than two characters are skipped, and only the two-character prefix is cut,
            // so Base64 padding keeps its "=" signs.
            for (String part : message.split(",")) {
                if (part.length() > 1 && part.charAt(0) == name && part.charAt(1) == '=') {
                    return part.substring(2);
                }
            }
            return null;
        }

        private static String saslName(String name) {
            // Equals signs are replaced first, because the other order would turn the "=" of "=2C"
            // into "=3D2C"; for example, "a=b,c" becomes "a=3Db=2Cc".
            return name.replace("=", "=3D").replace(",", "=2C");
        }

        @Override
        public boolean isComplete() {
            // True only after three successful evaluateChallenge calls.
            return step > 2;
        }

        @Override
        public byte[] unwrap(byte[] incoming, int offset, int len) throws SaslException {
            // No security layer is negotiated, so both wrap and unwrap throw.
            throw new IllegalStateException("SCRAM-SHA-1 has no security layer");
        }

        @Override
        public byte[] wrap(byte[] outgoing, int offset, int len) throws SaslException {
            throw new IllegalStateException("SCRAM-SHA-1 has no security layer");
        }

        @Override
        public Object getNegotiatedProperty(String propName) {
            // Throws before completion; after it, null is returned for every property name.
            if (!isComplete()) {
                throw new IllegalStateException("SCRAM-SHA-1 exchange not complete");
            }
            return null;
        }

        @Override
        public void dispose() throws SaslException {
            // Drops only the password reference; the other fields are left as they are.
            password = null;
        }
    }
}
