/*
 * Stand-in for Solaris' libscf, the Service Configuration Facility library that
 * service2/solaris/ScfLibrary reaches through JNA. No registry serves it, so this keeps the
 * service repository in memory, one per process: the "localhost" scope with its services, their
 * instances, property groups, properties and values, and the last error per thread. No
 * restarter runs here: smf_enable_instance makes an instance "online" and smf_disable_instance
 * "disabled" at once. Only the functions the Java code calls are exported. The callers go
 * through ScfLibrary.SYNC_INSTANCE, which serialises the calls, so the repository takes no lock.
 */
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/types.h>

enum { E_NONE = 1000, E_NOT_SET = 1002, E_NOT_FOUND = 1003, E_TYPE_MISMATCH = 1004,
       E_INVALID_ARGUMENT = 1007, E_NO_MEMORY = 1008, E_CONSTRAINT_VIOLATED = 1009,
       E_EXISTS = 1010, E_DELETED = 1019 };
enum { T_BOOLEAN = 1, T_COUNT = 2, T_ASTRING = 5, T_USTRING = 100, T_HOST = 300 };
enum { SERVICE = 1, INSTANCE, PG, PROPERTY };

#define MAX_NAME 119
#define MAX_VALUE 4095
/* "svc:/" service ":" instance "/:properties/" pg "/" property */
#define MAX_FMRI (5 + 1 + 13 + 1 + 4 * MAX_NAME)

/* The string types: astring and all types from ustring on; ustring, uri and fmri hold ustrings. */
#define IS_STRING(t) ((t) == T_ASTRING || (t) >= T_USTRING)
#define IS_USTRING(t) ((t) >= T_USTRING && (t) < T_HOST)

typedef struct { int type; uint64_t n; char *s; } datum; /* type 0: not set */

/* A repository entity. Deleted ones stay allocated, marked dead, so that handles still set to
 * them report SCF_ERROR_DELETED. */
typedef struct node {
    int kind, dead;
    char *name;
    const char *state;        /* instance */
    unsigned ver;             /* property group: counts the commits */
    int ptype, nvals;         /* property */
    datum *vals;
    struct node *parent, *kids, *next;
} node;

/* The handle of a scope, service, instance, property group or property: the entity it is set
 * to, and for a property group the commit count it last saw. */
typedef struct { node *n; unsigned ver; } ent;

typedef struct entry entry;
typedef struct value { datum d; entry *in; struct value *next; } value;
typedef struct tx { node *pg; unsigned ver; entry *entries; } tx;
struct entry { char *name; int type; value *vals; tx *in; entry *next; };
typedef struct { node *parent; int pos; } iter;

static node root = { .name = "localhost" };
static __thread int last_error = E_NONE;

static int fail(int e) { last_error = e; return -1; }
static void *none(int e) { last_error = e; return NULL; }
static void *mk(size_t size) { void *p = calloc(1, size); return p ? p : none(E_NO_MEMORY); }

static node *live(ent *e)
{
    if (!e->n) return none(E_NOT_SET);
    return e->n->dead ? none(E_DELETED) : e->n;
}

static node *child(node *p, int kind, const char *name)
{
    node *k;
    for (k = p->kids; k; k = k->next)
        if (k->kind == kind && !strcmp(k->name, name)) return k;
    return NULL;
}

static int get(ent *parent, int kind, const char *name, ent *out)
{
    node *p = live(parent), *k;
    if (!p) return -1;
    if (!(k = child(p, kind, name))) return fail(E_NOT_FOUND);
    out->n = k;
    out->ver = k->ver;
    return 0;
}

static node *add(node *p, int kind, const char *name)
{
    node *k, **end;
    if (child(p, kind, name)) return none(E_EXISTS);
    if (!(k = mk(sizeof *k))) return NULL;
    if (!(k->name = strdup(name))) { free(k); return none(E_NO_MEMORY); }
    k->kind = kind;
    k->state = "uninitialized";
    k->parent = p;
    for (end = &p->kids; *end; end = &(*end)->next) ;
    *end = k;
    return k;
}

static int add_to(ent *parent, int kind, const char *name, ent *out)
{
    node *p = live(parent), *k;
    if (!p || !(k = add(p, kind, name))) return -1;
    out->n = k;
    out->ver = k->ver;
    return 0;
}

static void mark_dead(node *n)
{
    node *k;
    n->dead = 1;
    for (k = n->kids; k; k = k->next) mark_dead(k);
}

static int remove_node(ent *e)
{
    node *n = live(e), **pp;
    if (!n) return -1;
    for (pp = &n->parent->kids; *pp != n; pp = &(*pp)->next) ;
    *pp = n->next;
    mark_dead(n);
    return 0;
}

static ssize_t name_of(ent *e, char *buf, size_t size)
{
    node *n = live(e);
    return n ? snprintf(buf, size, "%s", n->name) : -1;
}

static int copy(datum *to, const datum *from)
{
    char *s = from->s ? strdup(from->s) : NULL;
    if (from->s && !s) return fail(E_NO_MEMORY);
    free(to->s);
    *to = *from;
    to->s = s;
    return 0;
}

int scf_error(void) { return last_error; }

const char *scf_strerror(int err)
{
    switch (err) {
    case E_NONE: return "No error";
    case E_NOT_SET: return "Handle not set";
    case E_NOT_FOUND: return "Not found";
    case E_TYPE_MISMATCH: return "Type mismatch";
    case E_INVALID_ARGUMENT: return "Invalid argument";
    case E_NO_MEMORY: return "Out of memory";
    case E_CONSTRAINT_VIOLATED: return "Constraint violated";
    case E_EXISTS: return "Already exists";
    case E_DELETED: return "Deleted";
    default: return "Unknown error";
    }
}

ssize_t scf_limit(uint32_t code)
{
    switch ((int) code) {
    case -2000: case -2002: return MAX_NAME;
    case -2001: return MAX_VALUE;
    case -2003: return MAX_FMRI;
    default: return fail(E_INVALID_ARGUMENT);
    }
}

/* There is no repository daemon to connect to: a handle only stands for the connection. */
void *scf_handle_create(int version) { return mk(1); }
int scf_handle_bind(void *h) { return 0; }
int scf_handle_unbind(void *h) { return 0; }
void scf_handle_destroy(void *h) { free(h); }

void *scf_scope_create(void *h) { return mk(sizeof(ent)); }
void scf_scope_destroy(ent *e) { free(e); }

int scf_handle_get_scope(void *h, const char *name, ent *scope)
{
    if (strcmp(name, root.name)) return fail(E_NOT_FOUND);
    scope->n = &root;
    return 0;
}

void *scf_service_create(void *h) { return mk(sizeof(ent)); }
void scf_service_destroy(ent *e) { free(e); }
int scf_scope_get_service(ent *sc, const char *name, ent *s) { return get(sc, SERVICE, name, s); }
int scf_scope_add_service(ent *sc, const char *name, ent *s) { return add_to(sc, SERVICE, name, s); }
ssize_t scf_service_get_name(ent *s, char *buf, size_t size) { return name_of(s, buf, size); }

int scf_service_delete(ent *s)
{
    node *n = live(s), *k;
    if (!n) return -1;
    for (k = n->kids; k; k = k->next)
        if (k->kind == INSTANCE) return fail(E_EXISTS);
    return remove_node(s);
}

void *scf_instance_create(void *h) { return mk(sizeof(ent)); }
void scf_instance_destroy(ent *e) { free(e); }
int scf_service_get_instance(ent *s, const char *name, ent *i) { return get(s, INSTANCE, name, i); }
int scf_service_add_instance(ent *s, const char *name, ent *i) { return add_to(s, INSTANCE, name, i); }
ssize_t scf_instance_get_name(ent *i, char *buf, size_t size) { return name_of(i, buf, size); }
int scf_instance_delete(ent *i) { return remove_node(i); }

void *scf_pg_create(void *h) { return mk(sizeof(ent)); }
void scf_pg_destroy(ent *e) { free(e); }
int scf_service_get_pg(ent *s, const char *name, ent *pg) { return get(s, PG, name, pg); }
int scf_instance_get_pg(ent *i, const char *name, ent *pg) { return get(i, PG, name, pg); }
int scf_pg_delete(ent *pg) { return remove_node(pg); }

/* The group type is not kept: no caller reads it back. */
int scf_service_add_pg(ent *s, const char *name, const char *type, uint32_t flags, ent *pg)
{
    return add_to(s, PG, name, pg);
}

int scf_instance_add_pg(ent *i, const char *name, const char *type, uint32_t flags, ent *pg)
{
    return add_to(i, PG, name, pg);
}

/* 1 when the handle was behind the repository, 0 when it was current. */
int scf_pg_update(ent *pg)
{
    node *n = live(pg);
    int behind;
    if (!n) return -1;
    behind = pg->ver != n->ver;
    pg->ver = n->ver;
    return behind;
}

void *scf_property_create(void *h) { return mk(sizeof(ent)); }
void scf_property_destroy(ent *e) { free(e); }
int scf_pg_get_property(ent *pg, const char *name, ent *p) { return get(pg, PROPERTY, name, p); }

int scf_property_get_value(ent *p, value *v)
{
    node *n = live(p);
    if (!n) return -1;
    if (!n->nvals) return fail(E_NOT_FOUND);
    if (copy(&v->d, &n->vals[0])) return -1;
    return n->nvals > 1 ? fail(E_CONSTRAINT_VIOLATED) : 0;
}

void *scf_value_create(void *h) { return mk(sizeof(value)); }

void scf_value_destroy(value *v)
{
    value **pp;
    if (v->in) {
        for (pp = &v->in->vals; *pp != v; pp = &(*pp)->next) ;
        *pp = v->next;
    }
    free(v->d.s);
    free(v);
}

void scf_value_set_boolean(value *v, uint8_t b)
{
    datum d = { T_BOOLEAN, b != 0, NULL };
    copy(&v->d, &d);
}

void scf_value_set_count(value *v, uint64_t c)
{
    datum d = { T_COUNT, c, NULL };
    copy(&v->d, &d);
}

static int set_string(value *v, int type, const char *s)
{
    datum d = { type, 0, (char *) s };
    if (strlen(s) > MAX_VALUE) return fail(E_INVALID_ARGUMENT);
    return copy(&v->d, &d);
}

int scf_value_set_astring(value *v, const char *s) { return set_string(v, T_ASTRING, s); }
int scf_value_set_ustring(value *v, const char *s) { return set_string(v, T_USTRING, s); }

/* Only the string types are parsed here, the only ones the callers pass (fmri). */
int scf_value_set_from_string(value *v, int type, const char *s)
{
    return IS_STRING(type) ? set_string(v, type, s) : fail(E_INVALID_ARGUMENT);
}

static int readable(value *v, int type_ok)
{
    if (!v->d.type) return fail(E_NOT_SET);
    return type_ok ? 0 : fail(E_TYPE_MISMATCH);
}

int scf_value_get_boolean(value *v, uint8_t *out)
{
    if (readable(v, v->d.type == T_BOOLEAN)) return -1;
    *out = (uint8_t) v->d.n;
    return 0;
}

int scf_value_get_count(value *v, uint64_t *out)
{
    if (readable(v, v->d.type == T_COUNT)) return -1;
    *out = v->d.n;
    return 0;
}

ssize_t scf_value_get_astring(value *v, char *buf, size_t size)
{
    return readable(v, IS_STRING(v->d.type)) ? -1 : snprintf(buf, size, "%s", v->d.s);
}

ssize_t scf_value_get_ustring(value *v, char *buf, size_t size)
{
    return readable(v, IS_USTRING(v->d.type)) ? -1 : snprintf(buf, size, "%s", v->d.s);
}

ssize_t scf_value_get_as_string(value *v, char *buf, size_t size)
{
    if (readable(v, 1)) return -1;
    if (v->d.type == T_BOOLEAN) return snprintf(buf, size, "%s", v->d.n ? "true" : "false");
    if (v->d.type == T_COUNT) return snprintf(buf, size, "%llu", (unsigned long long) v->d.n);
    return snprintf(buf, size, "%s", v->d.s);
}

void *scf_iter_create(void *h) { return mk(sizeof(iter)); }
void scf_iter_destroy(iter *it) { free(it); }

static int iter_over(iter *it, ent *parent)
{
    node *p = live(parent);
    if (!p) return -1;
    it->parent = p;
    it->pos = 0;
    return 0;
}

int scf_iter_scope_services(iter *it, ent *sc) { return iter_over(it, sc); }
int scf_iter_service_instances(iter *it, ent *s) { return iter_over(it, s); }

/* 1 with the next child of the kind set into out, 0 after the last, -1 on failure. */
static int next(iter *it, int kind, ent *out)
{
    node *k;
    int i = 0;
    if (!it->parent) return fail(E_NOT_SET);
    if (it->parent->dead) return fail(E_DELETED);
    for (k = it->parent->kids; k; k = k->next) {
        if (k->kind == kind && i++ == it->pos) {
            it->pos++;
            out->n = k;
            out->ver = k->ver;
            return 1;
        }
    }
    return 0;
}

int scf_iter_next_service(iter *it, ent *s) { return next(it, SERVICE, s); }
int scf_iter_next_instance(iter *it, ent *i) { return next(it, INSTANCE, i); }

void *scf_transaction_create(void *h) { return mk(sizeof(tx)); }

int scf_transaction_start(tx *t, ent *pg)
{
    node *n = live(pg);
    if (!n) return -1;
    t->pg = n;
    t->ver = pg->ver;
    return 0;
}

void *scf_entry_create(void *h) { return mk(sizeof(entry)); }

/* Takes the entry out of its transaction; its values stay for their own destroy. */
void scf_entry_destroy(entry *e)
{
    entry **pp;
    value *v;
    if (e->in) {
        for (pp = &e->in->entries; *pp != e; pp = &(*pp)->next) ;
        *pp = e->next;
    }
    for (v = e->vals; v; v = v->next) v->in = NULL;
    free(e->name);
    free(e);
}

int scf_transaction_property_new(tx *t, entry *e, const char *name, int type)
{
    entry **end;
    if (!t->pg) return fail(E_NOT_SET);
    if (t->pg->dead) return fail(E_DELETED);
    if (child(t->pg, PROPERTY, name)) return fail(E_EXISTS);
    if (!(e->name = strdup(name))) return fail(E_NO_MEMORY);
    e->type = type;
    e->in = t;
    for (end = &t->entries; *end; end = &(*end)->next) ;
    *end = e;
    return 0;
}

int scf_entry_add_value(entry *e, value *v)
{
    value **end;
    for (end = &e->vals; *end; end = &(*end)->next) ;
    *end = v;
    v->in = e;
    return 0;
}

/* 1 when committed, 0 when the group changed since the handle given to scf_transaction_start
 * last saw it (nothing is written), -1 on failure. */
int scf_transaction_commit(tx *t)
{
    entry *e;
    value *v;
    node *p;
    int i;
    if (!t->pg) return fail(E_NOT_SET);
    if (t->pg->dead) return fail(E_DELETED);
    if (t->ver != t->pg->ver) return 0;
    for (e = t->entries; e; e = e->next) {
        if (!(p = add(t->pg, PROPERTY, e->name))) return -1;
        p->ptype = e->type;
        for (v = e->vals; v; v = v->next) p->nvals++;
        if (!(p->vals = calloc(p->nvals ? p->nvals : 1, sizeof(datum)))) return fail(E_NO_MEMORY);
        for (i = 0, v = e->vals; v; v = v->next, i++)
            if (copy(&p->vals[i], &v->d)) return -1;
    }
    t->pg->ver++;
    return 1;
}

void scf_transaction_destroy_children(tx *t)
{
    while (t->entries) {
        while (t->entries->vals) scf_value_destroy(t->entries->vals);
        scf_entry_destroy(t->entries);
    }
}

/* Entries still in the transaction are let go of, not destroyed. */
void scf_transaction_destroy(tx *t)
{
    entry *e;
    for (e = t->entries; e; e = e->next) e->in = NULL;
    free(t);
}

/* The instance an FMRI names: [svc:/]service:instance. */
static node *instance_of(const char *fmri)
{
    const char *colon;
    char *name;
    node *s, *i = NULL;
    if (!strncmp(fmri, "svc:/", 5)) fmri += 5;
    if (!(colon = strchr(fmri, ':'))) return none(E_INVALID_ARGUMENT);
    if (!(name = strndup(fmri, colon - fmri))) return none(E_NO_MEMORY);
    if ((s = child(&root, SERVICE, name))) i = child(s, INSTANCE, colon + 1);
    free(name);
    return i ? i : none(E_NOT_FOUND);
}

static int set_state(const char *fmri, const char *state)
{
    node *i = instance_of(fmri);
    if (!i) return -1;
    i->state = state;
    return 0;
}

int smf_enable_instance(const char *fmri, int flags) { return set_state(fmri, "online"); }
int smf_disable_instance(const char *fmri, int flags) { return set_state(fmri, "disabled"); }

/* There is no running snapshot to bring up to date: the instance only has to exist. */
int smf_refresh_instance(const char *fmri) { return instance_of(fmri) ? 0 : -1; }

char *smf_get_state(const char *fmri)
{
    node *i = instance_of(fmri);
    char *s;
    if (!i) return NULL;
    return (s = strdup(i->state)) ? s : none(E_NO_MEMORY);
}
