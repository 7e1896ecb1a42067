/*
 * util/ISO2022 natives of the isodejavalib stand-in. They stand in for the real ISO 2022 string
 * converter: NumericString, PrintableString, VisibleString and IA5String are ASCII, each checked
 * against its own repertoire; ISO8859String is Latin-1; the other types (Teletex, Videotex,
 * Graphic, General, ISO6937) take their ASCII subset. A character outside the type's set throws
 * util.ISO2022$ISO2022Exception. Strict checking is always done (the Java side always asks for it).
 */
#include "standin.h"

#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define ISO2022_EXCEPTION "com/briritix/util/ISO2022$ISO2022Exception"

/* Type numbers as util/ISO2022.Type gives them. */
enum { NUMERIC, PRINTABLE, TELETEX, VIDEOTEX, VISIBLE, IA5, GRAPHIC, GENERAL, ISO8859, ISO6937 };

static const char *const type_names[] = {
    "NumericString", "PrintableString", "TeletexString", "VideotexString", "VisibleString",
    "IA5String", "GraphicString", "GeneralString", "ISO8859String", "ISO6937String"
};

/* 1 when the character c belongs to the repertoire of the type. */
static int in_repertoire(int type, unsigned int c)
{
    switch (type) {
    case NUMERIC:
        return (c >= '0' && c <= '9') || c == ' ';
    case PRINTABLE:
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
            || (c != 0 && strchr(" '()+,-./:=?", (int) c) != NULL);
    case VISIBLE:
        return c >= 0x20 && c <= 0x7e;
    case ISO8859:
        return c <= 0xff;
    default:
        return c <= 0x7f;
    }
}

/* 0 for a known type number, else throws and gives -1. */
static int check_type(JNIEnv *env, jint type)
{
    char msg[64];
    if (type >= NUMERIC && type <= ISO6937)
        return 0;
    snprintf(msg, sizeof msg, "Unknown string type %d", (int) type);
    standin_throw(env, ISO2022_EXCEPTION, msg);
    return -1;
}

static void throw_outside(JNIEnv *env, jint type, unsigned int c, jsize pos)
{
    char msg[128];
    snprintf(msg, sizeof msg, "Character 0x%02x at position %d is not allowed in %s",
             c, (int) pos, type_names[type]);
    standin_throw(env, ISO2022_EXCEPTION, msg);
}

JNIEXPORT jstring JNICALL Java_com_briritix_util_ISO2022_jni_1decode
  (JNIEnv *env, jclass cls, jint type, jbyteArray bytes, jboolean strict)
{
    (void) cls;
    (void) strict;
    if (check_type(env, type) < 0)
        return NULL;
    if (bytes == NULL) {
        standin_throw(env, "java/lang/NullPointerException", "bytes");
        return NULL;
    }
    jsize len = (*env)->GetArrayLength(env, bytes);
    jbyte *in = (*env)->GetByteArrayElements(env, bytes, NULL);
    jchar *out = malloc((len > 0 ? len : 1) * sizeof(jchar));
    jstring result = NULL;
    jsize i;
    for (i = 0; i < len; i++) {
        unsigned int c = (unsigned char) in[i];
        if (!in_repertoire(type, c)) {
            throw_outside(env, type, c, i);
            break;
        }
        out[i] = (jchar) c;
    }
    if (i == len)
        result = (*env)->NewString(env, out, len);
    free(out);
    (*env)->ReleaseByteArrayElements(env, bytes, in, JNI_ABORT);
    return result;
}

JNIEXPORT jbyteArray JNICALL Java_com_briritix_util_ISO2022_jni_1encode
  (JNIEnv *env, jclass cls, jint type, jstring string, jboolean strict)
{
    (void) cls;
    (void) strict;
    if (check_type(env, type) < 0)
        return NULL;
    if (string == NULL) {
        standin_throw(env, "java/lang/NullPointerException", "string");
        return NULL;
    }
    jsize len = (*env)->GetStringLength(env, string);
    const jchar *in = (*env)->GetStringChars(env, string, NULL);
    jbyte *out = malloc(len > 0 ? len : 1);
    jbyteArray result = NULL;
    jsize i;
    for (i = 0; i < len; i++) {
        if (!in_repertoire(type, in[i])) {
            throw_outside(env, type, in[i], i);
            break;
        }
        out[i] = (jbyte) in[i];
    }
    if (i == len) {
        result = (*env)->NewByteArray(env, len);
        if (result != NULL)
            (*env)->SetByteArrayRegion(env, result, 0, len, out);
    }
    free(out);
    (*env)->ReleaseStringChars(env, string, in);
    return result;
}
