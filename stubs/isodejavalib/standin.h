/*
 * Shared helpers of the isodejavalib stand-in (stubs/isodejavalib). The stand-in replaces the
 * native library that util/Briritix loads, which no registry serves; see the README.
 */
#ifndef STANDIN_H
#define STANDIN_H

#include <jni.h>

/* The install root: $BRIRITIX_ROOT, or /opt/briritix when unset. */
const char *standin_root(void);

/* "<root>/<name>/" in a new malloc'd string, the directory created if missing; "" gives the root. */
char *standin_dir(const char *name);

/* The whole of a file in a new malloc'd string, or NULL when it cannot be opened. */
char *standin_read_file(const char *path);

/* Throws a new exception of the named class (e.g. "java/lang/IllegalStateException"). */
void standin_throw(JNIEnv *env, const char *cls, const char *msg);

#endif
