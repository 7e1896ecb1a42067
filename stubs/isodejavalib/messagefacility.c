/*
 * Stand-in for the natives of com.briritix.logging.MessageFacility in the native library
 * isodejavalib: native logging. An XML log config (kept at jni_initializeLogging) is scanned as
 * plain text for its file and tty streams (<log-stream type="file|tty"> with <log-file> text,
 * a relative name lying under the log directory); each message or audit record is written as one
 * line to every one of them, and without a config to "<log dir>isodelog.log".
 */
#define _GNU_SOURCE
#include "standin.h"

#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/time.h>
#include <time.h>

#define DEFAULT_LOG_FILE "isodelog.log"
#define MAX_STREAMS 32

/* A stream: a file path, or "-1"/"-2" for stdout/stderr. */
static char *streams[MAX_STREAMS];
static int nstreams;
static int have_config;
static char *program;
static char *lli_code;

/* Registered facilities: each message id with its facility's name. */
struct reg_msg { int msgid; char *facility; };
static struct reg_msg *registered;
static int nregistered;

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

/* Severity names by the top four bits of a message id. */
static const char *severity_name(unsigned int msgid)
{
    static const char *names[16] = {
        "SUCCESS", "DEBUG", "PDU", NULL, "DETAIL", "INFORMATION", "NOTICE", "AUTHOK",
        "WARNING", NULL, NULL, NULL, "ERROR", "FATAL", NULL, "AUTHFAIL"
    };
    return names[msgid >> 28];
}

static char *read_file(const char *path)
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

/* The value of attribute name in the tag text [tag, end), or NULL. */
static char *attribute(const char *tag, const char *end, const char *name)
{
    size_t nl = strlen(name);
    for (const char *p = tag + 1; p + nl + 2 < end; p++) {
        if ((p[-1] == ' ' || p[-1] == '\t' || p[-1] == '\n' || p[-1] == '\r')
                && strncmp(p, name, nl) == 0) {
            const char *q = p + nl;
            while (*q == ' ')
                q++;
            if (*q != '=')
                continue;
            q++;
            while (*q == ' ')
                q++;
            char quote = *q;
            if (quote != '"' && quote != '\'')
                continue;
            const char *v = ++q;
            while (q < end && *q != quote)
                q++;
            return strndup(v, q - v);
        }
    }
    return NULL;
}

/* The trimmed text of the first <log-file> with text in [from, to), or NULL. */
static char *log_file_text(const char *from, const char *to)
{
    const char *p = from;
    while ((p = strstr(p, "<log-file")) != NULL && p < to) {
        const char *gt = strchr(p, '>');
        if (gt == NULL || gt >= to)
            break;
        p = gt + 1;
        if (gt[-1] == '/')
            continue;
        const char *close = strstr(p, "</log-file>");
        if (close == NULL || close > to)
            break;
        while (p < close && (*p == ' ' || *p == '\t' || *p == '\n' || *p == '\r'))
            p++;
        const char *e = close;
        while (e > p && (e[-1] == ' ' || e[-1] == '\t' || e[-1] == '\n' || e[-1] == '\r'))
            e--;
        if (e > p)
            return strndup(p, e - p);
        p = close;
    }
    return NULL;
}

static void clear_streams(void)
{
    for (int i = 0; i < nstreams; i++)
        free(streams[i]);
    nstreams = 0;
}

/* The file and tty streams of a log config. */
static void scan_config(const char *text)
{
    const char *p = text;
    char *logdir = standin_dir("log");
    while (nstreams < MAX_STREAMS && (p = strstr(p, "<log-stream")) != NULL) {
        const char *gt = strchr(p, '>');
        if (gt == NULL)
            break;
        const char *end = strstr(gt, "</log-stream>");
        if (gt[-1] == '/' || end == NULL)
            end = gt;
        char *type = attribute(p, gt, "type");
        int tty = type != NULL && strcasecmp(type, "tty") == 0;
        int file = type == NULL || *type == '\0' || strcasecmp(type, "file") == 0;
        if (!file && !tty) {
            /* an unknown type reads as a file stream, as the Java side reads it */
            static const char *others[] = { "mpp", "snmp", "system", "xmppint", "xmppext" };
            file = 1;
            for (size_t i = 0; i < sizeof others / sizeof others[0]; i++)
                if (strcasecmp(type, others[i]) == 0)
                    file = 0;
        }
        free(type);
        char *name = log_file_text(gt, end);
        if (tty) {
            streams[nstreams++] = strdup(name != NULL && strcasecmp(name, "stdout") == 0 ? "-1" : "-2");
        } else if (file) {
            const char *n = name != NULL ? name : DEFAULT_LOG_FILE;
            char *path;
            if (n[0] == '/')
                path = strdup(n);
            else if (asprintf(&path, "%s%s", logdir, n) < 0)
                path = NULL;
            if (path != NULL)
                streams[nstreams++] = path;
        }
        free(name);
        p = end;
    }
    free(logdir);
}

/* Writes one line to each stream (or the default file); lock held. */
static void write_line(const char *line)
{
    if (!have_config) {
        char *logdir = standin_dir("log");
        char *path;
        if (asprintf(&path, "%s%s", logdir, DEFAULT_LOG_FILE) >= 0) {
            FILE *f = fopen(path, "a");
            if (f != NULL) {
                fprintf(f, "%s\n", line);
                fclose(f);
            }
            free(path);
        }
        free(logdir);
        return;
    }
    for (int i = 0; i < nstreams; i++) {
        if (strcmp(streams[i], "-1") == 0 || strcmp(streams[i], "-2") == 0) {
            FILE *f = streams[i][1] == '1' ? stdout : stderr;
            fprintf(f, "%s\n", line);
            fflush(f);
        } else {
            FILE *f = fopen(streams[i], "a");
            if (f != NULL) {
                fprintf(f, "%s\n", line);
                fclose(f);
            }
        }
    }
}

/* A growing line buffer. */
struct line { char *s; size_t len, cap; };

static void add(struct line *l, const char *s)
{
    size_t n = strlen(s);
    if (l->len + n + 1 > l->cap) {
        l->cap = (l->len + n + 1) * 2;
        l->s = realloc(l->s, l->cap);
    }
    memcpy(l->s + l->len, s, n + 1);
    l->len += n;
}

/* "YYYY-MM-DD hh:mm:ss.mmm" and the program name when one was given. */
static void add_prefix(struct line *l)
{
    char buf[64];
    struct timeval tv;
    struct tm tm;
    gettimeofday(&tv, NULL);
    localtime_r(&tv.tv_sec, &tm);
    strftime(buf, sizeof buf, "%Y-%m-%d %H:%M:%S", &tm);
    add(l, buf);
    snprintf(buf, sizeof buf, ".%03d ", (int) (tv.tv_usec / 1000));
    add(l, buf);
    if (program != NULL) {
        add(l, program);
        add(l, " ");
    }
}

static void add_java_string(JNIEnv *env, struct line *l, jstring js)
{
    if (js == NULL) {
        add(l, "null");
        return;
    }
    const char *s = (*env)->GetStringUTFChars(env, js, NULL);
    if (s != NULL) {
        add(l, s);
        (*env)->ReleaseStringUTFChars(env, js, s);
    }
}

static char *dup_java_string(JNIEnv *env, jstring js)
{
    if (js == NULL)
        return NULL;
    const char *s = (*env)->GetStringUTFChars(env, js, NULL);
    char *d = s != NULL ? strdup(s) : NULL;
    if (s != NULL)
        (*env)->ReleaseStringUTFChars(env, js, s);
    return d;
}

JNIEXPORT void JNICALL Java_com_briritix_logging_MessageFacility_jni_1initializeLogging(JNIEnv *env, jclass cls,
        jboolean useLlis, jstring facilityOrLlis, jstring prognameOrConfig)
{
    char *first = dup_java_string(env, facilityOrLlis);
    char *second = dup_java_string(env, prognameOrConfig);
    pthread_mutex_lock(&lock);
    clear_streams();
    free(program);
    free(lli_code);
    program = NULL;
    lli_code = NULL;
    have_config = 0;
    if (useLlis) {
        /* old style: an LLI code and the program name; records go to the default file */
        lli_code = first;
        program = second;
    } else {
        program = first;
        char *text = second != NULL ? read_file(second) : NULL;
        if (text != NULL) {
            have_config = 1;
            scan_config(text);
            free(text);
        }
        free(second);
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT jint JNICALL Java_com_briritix_logging_MessageFacility_jni_1register(JNIEnv *env, jclass cls,
        jint id, jstring facilityName, jstring description, jobjectArray messages)
{
    jint n = messages != NULL ? (*env)->GetArrayLength(env, messages) : 0;
    jclass ec = (*env)->FindClass(env, "com/briritix/logging/MsgIdTableElement");
    if (ec == NULL)
        return 0;
    jmethodID getMsgid = (*env)->GetMethodID(env, ec, "getMsgid", "()I");
    if (getMsgid == NULL)
        return 0;
    char *name = dup_java_string(env, facilityName);
    pthread_mutex_lock(&lock);
    registered = realloc(registered, (nregistered + n) * sizeof *registered);
    for (jint i = 0; i < n; i++) {
        jobject e = (*env)->GetObjectArrayElement(env, messages, i);
        if (e == NULL)
            continue;
        registered[nregistered].msgid = (*env)->CallIntMethod(env, e, getMsgid);
        registered[nregistered].facility = strdup(name != NULL ? name : "");
        nregistered++;
        (*env)->DeleteLocalRef(env, e);
    }
    pthread_mutex_unlock(&lock);
    free(name);
    return n;
}

JNIEXPORT jboolean JNICALL Java_com_briritix_logging_MessageFacility_jni_1isLogging(JNIEnv *env, jclass cls, jint msgid)
{
    pthread_mutex_lock(&lock);
    jboolean r = (!have_config || nstreams > 0) ? JNI_TRUE : JNI_FALSE;
    pthread_mutex_unlock(&lock);
    return r;
}

/* <time> [program] <SEVERITY> <facility> <ident>: <param> | <param> ... */
JNIEXPORT void JNICALL Java_com_briritix_logging_MessageFacility_jni_1log(JNIEnv *env, jclass cls, jint msgid, jobjectArray params)
{
    unsigned int id = (unsigned int) msgid;
    struct line l = { NULL, 0, 0 };
    char buf[64];
    pthread_mutex_lock(&lock);
    add_prefix(&l);
    const char *sev = severity_name(id);
    if (sev != NULL) {
        add(&l, sev);
    } else {
        snprintf(buf, sizeof buf, "SEVERITY%u", id >> 28);
        add(&l, buf);
    }
    add(&l, " ");
    const char *facility = NULL;
    for (int i = 0; i < nregistered; i++)
        if (registered[i].msgid == msgid)
            facility = registered[i].facility;
    if (facility != NULL) {
        add(&l, facility);
    } else {
        snprintf(buf, sizeof buf, "%u", (id >> 16) & 0xfff);
        add(&l, buf);
    }
    snprintf(buf, sizeof buf, " %u:", id & 0xffff);
    add(&l, buf);
    jint n = params != NULL ? (*env)->GetArrayLength(env, params) : 0;
    for (jint i = 0; i < n; i++) {
        add(&l, i == 0 ? " " : " | ");
        jstring p = (*env)->GetObjectArrayElement(env, params, i);
        add_java_string(env, &l, p);
        if (p != NULL)
            (*env)->DeleteLocalRef(env, p);
    }
    write_line(l.s);
    pthread_mutex_unlock(&lock);
    free(l.s);
}

/* <time> [program] AUDIT <type> key=value ... */
JNIEXPORT void JNICALL Java_com_briritix_logging_MessageFacility_jni_1audit(JNIEnv *env, jclass cls,
        jstring type, jobjectArray keys, jobjectArray values)
{
    struct line l = { NULL, 0, 0 };
    pthread_mutex_lock(&lock);
    add_prefix(&l);
    add(&l, "AUDIT ");
    add_java_string(env, &l, type);
    jint n = keys != NULL ? (*env)->GetArrayLength(env, keys) : 0;
    for (jint i = 0; i < n; i++) {
        jstring k = (*env)->GetObjectArrayElement(env, keys, i);
        jstring v = values != NULL ? (*env)->GetObjectArrayElement(env, values, i) : NULL;
        add(&l, " ");
        add_java_string(env, &l, k);
        add(&l, "=");
        add_java_string(env, &l, v);
        if (k != NULL)
            (*env)->DeleteLocalRef(env, k);
        if (v != NULL)
            (*env)->DeleteLocalRef(env, v);
    }
    write_line(l.s);
    pthread_mutex_unlock(&lock);
    free(l.s);
}
