/*
 * Stand-in for the Windows registry behind service2/Registry (the natives isodejavalib gives it
 * on Windows). It keeps a plain registry in memory in this process: keys under the hkey names
 * Registry passes (HKEY_LOCAL_MACHINE, HKEY_USERS, HKEY_CURRENT_USER), named case-insensitively
 * by their backslash paths, holding named string (REG_SZ) and multi-string (REG_MULTI_SZ) values
 * as the characters Java passes. Setting a value creates its key and the keys above it.
 */
#include "standin.h"
#include "winservice.h"

#include <stdlib.h>
#include <string.h>
#include <strings.h>

#define PKG "com/briritix/service2/"

typedef struct value {
    char *name;
    jchar *data;
    jsize len;
    int multi;
    struct value *next;
} value_t;

typedef struct key {
    char *hkey, *path;
    value_t *values;
    struct key *next;
} key_t_;

static key_t_ *keys;

static const char *hkeys[] = { "HKEY_LOCAL_MACHINE", "HKEY_USERS", "HKEY_CURRENT_USER" };

/* The hkey and path of a call (the path without trailing backslashes), or 0 with an exception
 * thrown for another machine or an unknown hkey. */
static int args(JNIEnv *env, jstring machine, jstring jhkey, jstring jpath, char **hkey, char **path)
{
    if (!winstandin_local_machine(env, machine))
        return 0;
    *hkey = winstandin_utf(env, jhkey);
    for (int i = 0; i < 3; i++)
        if (*hkey && strcmp(*hkey, hkeys[i]) == 0) {
            *path = winstandin_utf(env, jpath);
            if (*path == NULL)
                *path = strdup("");
            size_t n = strlen(*path);
            while (n > 0 && (*path)[n - 1] == '\\')
                (*path)[--n] = '\0';
            return 1;
        }
    standin_throw(env, PKG "ServiceException", "The registry key handle is invalid");
    free(*hkey);
    return 0;
}

static key_t_ *find_key(const char *hkey, const char *path)
{
    if (*path == '\0')
        return NULL;
    for (key_t_ *k = keys; k; k = k->next)
        if (strcmp(k->hkey, hkey) == 0 && strcasecmp(k->path, path) == 0)
            return k;
    return NULL;
}

static value_t **find_value(key_t_ *k, const char *name)
{
    value_t **v = &k->values;
    while (*v && strcasecmp((*v)->name, name ? name : "") != 0)
        v = &(*v)->next;
    return v;
}

/* The key, created with the keys above it when missing. */
static key_t_ *create_key(const char *hkey, const char *path)
{
    key_t_ *k = find_key(hkey, path);
    if (k != NULL)
        return k;
    char *parent = strdup(path), *slash = strrchr(parent, '\\');
    if (slash) {
        *slash = '\0';
        create_key(hkey, parent);
    }
    free(parent);
    k = calloc(1, sizeof *k);
    k->hkey = strdup(hkey);
    k->path = strdup(path);
    k->next = keys;
    keys = k;
    return k;
}

static jobjectArray strings(JNIEnv *env, char **names, int n)
{
    jobjectArray a = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/String"), NULL);
    for (int i = 0; i < n; i++) {
        (*env)->SetObjectArrayElement(env, a, i, (*env)->NewStringUTF(env, names[i]));
        free(names[i]);
    }
    free(names);
    return a;
}

static void not_found(JNIEnv *env, const char *what)
{
    char msg[600];
    snprintf(msg, sizeof msg, "The system cannot find the file specified: %s", what);
    standin_throw(env, PKG "NotFoundInRegistryException", msg);
}

JNIEXPORT jobjectArray JNICALL Java_com_briritix_service2_Registry_jni_1getValueNames
  (JNIEnv *env, jclass cls, jstring machine, jstring jhkey, jstring jpath)
{
    char *hkey, *path, **names = NULL;
    int n = 0;
    if (!args(env, machine, jhkey, jpath, &hkey, &path))
        return NULL;
    pthread_mutex_lock(&winstandin_lock);
    key_t_ *k = find_key(hkey, path);
    if (k) {
        for (value_t *v = k->values; v; v = v->next)
            n++;
        names = calloc(n + 1, sizeof *names);
        n = 0;
        for (value_t *v = k->values; v; v = v->next)
            names[n++] = strdup(v->name);
    }
    pthread_mutex_unlock(&winstandin_lock);
    jobjectArray r = NULL;
    if (k)
        r = strings(env, names, n);
    else
        not_found(env, path);
    free(hkey);
    free(path);
    return r;
}

JNIEXPORT jobjectArray JNICALL Java_com_briritix_service2_Registry_jni_1getSubkeyNames
  (JNIEnv *env, jclass cls, jstring machine, jstring jhkey, jstring jpath)
{
    char *hkey, *path, **names = NULL;
    int n = 0;
    if (!args(env, machine, jhkey, jpath, &hkey, &path))
        return NULL;
    size_t len = strlen(path);
    pthread_mutex_lock(&winstandin_lock);
    key_t_ *k = find_key(hkey, path);
    if (k || len == 0) {
        for (key_t_ *c = keys; c; c = c->next)
            n++;
        names = calloc(n + 1, sizeof *names);
        n = 0;
        for (key_t_ *c = keys; c; c = c->next) {
            /* A direct child: "<path>\<name>" with no further backslash (or "<name>" at the top). */
            const char *rest = c->path + (len ? len + 1 : 0);
            if (strcmp(c->hkey, hkey) == 0 && strlen(c->path) > len
                && (len == 0 || (strncasecmp(c->path, path, len) == 0 && c->path[len] == '\\'))
                && strchr(rest, '\\') == NULL)
                names[n++] = strdup(rest);
        }
    }
    pthread_mutex_unlock(&winstandin_lock);
    jobjectArray r = NULL;
    if (names)
        r = strings(env, names, n);
    else
        not_found(env, path);
    free(hkey);
    free(path);
    return r;
}

JNIEXPORT jcharArray JNICALL Java_com_briritix_service2_Registry_jni_1getValueData
  (JNIEnv *env, jclass cls, jstring machine, jstring jhkey, jstring jpath, jstring jname)
{
    char *hkey, *path;
    if (!args(env, machine, jhkey, jpath, &hkey, &path))
        return NULL;
    char *name = winstandin_utf(env, jname);
    jchar *data = NULL;
    jsize len = 0;
    pthread_mutex_lock(&winstandin_lock);
    key_t_ *k = find_key(hkey, path);
    value_t *v = k ? *find_value(k, name) : NULL;
    if (v) {
        len = v->len;
        data = malloc((len + 1) * sizeof(jchar));
        memcpy(data, v->data, len * sizeof(jchar));
    }
    pthread_mutex_unlock(&winstandin_lock);
    jcharArray r = NULL;
    if (v) {
        r = (*env)->NewCharArray(env, len);
        (*env)->SetCharArrayRegion(env, r, 0, len, data);
    }
    else
        not_found(env, k ? (name ? name : "") : path);
    free(data);
    free(name);
    free(hkey);
    free(path);
    return r;
}

JNIEXPORT void JNICALL Java_com_briritix_service2_Registry_jni_1deleteKeyValue
  (JNIEnv *env, jclass cls, jstring machine, jstring jhkey, jstring jpath, jstring jname)
{
    char *hkey, *path;
    if (!args(env, machine, jhkey, jpath, &hkey, &path))
        return;
    char *name = winstandin_utf(env, jname);
    pthread_mutex_lock(&winstandin_lock);
    key_t_ *k = find_key(hkey, path);
    value_t **p = k ? find_value(k, name) : NULL, *v = p ? *p : NULL;
    if (v) {
        *p = v->next;
        free(v->name);
        free(v->data);
        free(v);
    }
    pthread_mutex_unlock(&winstandin_lock);
    if (!v)
        not_found(env, k ? (name ? name : "") : path);
    free(name);
    free(hkey);
    free(path);
}

JNIEXPORT void JNICALL Java_com_briritix_service2_Registry_jni_1deleteKey
  (JNIEnv *env, jclass cls, jstring machine, jstring jhkey, jstring jpath)
{
    char *hkey, *path;
    if (!args(env, machine, jhkey, jpath, &hkey, &path))
        return;
    size_t len = strlen(path);
    int children = 0;
    pthread_mutex_lock(&winstandin_lock);
    key_t_ *k = find_key(hkey, path);
    for (key_t_ *c = keys; k && c; c = c->next)
        if (strcmp(c->hkey, hkey) == 0 && strncasecmp(c->path, path, len) == 0 && c->path[len] == '\\')
            children = 1;
    if (k && !children) {
        key_t_ **p = &keys;
        while (*p != k)
            p = &(*p)->next;
        *p = k->next;
        for (value_t *v = k->values, *next; v; v = next) {
            next = v->next;
            free(v->name);
            free(v->data);
            free(v);
        }
        free(k->hkey);
        free(k->path);
        free(k);
    }
    pthread_mutex_unlock(&winstandin_lock);
    if (!k)
        not_found(env, path);
    else if (children)
        standin_throw(env, PKG "ServiceException", "Access is denied: the key has subkeys");
    free(hkey);
    free(path);
}

JNIEXPORT jboolean JNICALL Java_com_briritix_service2_Registry_jni_1addKeyValue
  (JNIEnv *env, jclass cls, jstring machine, jstring jhkey, jstring jpath, jstring jname,
   jcharArray jdata, jboolean multi)
{
    char *hkey, *path;
    if (!args(env, machine, jhkey, jpath, &hkey, &path))
        return JNI_FALSE;
    if (*path == '\0') {
        standin_throw(env, PKG "ServiceException", "Access is denied: no key given");
        free(hkey);
        free(path);
        return JNI_FALSE;
    }
    char *name = winstandin_utf(env, jname);
    jsize len = jdata ? (*env)->GetArrayLength(env, jdata) : 0;
    jchar *data = malloc((len + 1) * sizeof(jchar));
    if (len)
        (*env)->GetCharArrayRegion(env, jdata, 0, len, data);
    pthread_mutex_lock(&winstandin_lock);
    key_t_ *k = create_key(hkey, path);
    value_t **p = find_value(k, name), *v = *p;
    int isnew = v == NULL;
    if (isnew) {
        v = *p = calloc(1, sizeof *v);
        v->name = strdup(name ? name : "");
    }
    free(v->data);
    v->data = data;
    v->len = len;
    v->multi = multi;
    pthread_mutex_unlock(&winstandin_lock);
    free(name);
    free(hkey);
    free(path);
    return isnew ? JNI_TRUE : JNI_FALSE;
}
