/*
 * Stand-in for the licence natives of com.briritix.util.Licensing and com.briritix.util.Briritix
 * in the native library isodejavalib. It holds no licence check that could pass: licensing is on
 * (a licence file name is given), no licence is ever verified, nothing is licensed and the HGE
 * state is NONE. A null file name or HGE state 0 would mean "licensing off, unrestricted".
 */
#include "standin.h"

#include <stdio.h>
#include <stdlib.h>

#define LICENSE_FILE "license.dat"
#define HGE_STATE_NONE 1

/* The file name under the etc directory (Licensing.getLicenseFilename prefixes it). */
JNIEXPORT jstring JNICALL Java_com_briritix_util_Licensing_jni_1getLicenseFilename(JNIEnv *env, jclass cls)
{
    return (*env)->NewStringUTF(env, LICENSE_FILE);
}

/* Adds no feature, only the error that no licence can be verified. */
JNIEXPORT void JNICALL Java_com_briritix_util_Licensing_jni_1parseLicenseFile(JNIEnv *env, jclass cls,
        jstring product, jobject featureList)
{
    if (featureList == NULL)
        return;
    jclass fl = (*env)->GetObjectClass(env, featureList);
    jmethodID addError = (*env)->GetMethodID(env, fl, "addError", "(Ljava/lang/String;)V");
    if (addError == NULL)
        return;
    jstring msg = (*env)->NewStringUTF(env, "No licence can be verified: this build has no licence checker");
    (*env)->CallVoidMethod(env, featureList, addError, msg);
}

JNIEXPORT jboolean JNICALL Java_com_briritix_util_Briritix_isLicensed(JNIEnv *env, jclass cls, jstring product)
{
    return JNI_FALSE;
}

JNIEXPORT jstring JNICALL Java_com_briritix_util_Briritix_getLicenseDescription(JNIEnv *env, jclass cls, jstring product)
{
    char buf[512];
    const char *p = product != NULL ? (*env)->GetStringUTFChars(env, product, NULL) : NULL;
    snprintf(buf, sizeof buf, "%s is not licensed: no licence can be verified", p != NULL ? p : "product");
    if (p != NULL)
        (*env)->ReleaseStringUTFChars(env, product, p);
    return (*env)->NewStringUTF(env, buf);
}

JNIEXPORT jint JNICALL Java_com_briritix_util_Briritix_jni_1getHGEState(JNIEnv *env, jclass cls)
{
    return HGE_STATE_NONE;
}
