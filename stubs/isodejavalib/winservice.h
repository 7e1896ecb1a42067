/*
 * Shared by winservice.c and winregistry.c, the stand-in for the Windows service manager and
 * registry: one lock over both in-memory stores, and the check that a machine name is this one.
 */
#ifndef WINSERVICE_H
#define WINSERVICE_H

#include <jni.h>
#include <pthread.h>

extern pthread_mutex_t winstandin_lock;

/* 1 when machine is null or names this host (optionally "\\"-prefixed, any case); otherwise 0
 * with a ServiceException thrown, as Windows fails to reach an unknown machine. */
int winstandin_local_machine(JNIEnv *env, jstring machine);

/* A malloc'd copy of a Java string, or NULL for null. */
char *winstandin_utf(JNIEnv *env, jstring s);

#endif
