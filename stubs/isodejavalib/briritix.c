/*
 * Stand-in for the natives of com.briritix.util.Briritix and com.briritix.util.swig.BriritixLibJNI
 * in the native library isodejavalib, which no registry serves. Library version 20, one build
 * version, install directories under $BRIRITIX_ROOT, kill(2), host names, inet_ntop, umask(2),
 * the effective uid and crypt(3) with a fresh salt. The licence natives are in licensing.c.
 */
#define _GNU_SOURCE
#include "standin.h"

#include <arpa/inet.h>
#include <crypt.h>
#include <errno.h>
#include <netdb.h>
#include <signal.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/stat.h>
#include <unistd.h>

/* The library version that Briritix's static block requires. */
#define LIB_VERSION 20

/* The one build version: R<major>.<minor>v<update>-<patch>, laid out as Briritix.parseBuildVersion reads it. */
#define BUILD_MAJOR 19
#define BUILD_MINOR 1
#define BUILD_UPDATE 2
#define BUILD_PATCH 0

static int build_int(void)
{
    return BUILD_MAJOR * 1000000 + BUILD_MINOR * 100000 + BUILD_UPDATE * 1000 + BUILD_PATCH;
}

/* "R19.1v2-0" */
static jstring full_version(JNIEnv *env)
{
    char buf[64];
    snprintf(buf, sizeof buf, "R%d.%dv%d-%d", BUILD_MAJOR, BUILD_MINOR, BUILD_UPDATE, BUILD_PATCH);
    return (*env)->NewStringUTF(env, buf);
}

/* A malloc'd directory string as a Java string, freed. */
static jstring dir_string(JNIEnv *env, char *dir)
{
    jstring s = (*env)->NewStringUTF(env, dir);
    free(dir);
    return s;
}

JNIEXPORT void JNICALL Java_com_briritix_util_Briritix_initBriritix(JNIEnv *env, jclass cls)
{
    /* The install root and its directories are made on first use. */
    free(standin_dir(""));
}

JNIEXPORT jint JNICALL Java_com_briritix_util_Briritix_getBriritixLibVersion(JNIEnv *env, jclass cls)
{
    return LIB_VERSION;
}

JNIEXPORT jint JNICALL Java_com_briritix_util_Briritix_getBriritixJavalibVersion(JNIEnv *env, jclass cls)
{
    return build_int();
}

JNIEXPORT jint JNICALL Java_com_briritix_util_Briritix_getBriritixPointerSize(JNIEnv *env, jclass cls)
{
    return (jint) sizeof(void *);
}

JNIEXPORT jint JNICALL Java_com_briritix_util_Briritix_getBuildVersionInt(JNIEnv *env, jclass cls)
{
    return build_int();
}

JNIEXPORT jstring JNICALL Java_com_briritix_util_Briritix_jni_1getBuildVersionString(JNIEnv *env, jclass cls)
{
    return full_version(env);
}

/* "19.1v2": the patch left off (it is 0), so "R" + this parses to the same build number. */
JNIEXPORT jstring JNICALL Java_com_briritix_util_Briritix_jni_1getShortBuildVersionString(JNIEnv *env, jclass cls)
{
    char buf[64];
    snprintf(buf, sizeof buf, "%d.%dv%d", BUILD_MAJOR, BUILD_MINOR, BUILD_UPDATE);
    return (*env)->NewStringUTF(env, buf);
}

JNIEXPORT jstring JNICALL Java_com_briritix_util_swig_BriritixLibJNI_isodejavalibversion_1get(JNIEnv *env, jclass cls)
{
    return full_version(env);
}

/* Directories: each "<root>/<name>/", created when missing. */

JNIEXPORT jstring JNICALL Java_com_briritix_util_Briritix_jni_1getShareDir(JNIEnv *env, jclass cls)
{
    return dir_string(env, standin_dir("share"));
}

JNIEXPORT jstring JNICALL Java_com_briritix_util_Briritix_jni_1getEtcDir(JNIEnv *env, jclass cls)
{
    return dir_string(env, standin_dir("etc"));
}

JNIEXPORT jstring JNICALL Java_com_briritix_util_Briritix_jni_1getUserDesktopDir(JNIEnv *env, jclass cls)
{
    return dir_string(env, standin_dir("user/Desktop"));
}

JNIEXPORT jstring JNICALL Java_com_briritix_util_Briritix_jni_1getCommonDesktopDir(JNIEnv *env, jclass cls)
{
    return dir_string(env, standin_dir("desktop"));
}

JNIEXPORT jstring JNICALL Java_com_briritix_util_Briritix_jni_1getUserBriritixDir(JNIEnv *env, jclass cls)
{
    return dir_string(env, standin_dir("user"));
}

JNIEXPORT jstring JNICALL Java_com_briritix_util_Briritix_jni_1getAppDataDir(JNIEnv *env, jclass cls)
{
    return dir_string(env, standin_dir("user/appdata"));
}

JNIEXPORT jstring JNICALL Java_com_briritix_util_Briritix_jni_1getUserX509Dir(JNIEnv *env, jclass cls)
{
    return dir_string(env, standin_dir("user/x509"));
}

JNIEXPORT jstring JNICALL Java_com_briritix_util_Briritix_jni_1getPpUser(JNIEnv *env, jclass cls)
{
    return dir_string(env, standin_dir("user/pp"));
}

/* Keys as Briritix's getters pass them; other keys have no directory (null). */
JNIEXPORT jstring JNICALL Java_com_briritix_util_Briritix_jni_1getBriritixString(JNIEnv *env, jclass cls, jint key)
{
    const char *name;
    switch (key) {
    case 2: name = ""; break;
    case 3: name = "bin"; break;
    case 4: name = "sbin"; break;
    case 5: name = "exec"; break;
    case 7: name = "data"; break;
    case 10: name = "lib"; break;
    case 11: name = "log"; break;
    case 12: name = "tmp"; break;
    default: return NULL;
    }
    return dir_string(env, standin_dir(name));
}

/* kill(2): 0 done, 1 EINVAL, 2 EPERM, 3 ESRCH, 4 anything else. */
JNIEXPORT jint JNICALL Java_com_briritix_util_Briritix_jni_1kill(JNIEnv *env, jclass cls, jint pid, jint sig)
{
    if (kill((pid_t) pid, sig) == 0)
        return 0;
    switch (errno) {
    case EINVAL: return 1;
    case EPERM: return 2;
    case ESRCH: return 3;
    default: return 4;
    }
}

/* Host names. */

static int host_name(char *buf, size_t len)
{
    if (gethostname(buf, len) != 0)
        return -1;
    buf[len - 1] = '\0';
    return 0;
}

/* The machine's name as it sets it. */
JNIEXPORT jstring JNICALL Java_com_briritix_util_Briritix_jni_1getHostname(JNIEnv *env, jclass cls)
{
    char buf[256];
    if (host_name(buf, sizeof buf) != 0)
        return NULL;
    return (*env)->NewStringUTF(env, buf);
}

/* The machine's name up to its first dot. */
JNIEXPORT jstring JNICALL Java_com_briritix_util_Briritix_jni_1getLocalhostname(JNIEnv *env, jclass cls)
{
    char buf[256];
    if (host_name(buf, sizeof buf) != 0)
        return NULL;
    char *dot = strchr(buf, '.');
    if (dot != NULL)
        *dot = '\0';
    return (*env)->NewStringUTF(env, buf);
}

/* The canonical name that getaddrinfo gives for the machine's name; "" when it has none. */
JNIEXPORT jstring JNICALL Java_com_briritix_util_Briritix_jni_1getFullLocalhostname(JNIEnv *env, jclass cls)
{
    char buf[256];
    struct addrinfo hints, *res = NULL;
    if (host_name(buf, sizeof buf) != 0)
        return NULL;
    memset(&hints, 0, sizeof hints);
    hints.ai_family = AF_UNSPEC;
    hints.ai_flags = AI_CANONNAME;
    if (getaddrinfo(buf, NULL, &hints, &res) != 0 || res == NULL)
        return (*env)->NewStringUTF(env, "");
    jstring s = (*env)->NewStringUTF(env, res->ai_canonname != NULL ? res->ai_canonname : "");
    freeaddrinfo(res);
    return s;
}

/* Printable addresses. */

static jstring ntop(JNIEnv *env, int af, jbyteArray input, int len)
{
    unsigned char addr[16];
    char buf[INET6_ADDRSTRLEN];
    if (input == NULL || (*env)->GetArrayLength(env, input) != len)
        return NULL;
    (*env)->GetByteArrayRegion(env, input, 0, len, (jbyte *) addr);
    if (inet_ntop(af, addr, buf, sizeof buf) == NULL)
        return NULL;
    return (*env)->NewStringUTF(env, buf);
}

JNIEXPORT jstring JNICALL Java_com_briritix_util_Briritix_jni_1getIPV4String(JNIEnv *env, jclass cls, jbyteArray input)
{
    return ntop(env, AF_INET, input, 4);
}

JNIEXPORT jstring JNICALL Java_com_briritix_util_Briritix_jni_1getIPV6String(JNIEnv *env, jclass cls, jbyteArray input)
{
    return ntop(env, AF_INET6, input, 16);
}

/* umask(2) and the effective uid. */

JNIEXPORT void JNICALL Java_com_briritix_util_Briritix_restoreUmask(JNIEnv *env, jclass cls, jint mask)
{
    umask((mode_t) mask);
}

/* Sets umask 077 and gives the mask it replaced. */
JNIEXPORT jobject JNICALL Java_com_briritix_util_Briritix_setUmaskOwnerOnlyAccess(JNIEnv *env, jclass cls)
{
    mode_t old = umask(077);
    jclass ic = (*env)->FindClass(env, "java/lang/Integer");
    if (ic == NULL)
        return NULL;
    jmethodID valueOf = (*env)->GetStaticMethodID(env, ic, "valueOf", "(I)Ljava/lang/Integer;");
    if (valueOf == NULL)
        return NULL;
    return (*env)->CallStaticObjectMethod(env, ic, valueOf, (jint) old);
}

JNIEXPORT jboolean JNICALL Java_com_briritix_util_Briritix_processIsElevated(JNIEnv *env, jclass cls)
{
    return geteuid() == 0 ? JNI_TRUE : JNI_FALSE;
}

/* crypt(3): a hash with a fresh salt of the default method, and the check of a hash. */

static char *crypt_with(const char *phrase, const char *setting, struct crypt_data *data)
{
    memset(data, 0, sizeof *data);
    char *h = crypt_r(phrase, setting, data);
    /* a failed crypt gives NULL or a string starting with '*' */
    return (h == NULL || h[0] == '*') ? NULL : h;
}

JNIEXPORT jstring JNICALL Java_com_briritix_util_Briritix_jni_1crypt(JNIEnv *env, jclass cls, jstring s)
{
    char salt[CRYPT_GENSALT_OUTPUT_SIZE];
    struct crypt_data *data = malloc(sizeof *data);
    jstring result = NULL;
    const char *phrase = (*env)->GetStringUTFChars(env, s, NULL);
    if (phrase == NULL || data == NULL) {
        free(data);
        return NULL;
    }
    if (crypt_gensalt_rn(NULL, 0, NULL, 0, salt, sizeof salt) == NULL) {
        standin_throw(env, "java/lang/IllegalStateException", "crypt_gensalt failed");
    } else {
        char *h = crypt_with(phrase, salt, data);
        if (h == NULL)
            standin_throw(env, "java/lang/IllegalStateException", "crypt failed");
        else
            result = (*env)->NewStringUTF(env, h);
    }
    (*env)->ReleaseStringUTFChars(env, s, phrase);
    free(data);
    return result;
}

JNIEXPORT jboolean JNICALL Java_com_briritix_util_Briritix_jni_1matchCrypt(JNIEnv *env, jclass cls, jstring hash, jstring clear)
{
    struct crypt_data *data = malloc(sizeof *data);
    const char *h = (*env)->GetStringUTFChars(env, hash, NULL);
    const char *c = (*env)->GetStringUTFChars(env, clear, NULL);
    jboolean ok = JNI_FALSE;
    if (data != NULL && h != NULL && c != NULL) {
        char *r = crypt_with(c, h, data);
        ok = (r != NULL && strcmp(r, h) == 0) ? JNI_TRUE : JNI_FALSE;
    }
    if (h != NULL)
        (*env)->ReleaseStringUTFChars(env, hash, h);
    if (c != NULL)
        (*env)->ReleaseStringUTFChars(env, clear, c);
    free(data);
    return ok;
}
