/*
 * servpass natives (servpass/ServPass, ServPassManagement, ServPassContext) of the isodejavalib
 * stand-in. They stand in for the real ServPass encryption and store, with OpenSSL doing the work:
 * - the store key lives in <etc>servpass.key (salt and key, hex), made on first use from the empty
 *   passphrase and a fresh random salt with PBKDF2-HMAC-SHA256, as a key store made without a
 *   passphrase; checkPassphrase derives a key from the passphrase and that salt and refuses it when
 *   the result is not the store key;
 * - the values set per reference and realm live in <etc>servpass.store, one line each:
 *   hex(reference) hex(realm) hex(mimetype)|- ciphertext;
 * - ciphertext is "{spcrypt}" + base64(iv, AES-256-GCM ciphertext, tag) under the store key (or a
 *   context's key, derived from its passphrase and salt the same way);
 * - a verifier is the hex digest of the key followed by the realm (SHA-256, or a context's althash).
 * Failures throw com.briritix.servpass.ServPassException.
 */
#include "standin.h"

#include <errno.h>
#include <fcntl.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

#include <openssl/crypto.h>
#include <openssl/evp.h>
#include <openssl/rand.h>

#define SERVPASS_EXCEPTION "com/briritix/servpass/ServPassException"
#define PREFIX "{spcrypt}"
#define KEY_LEN 32
#define SALT_LEN 16
#define IV_LEN 12
#define TAG_LEN 16
#define ITERATIONS 10000

struct context {
    unsigned char key[KEY_LEN];
    const EVP_MD *md;
};

static void fail(JNIEnv *env, const char *msg)
{
    standin_throw(env, SERVPASS_EXCEPTION, msg);
}

static char *etc_file(const char *name)
{
    char *dir = standin_dir("etc");
    size_t len = strlen(dir) + strlen(name) + 1;
    char *path = malloc(len);
    snprintf(path, len, "%s%s", dir, name);
    free(dir);
    return path;
}

static void to_hex(const unsigned char *in, size_t len, char *out)
{
    for (size_t i = 0; i < len; i++)
        sprintf(out + 2 * i, "%02x", in[i]);
    out[2 * len] = '\0';
}

/* hex of a string in a new malloc'd string; "-" for NULL or "". */
static char *hex_string(const char *s)
{
    if (s == NULL || *s == '\0')
        return strdup("-");
    char *out = malloc(2 * strlen(s) + 1);
    to_hex((const unsigned char *) s, strlen(s), out);
    return out;
}

static int from_hex(const char *in, unsigned char *out, size_t len)
{
    for (size_t i = 0; i < len; i++) {
        unsigned int b;
        if (sscanf(in + 2 * i, "%2x", &b) != 1)
            return -1;
        out[i] = (unsigned char) b;
    }
    return 0;
}

static int derive(const char *passphrase, const unsigned char *salt, size_t salt_len,
                  unsigned char *key)
{
    return PKCS5_PBKDF2_HMAC(passphrase, (int) strlen(passphrase), salt, (int) salt_len,
                             ITERATIONS, EVP_sha256(), KEY_LEN, key) == 1 ? 0 : -1;
}

/* Reads the store's salt and key, making them on first use. 0 on success, else throws. */
static int store_key(JNIEnv *env, unsigned char *salt, unsigned char *key)
{
    char *path = etc_file("servpass.key");
    char line[2 * (SALT_LEN + KEY_LEN) + 8];
    int rc = -1;
    FILE *f = fopen(path, "r");
    if (f == NULL && errno == ENOENT) {
        int fd = open(path, O_WRONLY | O_CREAT | O_EXCL, 0600);
        if (fd >= 0) {
            if (RAND_bytes(salt, SALT_LEN) == 1 && derive("", salt, SALT_LEN, key) == 0) {
                char hex[2 * KEY_LEN + 1];
                FILE *out = fdopen(fd, "w");
                to_hex(salt, SALT_LEN, hex);
                fprintf(out, "%s\n", hex);
                to_hex(key, KEY_LEN, hex);
                fprintf(out, "%s\n", hex);
                if (fclose(out) == 0)
                    rc = 0;
            } else {
                close(fd);
            }
            if (rc != 0)
                unlink(path);
        }
        f = rc == 0 ? NULL : fopen(path, "r");
    }
    if (f != NULL) {
        if (fgets(line, sizeof line, f) != NULL && from_hex(line, salt, SALT_LEN) == 0
            && fgets(line, sizeof line, f) != NULL && from_hex(line, key, KEY_LEN) == 0)
            rc = 0;
        fclose(f);
    }
    if (rc != 0) {
        char msg[512];
        snprintf(msg, sizeof msg, "Cannot open the ServPass store key %s", path);
        fail(env, msg);
    }
    free(path);
    return rc;
}

/* "{spcrypt}..." in a new malloc'd string, or NULL. */
static char *encrypt_with(const unsigned char *key, const char *plaintext)
{
    int len = (int) strlen(plaintext), n, total;
    unsigned char *buf = malloc(IV_LEN + len + TAG_LEN);
    char *out = NULL;
    EVP_CIPHER_CTX *c = EVP_CIPHER_CTX_new();
    if (RAND_bytes(buf, IV_LEN) == 1
        && EVP_EncryptInit_ex(c, EVP_aes_256_gcm(), NULL, key, buf) == 1
        && EVP_EncryptUpdate(c, buf + IV_LEN, &n, (const unsigned char *) plaintext, len) == 1
        && EVP_EncryptFinal_ex(c, buf + IV_LEN + n, &total) == 1
        && EVP_CIPHER_CTX_ctrl(c, EVP_CTRL_GCM_GET_TAG, TAG_LEN, buf + IV_LEN + len) == 1) {
        total = IV_LEN + len + TAG_LEN;
        out = malloc(strlen(PREFIX) + 4 * ((total + 2) / 3) + 1);
        strcpy(out, PREFIX);
        EVP_EncodeBlock((unsigned char *) out + strlen(PREFIX), buf, total);
    }
    EVP_CIPHER_CTX_free(c);
    free(buf);
    return out;
}

/* The plaintext in a new malloc'd string, or NULL when the key does not open the text. */
static char *decrypt_with(const unsigned char *key, const char *ciphertext)
{
    size_t plen = strlen(PREFIX);
    if (strncmp(ciphertext, PREFIX, plen) != 0)
        return NULL;
    const char *b64 = ciphertext + plen;
    size_t blen = strlen(b64);
    if (blen % 4 != 0)
        return NULL;
    unsigned char *buf = malloc(blen / 4 * 3 + 1);
    int total = EVP_DecodeBlock(buf, (const unsigned char *) b64, (int) blen);
    char *out = NULL;
    if (total >= 0) {
        total -= (blen > 0 && b64[blen - 1] == '=') + (blen > 1 && b64[blen - 2] == '=');
    }
    if (total >= IV_LEN + TAG_LEN) {
        int len = total - IV_LEN - TAG_LEN, n, fin;
        EVP_CIPHER_CTX *c = EVP_CIPHER_CTX_new();
        out = malloc(len + 1);
        if (EVP_DecryptInit_ex(c, EVP_aes_256_gcm(), NULL, key, buf) == 1
            && EVP_DecryptUpdate(c, (unsigned char *) out, &n, buf + IV_LEN, len) == 1
            && EVP_CIPHER_CTX_ctrl(c, EVP_CTRL_GCM_SET_TAG, TAG_LEN, buf + IV_LEN + len) == 1
            && EVP_DecryptFinal_ex(c, (unsigned char *) out + n, &fin) == 1) {
            out[len] = '\0';
        } else {
            free(out);
            out = NULL;
        }
        EVP_CIPHER_CTX_free(c);
    }
    free(buf);
    return out;
}

static jstring encrypt_java(JNIEnv *env, const unsigned char *key, jstring plaintext)
{
    if (plaintext == NULL) {
        fail(env, "No plaintext to encrypt");
        return NULL;
    }
    const char *p = (*env)->GetStringUTFChars(env, plaintext, NULL);
    char *out = encrypt_with(key, p);
    (*env)->ReleaseStringUTFChars(env, plaintext, p);
    if (out == NULL) {
        fail(env, "Encryption failed");
        return NULL;
    }
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}

static jstring decrypt_java(JNIEnv *env, const unsigned char *key, jstring ciphertext)
{
    if (ciphertext == NULL) {
        fail(env, "No ciphertext to decrypt");
        return NULL;
    }
    const char *c = (*env)->GetStringUTFChars(env, ciphertext, NULL);
    char *out = decrypt_with(key, c);
    (*env)->ReleaseStringUTFChars(env, ciphertext, c);
    if (out == NULL) {
        fail(env, "Cannot decrypt: not ServPass ciphertext of this key");
        return NULL;
    }
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}

/* Hex digest of key followed by realm (realm may be NULL). */
static jstring verifier_java(JNIEnv *env, const unsigned char *key, const EVP_MD *md, jstring realm)
{
    unsigned char digest[EVP_MAX_MD_SIZE];
    unsigned int len = 0;
    char hex[2 * EVP_MAX_MD_SIZE + 1];
    EVP_MD_CTX *c = EVP_MD_CTX_new();
    const char *r = realm != NULL ? (*env)->GetStringUTFChars(env, realm, NULL) : NULL;
    int ok = EVP_DigestInit_ex(c, md, NULL) == 1 && EVP_DigestUpdate(c, key, KEY_LEN) == 1
        && (r == NULL || EVP_DigestUpdate(c, r, strlen(r)) == 1)
        && EVP_DigestFinal_ex(c, digest, &len) == 1;
    EVP_MD_CTX_free(c);
    if (r != NULL)
        (*env)->ReleaseStringUTFChars(env, realm, r);
    if (!ok) {
        fail(env, "Cannot compute the verifier");
        return NULL;
    }
    to_hex(digest, len, hex);
    return (*env)->NewStringUTF(env, hex);
}

/* The lines of the store file in a new malloc'd buffer ("" when there is no store yet). */
static char *read_store(const char *path)
{
    char *buf = standin_read_file(path);
    return buf != NULL ? buf : strdup("");
}

/* 1 when line starts with the hex reference (and the hex realm if given). */
static int line_matches(const char *line, const char *href, const char *hrealm)
{
    size_t n = strlen(href);
    if (strncmp(line, href, n) != 0 || line[n] != ' ')
        return 0;
    if (hrealm == NULL)
        return 1;
    line += n + 1;
    n = strlen(hrealm);
    return strncmp(line, hrealm, n) == 0 && line[n] == ' ';
}

/*
 * Writes the store again without the lines of the reference (and realm, if given), adding the
 * line extra when not NULL. Gives the number of lines dropped, or -1 when writing failed.
 */
static int rewrite_store(const char *href, const char *hrealm, const char *extra)
{
    char *path = etc_file("servpass.store");
    char *tmp = etc_file("servpass.store.tmp");
    char *buf = read_store(path);
    int dropped = 0, rc = -1;
    int fd = open(tmp, O_WRONLY | O_CREAT | O_TRUNC, 0600);
    FILE *out = fd >= 0 ? fdopen(fd, "w") : NULL;
    if (out != NULL) {
        char *save = NULL;
        for (char *line = strtok_r(buf, "\n", &save); line != NULL; line = strtok_r(NULL, "\n", &save)) {
            if (line_matches(line, href, hrealm))
                dropped++;
            else
                fprintf(out, "%s\n", line);
        }
        if (extra != NULL)
            fprintf(out, "%s\n", extra);
        if (fclose(out) == 0 && rename(tmp, path) == 0)
            rc = dropped;
    }
    free(buf);
    free(path);
    free(tmp);
    return rc;
}

static struct context *get_context(JNIEnv *env, jobject self)
{
    jclass cls = (*env)->GetObjectClass(env, self);
    jfieldID fid = (*env)->GetFieldID(env, cls, "ServPass_Context", "J");
    struct context *ctx = (struct context *) (intptr_t) (*env)->GetLongField(env, self, fid);
    if (ctx == NULL)
        fail(env, "No ServPass context");
    return ctx;
}

static void set_context(JNIEnv *env, jobject self, struct context *ctx)
{
    jclass cls = (*env)->GetObjectClass(env, self);
    jfieldID fid = (*env)->GetFieldID(env, cls, "ServPass_Context", "J");
    (*env)->SetLongField(env, self, fid, (jlong) (intptr_t) ctx);
}

/* ServPass */

JNIEXPORT void JNICALL Java_com_briritix_servpass_ServPass_jni_1get
  (JNIEnv *env, jclass cls, jstring name, jstring realm)
{
    (void) cls;
    unsigned char salt[SALT_LEN], key[KEY_LEN];
    if (name == NULL || realm == NULL) {
        fail(env, "A ServPass value needs a name and a realm");
        return;
    }
    if (store_key(env, salt, key) != 0)
        return;
    const char *n = (*env)->GetStringUTFChars(env, name, NULL);
    const char *r = (*env)->GetStringUTFChars(env, realm, NULL);
    char *href = hex_string(n), *hrealm = hex_string(r);
    char *path = etc_file("servpass.store");
    char *buf = read_store(path);
    char *save = NULL, *value = NULL;
    char msg[512];
    for (char *line = strtok_r(buf, "\n", &save); line != NULL; line = strtok_r(NULL, "\n", &save)) {
        if (line_matches(line, href, hrealm)) {
            char *last = strrchr(line, ' ');
            value = decrypt_with(key, last + 1);
            if (value == NULL) {
                snprintf(msg, sizeof msg, "ServPass value %s in realm %s cannot be decrypted", n, r);
                fail(env, msg);
            }
            break;
        }
    }
    if (value == NULL && !(*env)->ExceptionCheck(env)) {
        snprintf(msg, sizeof msg, "No ServPass value %s in realm %s", n, r);
        fail(env, msg);
    }
    if (value != NULL)
        OPENSSL_cleanse(value, strlen(value));
    free(value);
    free(buf);
    free(path);
    free(href);
    free(hrealm);
    (*env)->ReleaseStringUTFChars(env, name, n);
    (*env)->ReleaseStringUTFChars(env, realm, r);
}

JNIEXPORT jstring JNICALL Java_com_briritix_servpass_ServPass_jni_1decrypt
  (JNIEnv *env, jclass cls, jstring ciphertext)
{
    (void) cls;
    unsigned char salt[SALT_LEN], key[KEY_LEN];
    if (store_key(env, salt, key) != 0)
        return NULL;
    return decrypt_java(env, key, ciphertext);
}

JNIEXPORT jstring JNICALL Java_com_briritix_servpass_ServPass_jni_1encrypt
  (JNIEnv *env, jclass cls, jstring plaintext)
{
    (void) cls;
    unsigned char salt[SALT_LEN], key[KEY_LEN];
    if (store_key(env, salt, key) != 0)
        return NULL;
    return encrypt_java(env, key, plaintext);
}

/* ServPassManagement */

JNIEXPORT void JNICALL Java_com_briritix_servpass_ServPassManagement_jni_1mgtSet
  (JNIEnv *env, jclass cls, jstring reference, jstring realm, jstring plaintext, jstring mimetype)
{
    (void) cls;
    unsigned char salt[SALT_LEN], key[KEY_LEN];
    if (reference == NULL || realm == NULL || plaintext == NULL) {
        fail(env, "A ServPass value needs a reference, a realm and a plaintext");
        return;
    }
    if (store_key(env, salt, key) != 0)
        return;
    const char *ref = (*env)->GetStringUTFChars(env, reference, NULL);
    const char *r = (*env)->GetStringUTFChars(env, realm, NULL);
    const char *p = (*env)->GetStringUTFChars(env, plaintext, NULL);
    const char *m = mimetype != NULL ? (*env)->GetStringUTFChars(env, mimetype, NULL) : NULL;
    char *href = hex_string(ref), *hrealm = hex_string(r), *hmime = hex_string(m);
    char *cipher = encrypt_with(key, p);
    if (cipher == NULL) {
        fail(env, "Encryption failed");
    } else {
        size_t len = strlen(href) + strlen(hrealm) + strlen(hmime) + strlen(cipher) + 4;
        char *line = malloc(len);
        snprintf(line, len, "%s %s %s %s", href, hrealm, hmime, cipher);
        if (rewrite_store(href, hrealm, line) < 0)
            fail(env, "Cannot write the ServPass store");
        free(line);
        free(cipher);
    }
    free(href);
    free(hrealm);
    free(hmime);
    (*env)->ReleaseStringUTFChars(env, reference, ref);
    (*env)->ReleaseStringUTFChars(env, realm, r);
    (*env)->ReleaseStringUTFChars(env, plaintext, p);
    if (m != NULL)
        (*env)->ReleaseStringUTFChars(env, mimetype, m);
}

JNIEXPORT jstring JNICALL Java_com_briritix_servpass_ServPassManagement_jni_1mgtVerifier
  (JNIEnv *env, jclass cls, jstring realm)
{
    (void) cls;
    unsigned char salt[SALT_LEN], key[KEY_LEN];
    if (store_key(env, salt, key) != 0)
        return NULL;
    return verifier_java(env, key, EVP_sha256(), realm);
}

JNIEXPORT void JNICALL Java_com_briritix_servpass_ServPassManagement_jni_1mgtDelete
  (JNIEnv *env, jclass cls, jstring reference)
{
    (void) cls;
    char msg[512];
    if (reference == NULL) {
        fail(env, "No ServPass reference to delete");
        return;
    }
    const char *ref = (*env)->GetStringUTFChars(env, reference, NULL);
    char *href = hex_string(ref);
    int dropped = rewrite_store(href, NULL, NULL);
    if (dropped < 0) {
        fail(env, "Cannot write the ServPass store");
    } else if (dropped == 0) {
        snprintf(msg, sizeof msg, "No ServPass value %s", ref);
        fail(env, msg);
    }
    free(href);
    (*env)->ReleaseStringUTFChars(env, reference, ref);
}

/* ServPassContext */

JNIEXPORT void JNICALL Java_com_briritix_servpass_ServPassContext_jni_1ctxCreate
  (JNIEnv *env, jobject self, jstring passphrase, jstring salt, jstring althash)
{
    char msg[256];
    if (passphrase == NULL) {
        fail(env, "A ServPass context needs a passphrase");
        return;
    }
    struct context *ctx = malloc(sizeof *ctx);
    ctx->md = EVP_sha256();
    if (althash != NULL) {
        const char *a = (*env)->GetStringUTFChars(env, althash, NULL);
        ctx->md = EVP_get_digestbyname(a);
        if (ctx->md == NULL) {
            snprintf(msg, sizeof msg, "Unknown verifier algorithm %s", a);
            fail(env, msg);
        }
        (*env)->ReleaseStringUTFChars(env, althash, a);
        if (ctx->md == NULL) {
            free(ctx);
            return;
        }
    }
    const char *p = (*env)->GetStringUTFChars(env, passphrase, NULL);
    const char *s = salt != NULL ? (*env)->GetStringUTFChars(env, salt, NULL) : NULL;
    int rc = derive(p, (const unsigned char *) (s != NULL ? s : ""), s != NULL ? strlen(s) : 0, ctx->key);
    (*env)->ReleaseStringUTFChars(env, passphrase, p);
    if (s != NULL)
        (*env)->ReleaseStringUTFChars(env, salt, s);
    if (rc != 0) {
        free(ctx);
        fail(env, "Cannot derive the context key");
        return;
    }
    set_context(env, self, ctx);
}

JNIEXPORT void JNICALL Java_com_briritix_servpass_ServPassContext_jni_1ctxDelete
  (JNIEnv *env, jobject self)
{
    jclass cls = (*env)->GetObjectClass(env, self);
    jfieldID fid = (*env)->GetFieldID(env, cls, "ServPass_Context", "J");
    struct context *ctx = (struct context *) (intptr_t) (*env)->GetLongField(env, self, fid);
    if (ctx != NULL) {
        OPENSSL_cleanse(ctx->key, KEY_LEN);
        free(ctx);
        set_context(env, self, NULL);
    }
}

JNIEXPORT jstring JNICALL Java_com_briritix_servpass_ServPassContext_jni_1ctxEncrypt
  (JNIEnv *env, jobject self, jstring plaintext)
{
    struct context *ctx = get_context(env, self);
    return ctx != NULL ? encrypt_java(env, ctx->key, plaintext) : NULL;
}

JNIEXPORT jstring JNICALL Java_com_briritix_servpass_ServPassContext_jni_1ctxDecrypt
  (JNIEnv *env, jobject self, jstring ciphertext)
{
    struct context *ctx = get_context(env, self);
    return ctx != NULL ? decrypt_java(env, ctx->key, ciphertext) : NULL;
}

JNIEXPORT jstring JNICALL Java_com_briritix_servpass_ServPassContext_jni_1ctxVerifier
  (JNIEnv *env, jobject self, jstring lang)
{
    struct context *ctx = get_context(env, self);
    return ctx != NULL ? verifier_java(env, ctx->key, ctx->md, lang) : NULL;
}

JNIEXPORT void JNICALL Java_com_briritix_servpass_ServPassContext_jni_1check_1key
  (JNIEnv *env, jclass cls, jstring passphrase)
{
    (void) cls;
    unsigned char salt[SALT_LEN], key[KEY_LEN], tried[KEY_LEN];
    if (store_key(env, salt, key) != 0)
        return;
    const char *p = (*env)->GetStringUTFChars(env, passphrase, NULL);
    int rc = derive(p, salt, SALT_LEN, tried);
    (*env)->ReleaseStringUTFChars(env, passphrase, p);
    if (rc != 0 || CRYPTO_memcmp(tried, key, KEY_LEN) != 0)
        fail(env, "The passphrase does not open the ServPass store");
    OPENSSL_cleanse(tried, KEY_LEN);
}
