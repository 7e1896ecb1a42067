/*
 * Stand-in for the natives of com.briritix.logging.MessageFacility in the native library
 * isodejavalib: native logging. An XML log config (kept at jni_initializeLogging) is scanned as
 * plain text for its file and tty streams (<log-stream type="file|tty"> with <log-file> text,
 * a relative name lying under the log directory), each with the fields its <log-file> attributes
 * choose (date, time, usec, utc, tsep, pid, threadid, progname, username, severity, facility,
 * ident, text) and the filters of its <log-event> and <log-audit> elements. Each message or audit
 * record that a stream's filters let through is written to it as one line; without a config,
 * every record goes to "<log dir>isodelog.log" with the default fields. Facility and message
 * names come from MessageFacility.register, else from the share directory's messages/*.msgdat.
 *
 * Filters, as logconfig's EventLogSettings, AuditLogSettings and FileLogStream hold them: a
 * stream with no <log-event> takes every event; otherwise an event passes only when its setting
 * is "on": the facility's setting for the message, else the facility's for its level, else the
 * global one for its level. A stream with no <log-audit> takes every audit; otherwise the audit's
 * type must be "on" (by name, else "*"), and so must one of its keys (or "*" when it has none).
 */
#define _GNU_SOURCE
#include "standin.h"

#include <ctype.h>
#include <dirent.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/syscall.h>
#include <sys/time.h>
#include <time.h>
#include <unistd.h>

#define DEFAULT_LOG_FILE "isodelog.log"
#define MAX_STREAMS 32
#define UNSET (-1)

/* The levels of logconfig's BriritixFacilities.LEVELS ("info" reads as information). */
static const struct { const char *name; char letter; } levels[] = {
    { "critical", 'C' }, { "fatal", 'F' }, { "error", 'E' }, { "warning", 'W' },
    { "authfail", 'A' }, { "authok", 'L' }, { "notice", 'N' }, { "information", 'I' },
    { "detail", 'D' }, { "success", 'S' }, { "pdu", 'P' }, { "debug", 'X' }
};
#define NLEVELS ((int) (sizeof levels / sizeof levels[0]))

/* The level of a message id by its top four bits, or -1. */
static int level_of(unsigned int msgid)
{
    static const int by_bits[16] = { 9, 11, 10, -1, 8, 7, 6, 5, 3, -1, -1, -1, 2, 1, -1, 4 };
    return by_bits[msgid >> 28];
}

static int level_index(const char *name)
{
    if (strcasecmp(name, "info") == 0)
        return 7;
    for (int i = 0; i < NLEVELS; i++)
        if (strcasecmp(name, levels[i].name) == 0)
            return i;
    return -1;
}

/* The <log-file> fields, by their attribute names. */
enum { F_TIME, F_USEC, F_UTC, F_TSEP, F_PID, F_THREADID, F_PROGNAME, F_USERNAME, F_SEVERITY,
       F_FACILITY, F_IDENT, F_TEXT, NFIELDS };
static const char *field_names[NFIELDS] = {
    "time", "usec", "utc", "tsep", "pid", "threadid", "progname", "username", "severity",
    "facility", "ident", "text"
};
enum { D_DEFAULT, D_NONE, D_MONTH, D_YEAR2, D_YEAR4 };
static const char *date_names[] = { "default", "none", "month", "year2", "year4" };

/* Names with an action each (1 on, 0 off, UNSET), names compared ignoring case. */
struct actions { char **names; int *action; int n; };

struct facility_rule { char *name; int level[NLEVELS]; struct actions messages; };

/* A stream: a file path, or "-1"/"-2" for stdout/stderr; its fields and filters. */
struct stream {
    char *path;
    int field[NFIELDS];
    int date;
    int has_event, global[NLEVELS];
    struct facility_rule *facilities;
    int nfacilities;
    int has_audit, all_types, all_keys;
    struct actions types, keys;
};

static struct stream streams[MAX_STREAMS];
static int nstreams, initialised;
static char *program;
static char *lli_code;

/* Names for message ids: those registered, then those of the message data. */
struct msg_name { unsigned int msgid; char *facility, *name; };
static struct msg_name *registered, *msgdata;
static int nregistered, nmsgdata, msgdata_read;

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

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

/* "on" 1, "off" 0, anything else UNSET, as LogUtils.getActionfromStringVal reads it. */
static int action_of(const char *value)
{
    char v[8];
    if (value == NULL || sscanf(value, " %7s", v) != 1)
        return UNSET;
    return strcasecmp(v, "on") == 0 ? 1 : strcasecmp(v, "off") == 0 ? 0 : UNSET;
}

static int get_action(const struct actions *a, const char *name)
{
    for (int i = 0; i < a->n; i++)
        if (strcasecmp(a->names[i], name) == 0)
            return a->action[i];
    return UNSET;
}

static void set_action(struct actions *a, const char *name, int action)
{
    for (int i = 0; i < a->n; i++)
        if (strcasecmp(a->names[i], name) == 0) {
            a->action[i] = action;
            return;
        }
    a->names = realloc(a->names, (a->n + 1) * sizeof *a->names);
    a->action = realloc(a->action, (a->n + 1) * sizeof *a->action);
    a->names[a->n] = strdup(name);
    a->action[a->n++] = action;
}

static void free_actions(struct actions *a)
{
    for (int i = 0; i < a->n; i++)
        free(a->names[i]);
    free(a->names);
    free(a->action);
}

static struct facility_rule *facility_rule(struct stream *s, const char *name, int create)
{
    for (int i = 0; i < s->nfacilities; i++)
        if (strcasecmp(s->facilities[i].name, name) == 0)
            return &s->facilities[i];
    if (!create)
        return NULL;
    s->facilities = realloc(s->facilities, (s->nfacilities + 1) * sizeof *s->facilities);
    struct facility_rule *f = &s->facilities[s->nfacilities++];
    memset(f, 0, sizeof *f);
    f->name = strdup(name);
    for (int i = 0; i < NLEVELS; i++)
        f->level[i] = UNSET;
    return f;
}

/* Calls fn(stream, word, action) for each white-space separated word of list. */
static void each_word(struct stream *s, const char *list, int action,
        void (*fn)(struct stream *, void *, const char *, int), void *arg)
{
    if (list == NULL)
        return;
    char *copy = strdup(list), *save = NULL;
    for (char *w = strtok_r(copy, " \t\r\n", &save); w != NULL; w = strtok_r(NULL, " \t\r\n", &save))
        fn(s, arg, w, action);
    free(copy);
}

static void set_level(struct stream *s, void *levelv, const char *word, int action)
{
    int i = level_index(word);
    if (i >= 0)
        ((int *) levelv)[i] = action;
}

static void set_message(struct stream *s, void *fac, const char *word, int action)
{
    set_action(&((struct facility_rule *) fac)->messages, word, action);
}

static void set_audit(struct stream *s, void *keys, const char *word, int action)
{
    if (strcmp(word, "*") == 0)
        *(keys ? &s->all_keys : &s->all_types) = action;
    else
        set_action(keys ? &s->keys : &s->types, word, action);
}

/* <log-event action facility level message>, as BaseLogStream.readEventNode reads it. */
static void read_event(struct stream *s, const char *tag, const char *gt)
{
    char *facility = attribute(tag, gt, "facility"), *level = attribute(tag, gt, "level");
    char *message = attribute(tag, gt, "message"), *act = attribute(tag, gt, "action");
    int action = action_of(act);
    const char *blank = " \t\r\n";
    int has_facility = facility != NULL && facility[strspn(facility, blank)] != '\0';
    s->has_event = 1;
    if (!has_facility && level != NULL && level[strspn(level, blank)] != '\0') {
        each_word(s, level, action, set_level, s->global);
    } else if (has_facility) {
        struct facility_rule *f = facility_rule(s, facility + strspn(facility, blank), 1);
        each_word(s, level, action, set_level, f->level);
        each_word(s, message, action, set_message, f);
    }
    free(facility);
    free(level);
    free(message);
    free(act);
}

/* <log-audit action type key>, as FileLogStream.readAuditNode reads it. */
static void read_audit(struct stream *s, const char *tag, const char *gt)
{
    char *type = attribute(tag, gt, "type"), *key = attribute(tag, gt, "key");
    char *act = attribute(tag, gt, "action");
    int action = action_of(act);
    s->has_audit = 1;
    each_word(s, type, action, set_audit, NULL);
    each_word(s, key, action, set_audit, s);
    free(type);
    free(key);
    free(act);
}

/* The field attributes of a <log-file> tag. */
static void read_fields(struct stream *s, const char *tag, const char *gt)
{
    for (int i = 0; i < NFIELDS; i++) {
        char *v = attribute(tag, gt, field_names[i]);
        if (v != NULL)
            s->field[i] = action_of(v);
        free(v);
    }
    char *date = attribute(tag, gt, "date");
    if (date != NULL) {
        s->date = D_DEFAULT;
        for (int i = 0; i < (int) (sizeof date_names / sizeof date_names[0]); i++)
            if (strcasecmp(date, date_names[i]) == 0)
                s->date = i;
    }
    free(date);
}

static struct stream *new_stream(char *path)
{
    struct stream *s = &streams[nstreams++];
    memset(s, 0, sizeof *s);
    s->path = path;
    for (int i = 0; i < NFIELDS; i++)
        s->field[i] = UNSET;
    for (int i = 0; i < NLEVELS; i++)
        s->global[i] = UNSET;
    s->all_types = s->all_keys = UNSET;
    return s;
}

static void clear_streams(void)
{
    for (int i = 0; i < nstreams; i++) {
        struct stream *s = &streams[i];
        free(s->path);
        for (int j = 0; j < s->nfacilities; j++) {
            free(s->facilities[j].name);
            free_actions(&s->facilities[j].messages);
        }
        free(s->facilities);
        free_actions(&s->types);
        free_actions(&s->keys);
    }
    nstreams = 0;
}

/* The stream of "<log dir>isodelog.log" with the default fields and no filters. */
static void default_stream(void)
{
    char *logdir = standin_dir("log"), *path;
    if (asprintf(&path, "%s%s", logdir, DEFAULT_LOG_FILE) >= 0)
        new_stream(path);
    free(logdir);
}

/* Before any jni_initializeLogging, records go to the default stream; lock held. */
static void ensure_initialised(void)
{
    if (!initialised)
        default_stream();
    initialised = 1;
}

/* The settings of a stream's elements in (gt, end). */
static void read_stream(struct stream *s, const char *gt, const char *end)
{
    for (const char *p = gt; (p = strchr(p + 1, '<')) != NULL && p < end; ) {
        const char *tgt = strchr(p, '>');
        if (tgt == NULL || tgt > end)
            break;
        if (strncmp(p, "<log-file", 9) == 0)
            read_fields(s, p, tgt);
        else if (strncmp(p, "<log-event", 10) == 0)
            read_event(s, p, tgt);
        else if (strncmp(p, "<log-audit", 10) == 0)
            read_audit(s, p, tgt);
    }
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
        struct stream *s = NULL;
        if (tty) {
            s = new_stream(strdup(name != NULL && strcasecmp(name, "stdout") == 0 ? "-1" : "-2"));
        } else if (file) {
            const char *n = name != NULL ? name : DEFAULT_LOG_FILE;
            char *path;
            if (n[0] == '/')
                path = strdup(n);
            else if (asprintf(&path, "%s%s", logdir, n) < 0)
                path = NULL;
            if (path != NULL)
                s = new_stream(path);
        }
        if (s != NULL)
            read_stream(s, gt, end);
        free(name);
        p = end;
    }
    free(logdir);
}

/* Reads the share directory's messages/*.msgdat: "F <facility>", then "M <name> <msgid> ..." lines. */
static void read_msgdata(void)
{
    msgdata_read = 1;
    char *share = standin_dir("share"), *dirpath;
    if (asprintf(&dirpath, "%smessages/", share) < 0) {
        free(share);
        return;
    }
    free(share);
    DIR *dir = opendir(dirpath);
    struct dirent *e;
    while (dir != NULL && (e = readdir(dir)) != NULL) {
        size_t len = strlen(e->d_name);
        char *path, line[1024], facility[256] = "", name[256], id[64];
        if (len < 7 || strcmp(e->d_name + len - 7, ".msgdat") != 0
                || asprintf(&path, "%s%s", dirpath, e->d_name) < 0)
            continue;
        FILE *f = fopen(path, "r");
        free(path);
        while (f != NULL && fgets(line, sizeof line, f) != NULL) {
            if (sscanf(line, " F %255s", facility) == 1)
                continue;
            if (line[strspn(line, " \t\r\n")] == '\0') {
                facility[0] = '\0';
            } else if (facility[0] && sscanf(line, " M %255s %63s", name, id) == 2) {
                msgdata = realloc(msgdata, (nmsgdata + 1) * sizeof *msgdata);
                msgdata[nmsgdata].msgid = (unsigned int) strtoul(id, NULL, 0);
                msgdata[nmsgdata].facility = strdup(facility);
                msgdata[nmsgdata++].name = strdup(name);
            }
        }
        if (f != NULL)
            fclose(f);
    }
    if (dir != NULL)
        closedir(dir);
    free(dirpath);
}

/* The names of a message id (the last registration first), or NULL; lock held. */
static const struct msg_name *names_of(unsigned int msgid)
{
    for (int i = nregistered - 1; i >= 0; i--)
        if (registered[i].msgid == msgid)
            return &registered[i];
    if (!msgdata_read)
        read_msgdata();
    for (int i = 0; i < nmsgdata; i++)
        if (msgdata[i].msgid == msgid)
            return &msgdata[i];
    return NULL;
}

/* Whether a stream takes an event. */
static int takes_event(struct stream *s, unsigned int msgid, const struct msg_name *names)
{
    if (!s->has_event)
        return 1;
    int level = level_of(msgid), action = UNSET;
    const struct facility_rule *f = NULL;
    if (names != NULL)
        f = facility_rule(s, names->facility, 0);
    if (f != NULL)
        action = get_action(&f->messages, names->name);
    if (action == UNSET && f != NULL && level >= 0)
        action = f->level[level];
    if (action == UNSET && level >= 0)
        action = s->global[level];
    return action == 1;
}

/* Whether a stream takes an audit of type with keys[0..n). */
static int takes_audit(const struct stream *s, const char *type, char **keys, int n)
{
    if (!s->has_audit)
        return 1;
    int action = get_action(&s->types, type);
    if ((action == UNSET ? s->all_types : action) != 1)
        return 0;
    if (n == 0)
        return s->all_keys == 1;
    for (int i = 0; i < n; i++) {
        action = get_action(&s->keys, keys[i]);
        if ((action == UNSET ? s->all_keys : action) == 1)
            return 1;
    }
    return 0;
}

/* Appends a line to a stream. */
static void write_line(const struct stream *s, const char *line)
{
    if (strcmp(s->path, "-1") == 0 || strcmp(s->path, "-2") == 0) {
        FILE *f = s->path[1] == '1' ? stdout : stderr;
        fprintf(f, "%s\n", line);
        fflush(f);
    } else {
        FILE *f = fopen(s->path, "a");
        if (f != NULL) {
            fprintf(f, "%s\n", line);
            fclose(f);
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

/* Adds a word, after a space unless it is the first. */
static void add_word(struct line *l, const char *s)
{
    if (l->len > 0)
        add(l, " ");
    add(l, s);
}

/*
 * The fields before the record's own: date, time, pid, thread id, program name, user name, in
 * that order, as the stream's fields choose; unset, the date, the time to the millisecond and the
 * program name.
 */
static void add_prefix(const struct stream *s, struct line *l, const struct timeval *tv)
{
    char buf[64];
    struct tm tm;
    const int *fd = s->field;
    if (fd[F_UTC] == 1)
        gmtime_r(&tv->tv_sec, &tm);
    else
        localtime_r(&tv->tv_sec, &tm);
    static const char *date_formats[] = { "%Y-%m-%d", NULL, NULL, "%y-%m-%d", "%Y-%m-%d" };
    if (s->date == D_MONTH) {
        snprintf(buf, sizeof buf, "%2d/%02d", tm.tm_mon + 1, tm.tm_mday);
        add(l, buf);
    } else if (s->date != D_NONE) {
        strftime(buf, sizeof buf, date_formats[s->date], &tm);
        add(l, buf);
    }
    if (fd[F_TIME] != 0) {
        int n = strftime(buf, sizeof buf, "%H:%M:%S", &tm);
        if (fd[F_USEC] == 1)
            snprintf(buf + n, sizeof buf - n, ".%06ld", (long) tv->tv_usec);
        else if (fd[F_USEC] == UNSET)
            snprintf(buf + n, sizeof buf - n, ".%03d", (int) (tv->tv_usec / 1000));
        if (fd[F_TSEP] == 1 && s->date != D_NONE && s->date != D_MONTH)
            add(l, "T");
        else if (l->len > 0)
            add(l, " ");
        add(l, buf);
    }
    if (fd[F_PID] == 1) {
        snprintf(buf, sizeof buf, "%ld", (long) getpid());
        add_word(l, buf);
    }
    if (fd[F_THREADID] == 1) {
        snprintf(buf, sizeof buf, "%ld", (long) syscall(SYS_gettid));
        add_word(l, buf);
    }
    if (fd[F_PROGNAME] != 0 && program != NULL)
        add_word(l, program);
    if (fd[F_USERNAME] == 1) {
        const char *user = getenv("USER");
        if (user == NULL || *user == '\0')
            user = getenv("LOGNAME");
        snprintf(buf, sizeof buf, "%ld", (long) getuid());
        add_word(l, user != NULL && *user != '\0' ? user : buf);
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
    char *text = NULL;
    if (useLlis) {
        /* old style: an LLI code and the program name; records go to the default file */
        lli_code = first;
        program = second;
    } else {
        program = first;
        text = second != NULL ? standin_read_file(second) : NULL;
        free(second);
    }
    if (text != NULL)
        scan_config(text);
    else
        default_stream();
    free(text);
    initialised = 1;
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
    jmethodID getMsgname = (*env)->GetMethodID(env, ec, "getMsgname", "()Ljava/lang/String;");
    if (getMsgid == NULL || getMsgname == NULL)
        return 0;
    char *name = dup_java_string(env, facilityName);
    for (jint i = 0; i < n; i++) {
        jobject e = (*env)->GetObjectArrayElement(env, messages, i);
        if (e == NULL)
            continue;
        unsigned int msgid = (unsigned int) (*env)->CallIntMethod(env, e, getMsgid);
        jstring ms = (*env)->CallObjectMethod(env, e, getMsgname);
        char *msgname = dup_java_string(env, ms);
        pthread_mutex_lock(&lock);
        registered = realloc(registered, (nregistered + 1) * sizeof *registered);
        registered[nregistered].msgid = msgid;
        registered[nregistered].facility = strdup(name != NULL ? name : "");
        registered[nregistered++].name = msgname != NULL ? msgname : strdup("");
        pthread_mutex_unlock(&lock);
        if (ms != NULL)
            (*env)->DeleteLocalRef(env, ms);
        (*env)->DeleteLocalRef(env, e);
    }
    free(name);
    return n;
}

JNIEXPORT jboolean JNICALL Java_com_briritix_logging_MessageFacility_jni_1isLogging(JNIEnv *env, jclass cls, jint msgid)
{
    jboolean r = JNI_FALSE;
    pthread_mutex_lock(&lock);
    ensure_initialised();
    const struct msg_name *names = names_of((unsigned int) msgid);
    for (int i = 0; i < nstreams && !r; i++)
        r = takes_event(&streams[i], (unsigned int) msgid, names) ? JNI_TRUE : JNI_FALSE;
    pthread_mutex_unlock(&lock);
    return r;
}

/* [prefix] [SEVERITY|letter] [facility] [ident]: <param> | <param> ... */
JNIEXPORT void JNICALL Java_com_briritix_logging_MessageFacility_jni_1log(JNIEnv *env, jclass cls, jint msgid, jobjectArray params)
{
    unsigned int id = (unsigned int) msgid;
    struct timeval tv;
    char buf[64];
    gettimeofday(&tv, NULL);
    jint n = params != NULL ? (*env)->GetArrayLength(env, params) : 0;
    struct line text = { NULL, 0, 0 };
    add(&text, "");
    for (jint i = 0; i < n; i++) {
        if (i > 0)
            add(&text, " | ");
        jstring p = (*env)->GetObjectArrayElement(env, params, i);
        add_java_string(env, &text, p);
        if (p != NULL)
            (*env)->DeleteLocalRef(env, p);
    }
    pthread_mutex_lock(&lock);
    ensure_initialised();
    const struct msg_name *names = names_of(id);
    int level = level_of(id);
    for (int i = 0; i < nstreams; i++) {
        struct stream *s = &streams[i];
        if (!takes_event(s, id, names))
            continue;
        struct line l = { NULL, 0, 0 };
        add(&l, "");
        add_prefix(s, &l, &tv);
        if (s->field[F_SEVERITY] == 1) {
            snprintf(buf, sizeof buf, "%c", level >= 0 ? levels[level].letter : '?');
            add_word(&l, buf);
        } else if (s->field[F_SEVERITY] == UNSET) {
            snprintf(buf, sizeof buf, level >= 0 ? levels[level].name : "severity%u", id >> 28);
            for (char *c = buf; *c; c++)
                *c = toupper((unsigned char) *c);
            add_word(&l, buf);
        }
        if (s->field[F_FACILITY] != 0) {
            snprintf(buf, sizeof buf, "%u", (id >> 16) & 0xfff);
            add_word(&l, names != NULL ? names->facility : buf);
        }
        if (s->field[F_IDENT] != 0) {
            snprintf(buf, sizeof buf, "%u", id & 0xffff);
            add_word(&l, names != NULL ? names->name : buf);
        }
        if (s->field[F_TEXT] != 0) {
            if (l.len > 0)
                add(&l, ":");
            if (n > 0)
                add_word(&l, text.s);
        }
        write_line(s, l.s);
        free(l.s);
    }
    pthread_mutex_unlock(&lock);
    free(text.s);
}

/* [prefix] AUDIT <type> key=value ... */
JNIEXPORT void JNICALL Java_com_briritix_logging_MessageFacility_jni_1audit(JNIEnv *env, jclass cls,
        jstring type, jobjectArray keys, jobjectArray values)
{
    struct timeval tv;
    gettimeofday(&tv, NULL);
    char *type_name = type != NULL ? dup_java_string(env, type) : strdup("null");
    struct line record = { NULL, 0, 0 };
    add(&record, "AUDIT ");
    add(&record, type_name);
    jint n = keys != NULL ? (*env)->GetArrayLength(env, keys) : 0;
    char **key_names = calloc(n + 1, sizeof *key_names);
    for (jint i = 0; i < n; i++) {
        jstring k = (*env)->GetObjectArrayElement(env, keys, i);
        jstring v = values != NULL ? (*env)->GetObjectArrayElement(env, values, i) : NULL;
        key_names[i] = k != NULL ? dup_java_string(env, k) : strdup("null");
        add(&record, " ");
        add(&record, key_names[i]);
        add(&record, "=");
        add_java_string(env, &record, v);
        if (k != NULL)
            (*env)->DeleteLocalRef(env, k);
        if (v != NULL)
            (*env)->DeleteLocalRef(env, v);
    }
    pthread_mutex_lock(&lock);
    ensure_initialised();
    for (int i = 0; i < nstreams; i++) {
        const struct stream *s = &streams[i];
        if (!takes_audit(s, type_name, key_names, n))
            continue;
        struct line l = { NULL, 0, 0 };
        add(&l, "");
        add_prefix(s, &l, &tv);
        add_word(&l, record.s);
        write_line(s, l.s);
        free(l.s);
    }
    pthread_mutex_unlock(&lock);
    free(record.s);
    free(type_name);
    for (jint i = 0; i < n; i++)
        free(key_names[i]);
    free(key_names);
}
