/*
 * Shared helpers of the isodejavalib stand-in: the install root that BRIRITIX_ROOT names, its
 * directories, whole files read into memory, and exceptions thrown back to Java.
 */
#include "standin.h"

#include <errno.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>

const char *standin_root(void)
{
    const char *root = getenv("BRIRITIX_ROOT");
    return (root != NULL && *root != '\0') ? root : "/opt/briritix";
}

static void make_dirs(char *path)
{
    for (char *p = path + 1; *p; p++) {
        if (*p == '/') {
            *p = '\0';
            mkdir(path, 0755);
            *p = '/';
        }
    }
    mkdir(path, 0755);
}

char *standin_dir(const char *name)
{
    const char *root = standin_root();
    size_t len = strlen(root) + strlen(name) + 3;
    char *dir = malloc(len);
    if (*name)
        snprintf(dir, len, "%s/%s/", root, name);
    else
        snprintf(dir, len, "%s/", root);
    make_dirs(dir);
    return dir;
}

char *standin_read_file(const char *path)
{
    FILE *f = fopen(path, "r");
    if (f == NULL)
        return NULL;
    size_t cap = 4096, len = 0, n;
    char *buf = malloc(cap);
    while ((n = fread(buf + len, 1, cap - len - 1, f)) > 0) {
        len += n;
        if (cap - len < 2)
            buf = realloc(buf, cap *= 2);
    }
    buf[len] = '\0';
    fclose(f);
    return buf;
}

void standin_throw(JNIEnv *env, const char *cls, const char *msg)
{
    jclass c = (*env)->FindClass(env, cls);
    if (c != NULL)
        (*env)->ThrowNew(env, c, msg);
}
