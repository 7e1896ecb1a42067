/*
 * Stand-in for the Windows Service Control Manager behind service2/ServiceControlManager and
 * service2/Service (the natives isodejavalib gives them on Windows). It keeps a plain service
 * manager in memory in this process: services with name, display name, command line,
 * dependencies, start type, account, state and failure actions. There are no service processes:
 * starting a service (after its dependencies) makes it RUNNING, stopping it makes it STOPPED.
 * Handles are kept in the Java objects' long fields: SCM_Handle for the manager, Service_Handle
 * for a service (the id of its record, so a deleted service's handle is refused).
 */
#include "standin.h"
#include "winservice.h"

#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <unistd.h>

#define PKG "com/briritix/service2/"
#define STOPPED 1
#define START_PENDING 2
#define RUNNING 4
#define START_DISABLED 4 /* start type SERVICE_DISABLED */

pthread_mutex_t winstandin_lock = PTHREAD_MUTEX_INITIALIZER;

typedef struct svc {
    jlong id;
    char *name, *display, *path, *deps, *account, *password;
    int start_type, state;
    int reset_period, n_actions;
    char *reboot_msg, *command;
    int *act_type, *act_delay;
    struct svc *next;
} svc_t;

static svc_t *services;
static jlong next_id = 1;

/* The error a native hands back once the lock is released. */
typedef struct {
    const char *cls;
    char msg[512];
} err_t;

static void set_err(err_t *e, const char *cls, const char *fmt, const char *arg)
{
    e->cls = cls;
    snprintf(e->msg, sizeof e->msg, fmt, arg ? arg : "");
}

static void finish(JNIEnv *env, err_t *e)
{
    pthread_mutex_unlock(&winstandin_lock);
    if (e->cls)
        standin_throw(env, e->cls, e->msg);
}

char *winstandin_utf(JNIEnv *env, jstring s)
{
    if (s == NULL)
        return NULL;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    char *r = strdup(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return r;
}

int winstandin_local_machine(JNIEnv *env, jstring machine)
{
    if (machine == NULL)
        return 1;
    char *m = winstandin_utf(env, machine), host[256] = "";
    const char *name = m;
    while (*name == '\\')
        name++;
    gethostname(host, sizeof host - 1);
    char *dot = strchr(host, '.');
    size_t hl = dot ? (size_t)(dot - host) : strlen(host);
    int local = strcasecmp(name, "localhost") == 0 || strcasecmp(name, "127.0.0.1") == 0
        || strcasecmp(name, host) == 0
        || (strncasecmp(name, host, hl) == 0 && (name[hl] == '\0' || name[hl] == '.'));
    if (!local) {
        char msg[300];
        snprintf(msg, sizeof msg, "The network path was not found: %s", m);
        standin_throw(env, PKG "ServiceException", msg);
    }
    free(m);
    return local;
}

static jlong get_long(JNIEnv *env, jobject o, const char *field)
{
    jclass c = (*env)->GetObjectClass(env, o);
    return (*env)->GetLongField(env, o, (*env)->GetFieldID(env, c, field, "J"));
}

static void set_long(JNIEnv *env, jobject o, const char *field, jlong v)
{
    jclass c = (*env)->GetObjectClass(env, o);
    (*env)->SetLongField(env, o, (*env)->GetFieldID(env, c, field, "J"), v);
}

static char *service_name(JNIEnv *env, jobject service)
{
    jclass c = (*env)->GetObjectClass(env, service);
    jfieldID f = (*env)->GetFieldID(env, c, "serviceName", "Ljava/lang/String;");
    return winstandin_utf(env, (jstring)(*env)->GetObjectField(env, service, f));
}

static svc_t *find_name(const char *name)
{
    for (svc_t *s = services; s; s = s->next)
        if (strcasecmp(s->name, name) == 0)
            return s;
    return NULL;
}

/* The service whose display name (or name) is taken by another service than self. */
static svc_t *find_display(const char *display, svc_t *self)
{
    for (svc_t *s = services; s; s = s->next)
        if (s != self && (strcasecmp(s->display, display) == 0 || strcasecmp(s->name, display) == 0))
            return s;
    return NULL;
}

/* The service of a Service object's handle, or NULL with the error set. */
static svc_t *find_handle(JNIEnv *env, jobject service, err_t *e)
{
    jlong id = get_long(env, service, "Service_Handle");
    if (id == 0) {
        set_err(e, PKG "ServiceException", "The handle is invalid%s", NULL);
        return NULL;
    }
    for (svc_t *s = services; s; s = s->next)
        if (s->id == id)
            return s;
    set_err(e, PKG "ServiceException", "The specified service has been marked for deletion%s", NULL);
    return NULL;
}

static int scm_open(JNIEnv *env, jobject scm, err_t *e)
{
    if (get_long(env, scm, "SCM_Handle") != 0)
        return 1;
    set_err(e, PKG "ServiceException", "The service control manager handle is invalid%s", NULL);
    return 0;
}

/* "A/B//" (or "//" for none) as dependencies "A/B"; NULL gives none. */
static char *parse_deps(const char *list)
{
    char *r = calloc(1, list ? strlen(list) + 1 : 1);
    if (list == NULL)
        return r;
    const char *p = list;
    while (*p) {
        size_t n = strcspn(p, "/");
        if (n > 0) {
            if (*r)
                strcat(r, "/");
            strncat(r, p, n);
        }
        p += n;
        if (*p == '/')
            p++;
    }
    return r;
}

/* Whether dependency name dep is among the dependencies of s. */
static int depends_on(svc_t *s, const char *dep)
{
    const char *p = s->deps;
    size_t len = strlen(dep);
    while (*p) {
        size_t n = strcspn(p, "/");
        if (n == len && strncasecmp(p, dep, n) == 0)
            return 1;
        p += n;
        if (*p == '/')
            p++;
    }
    return 0;
}

static void replace(char **field, const char *value)
{
    free(*field);
    *field = value ? strdup(value) : NULL;
}

/* Starts s after its dependencies, as the manager does. */
static void start_service(svc_t *s, err_t *e)
{
    if (s->start_type == START_DISABLED) {
        set_err(e, PKG "ServiceDisabledException", "The service %s is disabled", s->name);
        return;
    }
    s->state = START_PENDING;
    char *deps = strdup(s->deps), *save = NULL;
    for (char *d = strtok_r(deps, "/", &save); d && !e->cls; d = strtok_r(NULL, "/", &save)) {
        svc_t *dep = find_name(d);
        if (dep == NULL)
            set_err(e, PKG "MissingDependentServiceException",
                    "The dependency service %s does not exist", d);
        else if (dep->state == STOPPED) {
            start_service(dep, e);
            if (e->cls)
                set_err(e, PKG "FailedDependentServiceException",
                        "The dependency service %s failed to start", dep->name);
        }
    }
    free(deps);
    s->state = e->cls ? STOPPED : RUNNING;
}

JNIEXPORT void JNICALL Java_com_briritix_service2_ServiceControlManager_jni_1openSCManager
  (JNIEnv *env, jobject self, jstring machine, jboolean allAccess)
{
    if (!winstandin_local_machine(env, machine))
        return;
    pthread_mutex_lock(&winstandin_lock);
    set_long(env, self, "SCM_Handle", next_id++);
    pthread_mutex_unlock(&winstandin_lock);
}

JNIEXPORT void JNICALL Java_com_briritix_service2_ServiceControlManager_jni_1closeSCManager
  (JNIEnv *env, jobject self)
{
    err_t e = { 0 };
    pthread_mutex_lock(&winstandin_lock);
    if (scm_open(env, self, &e))
        set_long(env, self, "SCM_Handle", 0);
    finish(env, &e);
}

JNIEXPORT jobjectArray JNICALL Java_com_briritix_service2_ServiceControlManager_jni_1listServices
  (JNIEnv *env, jobject self)
{
    err_t e = { 0 };
    jobjectArray names = NULL;
    pthread_mutex_lock(&winstandin_lock);
    if (scm_open(env, self, &e)) {
        int n = 0, i = 0;
        for (svc_t *s = services; s; s = s->next)
            n++;
        names = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/String"), NULL);
        for (svc_t *s = services; s; s = s->next)
            (*env)->SetObjectArrayElement(env, names, i++, (*env)->NewStringUTF(env, s->name));
    }
    finish(env, &e);
    return names;
}

JNIEXPORT void JNICALL Java_com_briritix_service2_ServiceControlManager_jni_1getService
  (JNIEnv *env, jobject self, jobject service, jboolean allAccess)
{
    err_t e = { 0 };
    char *name = service_name(env, service);
    pthread_mutex_lock(&winstandin_lock);
    if (scm_open(env, self, &e)) {
        svc_t *s = name ? find_name(name) : NULL;
        if (s)
            set_long(env, service, "Service_Handle", s->id);
        else
            set_err(&e, PKG "NoSuchServiceException",
                    "The specified service does not exist as an installed service: %s", name);
    }
    finish(env, &e);
    free(name);
}

JNIEXPORT void JNICALL Java_com_briritix_service2_ServiceControlManager_jni_1createService
  (JNIEnv *env, jobject self, jobject service, jstring jdisplay, jstring jpath, jstring jdeps,
   jint startType, jstring juser, jstring jpwd)
{
    err_t e = { 0 };
    char *name = service_name(env, service), *display = winstandin_utf(env, jdisplay);
    char *path = winstandin_utf(env, jpath), *deps = winstandin_utf(env, jdeps);
    char *user = winstandin_utf(env, juser), *pwd = winstandin_utf(env, jpwd);
    pthread_mutex_lock(&winstandin_lock);
    if (scm_open(env, self, &e)) {
        if (find_name(name))
            set_err(&e, PKG "ServiceExistsException", "The specified service already exists: %s", name);
        else if (find_display(display ? display : name, NULL))
            set_err(&e, PKG "DuplicateDisplayNameException",
                    "The name is already in use as either a service name or a service display name: %s",
                    display ? display : name);
        else {
            svc_t *s = calloc(1, sizeof *s), **tail = &services;
            s->id = next_id++;
            s->name = strdup(name);
            s->display = strdup(display ? display : name);
            s->path = strdup(path ? path : "");
            s->deps = parse_deps(deps);
            s->account = user ? strdup(user) : NULL;
            s->password = pwd ? strdup(pwd) : NULL;
            s->start_type = startType;
            s->state = STOPPED;
            while (*tail)
                tail = &(*tail)->next;
            *tail = s;
            set_long(env, service, "Service_Handle", s->id);
        }
    }
    finish(env, &e);
    free(name); free(display); free(path); free(deps); free(user); free(pwd);
}

JNIEXPORT void JNICALL Java_com_briritix_service2_ServiceControlManager_jni_1deleteService
  (JNIEnv *env, jclass cls, jobject service)
{
    err_t e = { 0 };
    pthread_mutex_lock(&winstandin_lock);
    svc_t *s = find_handle(env, service, &e);
    if (s) {
        svc_t **p = &services;
        while (*p != s)
            p = &(*p)->next;
        *p = s->next;
        free(s->name); free(s->display); free(s->path); free(s->deps); free(s->account);
        free(s->password); free(s->reboot_msg); free(s->command); free(s->act_type);
        free(s->act_delay); free(s);
    }
    finish(env, &e);
}

JNIEXPORT jint JNICALL Java_com_briritix_service2_Service_jni_1getStatus
  (JNIEnv *env, jobject self)
{
    err_t e = { 0 };
    pthread_mutex_lock(&winstandin_lock);
    svc_t *s = find_handle(env, self, &e);
    jint state = s ? s->state : 0;
    finish(env, &e);
    return state;
}

JNIEXPORT void JNICALL Java_com_briritix_service2_Service_jni_1stop
  (JNIEnv *env, jobject self)
{
    err_t e = { 0 };
    pthread_mutex_lock(&winstandin_lock);
    svc_t *s = find_handle(env, self, &e);
    if (s && s->state == STOPPED)
        set_err(&e, PKG "ServiceNotActiveException", "The service %s has not been started", s->name);
    else if (s) {
        for (svc_t *d = services; d; d = d->next)
            if (d->state != STOPPED && depends_on(d, s->name))
                set_err(&e, PKG "ServiceException",
                        "A stop control has been sent to a service that other running services are dependent on: %s",
                        s->name);
        if (!e.cls)
            s->state = STOPPED;
    }
    finish(env, &e);
}

JNIEXPORT void JNICALL Java_com_briritix_service2_Service_jni_1start
  (JNIEnv *env, jobject self, jobjectArray args)
{
    err_t e = { 0 };
    pthread_mutex_lock(&winstandin_lock);
    svc_t *s = find_handle(env, self, &e);
    if (s && s->state != STOPPED)
        set_err(&e, PKG "ServiceAlreadyRunningException",
                "An instance of the service %s is already running", s->name);
    else if (s)
        start_service(s, &e);
    finish(env, &e);
}

JNIEXPORT jobject JNICALL Java_com_briritix_service2_Service_jni_1waitForService
  (JNIEnv *env, jobject self, jint desired)
{
    err_t e = { 0 };
    pthread_mutex_lock(&winstandin_lock);
    svc_t *s = find_handle(env, self, &e);
    int state = s ? s->state : 0;
    finish(env, &e);
    if (!s || state == desired)
        return NULL;
    /* No service process reports progress here: wait hint 0, check point 0. */
    jclass c = (*env)->FindClass(env, PKG "Service$ServiceWaitStatus");
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(II)V"), 0, 0);
}

JNIEXPORT void JNICALL Java_com_briritix_service2_Service_jni_1closeService
  (JNIEnv *env, jobject self)
{
    if (get_long(env, self, "Service_Handle") == 0) {
        standin_throw(env, PKG "ServiceException", "The handle is invalid");
        return;
    }
    set_long(env, self, "Service_Handle", 0);
}

/* Reads one string of a service's configuration. */
static jstring get_string(JNIEnv *env, jobject self, int which)
{
    err_t e = { 0 };
    const char *v = NULL;
    jstring r = NULL;
    pthread_mutex_lock(&winstandin_lock);
    svc_t *s = find_handle(env, self, &e);
    if (s) {
        v = which == 0 ? s->display : which == 1 ? s->path : which == 2 ? s->deps
            : (s->account ? s->account : "LocalSystem");
        r = (*env)->NewStringUTF(env, v);
    }
    finish(env, &e);
    return r;
}

JNIEXPORT jstring JNICALL Java_com_briritix_service2_Service_jni_1getDisplayName
  (JNIEnv *env, jobject self)
{
    return get_string(env, self, 0);
}

JNIEXPORT jstring JNICALL Java_com_briritix_service2_Service_jni_1getExecPath
  (JNIEnv *env, jobject self)
{
    return get_string(env, self, 1);
}

JNIEXPORT jstring JNICALL Java_com_briritix_service2_Service_jni_1getDependencies
  (JNIEnv *env, jobject self)
{
    return get_string(env, self, 2);
}

JNIEXPORT jstring JNICALL Java_com_briritix_service2_Service_jni_1getServiceStartName
  (JNIEnv *env, jobject self)
{
    return get_string(env, self, 3);
}

JNIEXPORT jint JNICALL Java_com_briritix_service2_Service_jni_1getStartupType
  (JNIEnv *env, jobject self)
{
    err_t e = { 0 };
    pthread_mutex_lock(&winstandin_lock);
    svc_t *s = find_handle(env, self, &e);
    jint t = s ? s->start_type : -1;
    finish(env, &e);
    return t;
}

JNIEXPORT void JNICALL Java_com_briritix_service2_Service_jni_1ModifyService
  (JNIEnv *env, jobject self, jstring jdisplay, jint startType, jstring jpath, jstring jdeps,
   jstring juser, jstring jpwd)
{
    err_t e = { 0 };
    char *display = winstandin_utf(env, jdisplay), *path = winstandin_utf(env, jpath);
    char *deps = winstandin_utf(env, jdeps), *user = winstandin_utf(env, juser);
    char *pwd = winstandin_utf(env, jpwd);
    pthread_mutex_lock(&winstandin_lock);
    svc_t *s = find_handle(env, self, &e);
    if (s && display && find_display(display, s))
        set_err(&e, PKG "DuplicateDisplayNameException",
                "The name is already in use as either a service name or a service display name: %s",
                display);
    else if (s) {
        if (display)
            replace(&s->display, display);
        if (startType != -1)
            s->start_type = startType;
        if (path)
            replace(&s->path, path);
        if (deps) {
            free(s->deps);
            s->deps = parse_deps(deps);
        }
        if (user)
            replace(&s->account, strcmp(user, "LocalSystem") == 0 ? NULL : user);
        if (pwd)
            replace(&s->password, pwd);
    }
    finish(env, &e);
    free(display); free(path); free(deps); free(user); free(pwd);
}

JNIEXPORT void JNICALL Java_com_briritix_service2_Service_jni_1ChangeFailureActions
  (JNIEnv *env, jobject self, jint resetPeriod, jstring jreboot, jstring jcommand, jint numActions,
   jobjectArray actions)
{
    err_t e = { 0 };
    char *reboot = winstandin_utf(env, jreboot), *command = winstandin_utf(env, jcommand);
    int n = 0, *types = NULL, *delays = NULL;
    if (actions != NULL) {
        jsize len = (*env)->GetArrayLength(env, actions);
        n = numActions < len ? numActions : len;
        n = n < 0 ? 0 : n;
        types = calloc(n + 1, sizeof(int));
        delays = calloc(n + 1, sizeof(int));
        jclass c = (*env)->FindClass(env, PKG "ScAction");
        jmethodID getType = (*env)->GetMethodID(env, c, "getNativeType", "()I");
        jmethodID getDelay = (*env)->GetMethodID(env, c, "getDelay", "()I");
        for (int i = 0; i < n && !(*env)->ExceptionCheck(env); i++) {
            jobject a = (*env)->GetObjectArrayElement(env, actions, i);
            types[i] = (*env)->CallIntMethod(env, a, getType);
            if (!(*env)->ExceptionCheck(env))
                delays[i] = (*env)->CallIntMethod(env, a, getDelay);
        }
    }
    if ((*env)->ExceptionCheck(env)) {
        free(reboot); free(command); free(types); free(delays);
        return;
    }
    pthread_mutex_lock(&winstandin_lock);
    svc_t *s = find_handle(env, self, &e);
    if (s) {
        /* As the manager does: no actions leaves actions and reset period unchanged; a null
         * message or command leaves it unchanged, an empty one removes it. */
        if (actions != NULL) {
            s->reset_period = resetPeriod;
            free(s->act_type);
            free(s->act_delay);
            s->n_actions = n;
            s->act_type = types;
            s->act_delay = delays;
            types = delays = NULL;
        }
        if (reboot)
            replace(&s->reboot_msg, *reboot ? reboot : NULL);
        if (command)
            replace(&s->command, *command ? command : NULL);
    }
    finish(env, &e);
    free(reboot); free(command); free(types); free(delays);
}

JNIEXPORT jobject JNICALL Java_com_briritix_service2_Service_jni_1getFailureActions
  (JNIEnv *env, jobject self)
{
    err_t e = { 0 };
    jobject r = NULL;
    jclass fc = (*env)->FindClass(env, PKG "ServiceFailureActions");
    jclass ac = (*env)->FindClass(env, PKG "ScAction");
    jmethodID fnew = (*env)->GetMethodID(env, fc, "<init>", "(ILjava/lang/String;Ljava/lang/String;I)V");
    jmethodID add = (*env)->GetMethodID(env, fc, "addAction", "(L" PKG "ScAction;)V");
    jmethodID anew = (*env)->GetMethodID(env, ac, "<init>", "(II)V");
    pthread_mutex_lock(&winstandin_lock);
    svc_t *s = find_handle(env, self, &e);
    if (s) {
        jstring msg = s->reboot_msg ? (*env)->NewStringUTF(env, s->reboot_msg) : NULL;
        jstring cmd = s->command ? (*env)->NewStringUTF(env, s->command) : NULL;
        r = (*env)->NewObject(env, fc, fnew, s->reset_period, msg, cmd, s->n_actions);
        for (int i = 0; i < s->n_actions && !(*env)->ExceptionCheck(env); i++)
            (*env)->CallVoidMethod(env, r, add,
                                   (*env)->NewObject(env, ac, anew, s->act_type[i], s->act_delay[i]));
    }
    finish(env, &e);
    return r;
}
