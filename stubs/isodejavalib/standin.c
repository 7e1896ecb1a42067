/*
 * Shared helpers of the isodejavalib stand-in: the install root that BRIRITIX_ROOT names, its
 * directories, and exceptions thrown back to Java.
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

void standin_throw(JNIEnv *env, const char *cls, const char *msg)
{
    jclass c = (*env)->FindClass(env, cls);
    if (c != NULL)
        (*env)->ThrowNew(env, c, msg);
}
