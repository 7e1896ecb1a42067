/*
 * Binds the Solaris service configuration library, libscf, to Java through JNA, together with the
 * names and numeric codes its callers pass in and compare against. Native objects such as handles,
 * scopes, services, instances, property groups, properties, values, iterators, snapshots and
 * transactions all travel as opaque Pointer values. Each is made from a bound handle by a matching
 * create call and released by its destroy call. Most int-returning calls report SCF_SUCCESS or
 * SCF_FAILED, after which scf_error gives one of the scf_error_t codes. String results are written
 * into caller-supplied ByteBuffers whose capacity is passed as a NativeSize and sized with
 * scf_limit.
 */
package com.briritix.service2.solaris;

import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.PointerType;
import com.sun.jna.ptr.LongByReference;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;

/**
 * Extending Library lets Native.loadLibrary build a proxy that turns each abstract method below
 * into a call to the C function of the same name. Parameter and return types decide how JNA
 * converts each value across the boundary.
 */
public interface ScfLibrary extends Library {
    
	/**
	 * Fourteen bytes fit the longest state string declared below, "uninitialized" at 13
	 * characters, plus the terminating NUL byte.
	 */
	public static final int MAX_SCF_STATE_STRING_SZ = 14;

    /**
     * Loaded when this interface is first initialized. On a system without libscf the load throws
     * UnsatisfiedLinkError, initialization of the interface fails, and every later use of either
     * instance fails with it.
     */
    static final ScfLibrary INSTANCE = (ScfLibrary) Native.loadLibrary("scf", ScfLibrary.class);
    /**
     * Wraps INSTANCE so that calls through it cannot run at the same time as other calls through
     * it. Threads that share one handle or object can use this wrapper without overlapping native
     * calls, at the cost of queuing every call. INSTANCE itself takes no lock.
     */
    static final ScfLibrary SYNC_INSTANCE = (ScfLibrary) Native.synchronizedLibrary(INSTANCE);
    
    /**
     * Passed to scf_handle_create. The library refuses a handle for a version it does not support
     * and reports SCF_ERROR_VERSION_MISMATCH.
     */
    static final int SCF_VERSION = 1;
	
	/**
	 * Typed wrapper around a raw native address. The no-argument constructor starts with a null
	 * address, and the other adopts the address it is given.
	 */
	public class scf_version_t extends PointerType {
        public scf_version_t(Pointer address) {
            super(address);
        }
        public scf_version_t() {
            super();
        }
    }
    
    /**
     * Carries the length arguments that the C functions declare as size_t. Extending NativeLong
     * makes JNA pass it with the width of a native long, which matches size_t on both 32-bit and
     * 64-bit Solaris.
     */
    public class NativeSize extends NativeLong {
		private static final long serialVersionUID = 1L;

		public NativeSize() {
		}
    	public NativeSize(long size) {
    		super(size);
    	}
    }

    /**
     * Type codes for values and properties. Codes 1 to 6 are base types, and the ranges starting
     * at 100, 200 and 300 are types built on a base type, which scf_type_base_type resolves.
     */
    public interface scf_type_t {
        static final int SCF_TYPE_INVALID = 0;
        static final int SCF_TYPE_BOOLEAN = 1;
        static final int SCF_TYPE_COUNT = 2;
        static final int SCF_TYPE_INTEGER = 3;
        static final int SCF_TYPE_TIME = 4;
        static final int SCF_TYPE_ASTRING = 5;
        static final int SCF_TYPE_OPAQUE = 6;
        static final int SCF_TYPE_USTRING = 100;
        
        static final int SCF_TYPE_URI = 200;
        static final int SCF_TYPE_FMRI = 201;
        
        static final int SCF_TYPE_HOST = 300;
        static final int SCF_TYPE_HOSTNAME = 301;
        static final int SCF_TYPE_NET_ADDR_V4 = 302;
        static final int SCF_TYPE_NET_ADDR_V6 = 303;
    }
    
    /**
     * Codes returned by scf_error after a call fails, where SCF_ERROR_NONE means none is recorded.
     * libscf keeps this per thread, so read it on the same thread right after the failing call,
     * before another libscf call replaces it.
     */
    public interface scf_error_t {
        static final int SCF_ERROR_NONE = 1000;
        static final int SCF_ERROR_NOT_BOUND = 1001;
        static final int SCF_ERROR_NOT_SET = 1002;
        static final int SCF_ERROR_NOT_FOUND = 1003;
        static final int SCF_ERROR_TYPE_MISMATCH = 1004;
        static final int SCF_ERROR_IN_USE = 1005;
        static final int SCF_ERROR_CONNECTION_BROKEN = 1006;
        static final int SCF_ERROR_INVALID_ARGUMENT = 1007;
        static final int SCF_ERROR_NO_MEMORY = 1008;
        static final int SCF_ERROR_CONSTRAINT_VIOLATED = 1009;
        static final int SCF_ERROR_EXISTS = 1010;
        static final int SCF_ERROR_NO_SERVER = 1011;
        static final int SCF_ERROR_NO_RESOURCES = 1012;
        static final int SCF_ERROR_PERMISSION_DENIED = 1013;
        static final int SCF_ERROR_BACKEND_ACCESS = 1014;
        static final int SCF_ERROR_HANDLE_MISMATCH = 1015;
        static final int SCF_ERROR_HANDLE_DESTROYED = 1016;
        static final int SCF_ERROR_VERSION_MISMATCH = 1017;
        static final int SCF_ERROR_BACKEND_READONLY = 1018;
        static final int SCF_ERROR_DELETED = 1019;
        
        static final int SCF_ERROR_CALLBACK_FAILED = 1080;
        
        static final int SCF_ERROR_INTERNAL = 1101;
    }
    
    /**
     * Empty marker types naming the native object kinds. No method here uses them; each object is
     * passed as a plain Pointer instead.
     */
    interface scf_handle {};
    
    interface scf_snaplevel {};
    interface scf_transaction {};
    interface scf_instance {};
    interface scf_scope {};
    interface scf_value {};
    interface scf_service {};
    interface scf_snapshot {};
    interface scf_version {};
    interface scf_transaction_entry {};
    interface scf_simple_prop {};
    interface scf_property {};
    interface scf_simple_app_props {};
    interface scf_propertygroup {};
    interface scf_iter {};
    
    public int scf_error();
    /**
     * Maps an scf_error_t code to a message. JNA copies the returned C string into a Java String.
     */
    public String scf_strerror(final int err);
    /**
     * Takes one of the negative SCF_LIMIT_* selectors and returns the matching maximum length, or
     * -1 on failure. The length leaves out the terminating NUL, so a limit of N needs a ByteBuffer
     * of N + 1 bytes.
     */
    public int scf_limit(final int lim);
    
    
    /**
     * Repository service FMRI, written in svc:/service:instance form like the milestone FMRIs
     * below.
     */
    public static final String SCF_SERVICE_CONFIGD = 
      "svc:/system/svc/repository:default";
    
    /**
     * Returns an unbound handle for the given version, or a null Pointer on failure. The handle
     * does nothing useful until scf_handle_bind connects it. Objects created from it stop working
     * after scf_handle_destroy and then report SCF_ERROR_HANDLE_DESTROYED.
     */
    public Pointer scf_handle_create(final int version);
    /**
     * Sets a named option on the handle before binding. The option value is an scf_value pointer,
     * so it has to be built with scf_value_create and a setter first.
     */
    public int scf_handle_decorate(final Pointer handle, final String name, final Pointer value);
    /**
     * Returns SCF_SUCCESS or SCF_FAILED. A failure such as SCF_ERROR_NO_SERVER is then read from
     * scf_error.
     */
    public int scf_handle_bind(final Pointer h);
    public int scf_handle_unbind(final Pointer h);
    public void scf_handle_destroy(final Pointer h);    
	/**
	 * Writes the base type of type into the first int of btp.
	 */
	public int scf_type_base_type(final int type, final IntBuffer btp);
	/**
	 * Values belong to the handle they are created from and are passed to property, iterator and
	 * entry calls on that same handle.
	 */
	public Pointer scf_value_create(Pointer h);
	public Pointer scf_value_handle(Pointer v);
	public void scf_value_destroy(Pointer v);
    public int scf_value_base_type(final Pointer v);
    public int scf_value_type(final Pointer v);
    public int scf_value_is_type(final Pointer v, final int base);
        
    public void scf_value_reset(final Pointer v);
    /**
     * Writes a single byte, 0 or 1, into b. Fails with SCF_ERROR_TYPE_MISMATCH when the value
     * holds another type and with SCF_ERROR_NOT_SET when it holds nothing.
     */
    public int scf_value_get_boolean(final Pointer v, final ByteBuffer b);
    public int scf_value_get_count(final Pointer v, final LongBuffer c);
    public int scf_value_get_integer(final Pointer v, final LongBuffer i);
    /**
     * Seconds come back as a 64-bit long and nanoseconds as an int, in two separate buffers.
     */
    public int scf_value_get_time(final Pointer v, final LongBuffer sec, final IntBuffer ns);
    /**
     * Copies the string with a terminating NUL into buf, cut to sz bytes, and returns the full
     * string length. A result of sz or more means the copy was truncated and a larger buffer is
     * needed.
     */
    public int scf_value_get_astring(final Pointer v, final ByteBuffer buf, final NativeSize sz);
    public int scf_value_get_ustring(final Pointer v, final ByteBuffer buf, final NativeSize sz);
    public int scf_value_get_opaque(final Pointer v, final Pointer buf, final NativeSize sz);
    
    /**
     * These three setters return void, so a bad value or object produces no failure code here.
     */
    public void scf_value_set_boolean(final Pointer v, final byte b);
    public void scf_value_set_count(final Pointer v, final long arg);
    public void scf_value_set_integer(final Pointer v, final long arg);
    /**
     * nanoseconds must lie between 0 and 999999999. A value outside that range makes the call fail
     * instead of carrying over into seconds.
     */
    public int scf_value_set_time(final Pointer v, final long seconds, final int nanoseconds);
    /**
     * JNA converts val to a NUL-terminated native string using its configured character encoding.
     */
    public int scf_value_set_astring(final Pointer v, final String val);
    public int scf_value_set_ustring(final Pointer v, final String val);

    public int scf_value_set_opaque(final Pointer v, final Pointer str, final NativeSize bytes);

    /**
     * Formats a value of any type as text and follows the same length and truncation rule as
     * scf_value_get_astring.
     */
    public int scf_value_get_as_string(final Pointer v, final ByteBuffer buf, final NativeSize len);
	public int scf_value_get_as_string_typed(final Pointer v, final int type, final ByteBuffer buf, final NativeSize len);
	/**
	 * Parses str as the given type and stores it in val. Text that does not parse for that type
	 * makes the call fail and leaves scf_error set.
	 */
	public int scf_value_set_from_string(final Pointer val, final int type, final String str);
	
    
    /**
     * An iterator is first aimed at a parent by one of the scf_iter_* setup calls below and then
     * stepped with the matching scf_iter_next_* call. scf_iter_reset releases the target so the
     * same iterator can be aimed elsewhere.
     */
    public Pointer scf_iter_create(final Pointer h);
    public Pointer scf_iter_handle(final Pointer iter);
    public void scf_iter_reset(final Pointer iter);
    public void scf_iter_destroy(final Pointer iter);

    public int scf_iter_handle_scopes(final Pointer iter, final Pointer h);

	
	public int scf_iter_scope_services(final Pointer iter, final Pointer h);
	public int scf_iter_service_instances(final Pointer iter, final Pointer service);
	public int scf_iter_service_pgs(final Pointer iter, final Pointer s);
	public int scf_iter_instance_pgs(final Pointer iter, final Pointer instance);
	/**
	 * Walks the combined view of the instance's groups and its parent service's groups as captured
	 * in snapshot s.
	 */
	public int scf_iter_instance_pgs_composed(final Pointer iter, final Pointer instance, final Pointer s);
	/**
	 * The typed forms visit only groups whose type string equals type, such as SCF_GROUP_FRAMEWORK
	 * or SCF_GROUP_APPLICATION.
	 */
	public int scf_iter_service_pgs_typed(final Pointer iter, final Pointer s, final String type);
	public int scf_iter_instance_pgs_typed(final Pointer iter, final Pointer instance, final String type);
	public int scf_iter_instance_pgs_typed_composed(final Pointer iter, final Pointer instance, final Pointer s, 
                final String type);
	public int scf_iter_snaplevel_pgs(final Pointer iter, final Pointer level);
	public int scf_iter_snaplevel_pgs_typed(final Pointer iter, final Pointer level, final String type);
	public int scf_iter_instance_snapshots(final Pointer iter, final Pointer instance);
	public int scf_iter_pg_properties(final Pointer iter, final Pointer pg);
	public int scf_iter_property_values(final Pointer iter, final Pointer p);
	/**
	 * Each next call loads the following element into the object passed in, overwriting what it
	 * held. It returns 1 when an element was loaded, 0 at the end and -1 on failure. Loops
	 * therefore test for 1 rather than SCF_SUCCESS, which is 0 and would signal the end.
	 */
	public int scf_iter_next_scope(final Pointer iter, final Pointer s);
	
	public int scf_iter_next_service(final Pointer iter, final Pointer s);
	public int scf_iter_next_instance(final Pointer iter, final Pointer i);
	public int scf_iter_next_pg(final Pointer iter, final Pointer pg);
	public int scf_iter_next_property(final Pointer iter, final Pointer p);
	public int scf_iter_next_snapshot(final Pointer iter, final Pointer s);	
	public int scf_iter_next_value(final Pointer iter, final Pointer v);
	
	public Pointer scf_scope_create(final Pointer h);
	public Pointer scf_scope_handle(final Pointer scope);
	/**
	 * Loads the named scope, normally SCF_SCOPE_LOCAL, into scope. The scope is the usual starting
	 * point for looking up services.
	 */
	public int scf_handle_get_scope(final Pointer h, final String name, final Pointer scope);
	public void scf_scope_destroy(final Pointer s);
	/**
	 * Like the other name and FMRI getters, this returns the name length or -1, and the buffer is
	 * sized with scf_limit.
	 */
	public int scf_scope_get_name(final Pointer s, final ByteBuffer name, final NativeSize len);

	public int scf_scope_to_fmri(final Pointer s, final ByteBuffer fmri, final NativeSize len);
	
	public Pointer scf_service_create(final Pointer h);
	public Pointer scf_service_handle(final Pointer s);
	public void scf_service_destroy(final Pointer service);
	public int scf_scope_get_parent(final Pointer s, final Pointer h);
	public int scf_service_get_name(final Pointer service, final ByteBuffer name, final NativeSize len);
	
	public int scf_service_to_fmri(final Pointer service, final ByteBuffer fmri, final NativeSize len);	
	public int scf_service_get_parent(final Pointer service, final Pointer scope);
	/**
	 * Loads the named child into service, failing with SCF_ERROR_NOT_FOUND when it is absent. The
	 * add form below instead creates the child and fails with SCF_ERROR_EXISTS when it is already
	 * there.
	 */
	public int scf_scope_get_service(final Pointer scope, final String name, final Pointer service);
	public int scf_scope_add_service(final Pointer scope, final String name, final Pointer service);
	public int scf_service_delete(final Pointer s);
	
	public Pointer scf_instance_create(final Pointer h);
	public Pointer scf_instance_handle(final Pointer instance);
	public void scf_instance_destroy(final Pointer s);
	public int scf_instance_get_name(final Pointer instance, final ByteBuffer name, NativeSize len);
	
	public int scf_instance_to_fmri(final Pointer instance, final ByteBuffer fmri, final NativeSize len);
	public int scf_service_get_instance(final Pointer s, final String name, final Pointer i);
	public int scf_service_add_instance(final Pointer s, final String name, final Pointer i);
	public int scf_instance_delete(final Pointer s);
	
	public Pointer scf_snapshot_create(final Pointer h);
	public Pointer scf_snapshot_handle(final Pointer s);
	public void scf_snapshot_destroy(final Pointer s);
	public int scf_snapshot_get_name(final Pointer s, final ByteBuffer name, final NativeSize len);
	
	public int scf_snapshot_get_parent(final Pointer s, final Pointer instance);
	public int scf_instance_get_snapshot(final Pointer s, final String name, final Pointer snapshot);
	/**
	 * Reloads the snapshot so that later reads see its latest contents.
	 */
	public int scf_snapshot_update(final Pointer s);
	
	public Pointer scf_snaplevel_create(final Pointer s);
	public Pointer scf_snaplevel_handle(final Pointer level);
	public void scf_snaplevel_destroy(final Pointer snaplevel);
	public int scf_snaplevel_get_parent(final Pointer s, final Pointer parent);
	public int scf_snaplevel_get_scope_name(final Pointer level, final ByteBuffer name, final NativeSize len);
	
	public int scf_snaplevel_get_service_name(final Pointer level, final ByteBuffer name, final NativeSize len);
	public int scf_snaplevel_get_instance_name(final Pointer level, final ByteBuffer name, final NativeSize len);
	public int scf_snaplevel_get_pg(final Pointer level, final String name, final Pointer pg);
	/**
	 * Walk a snapshot's levels by loading the base level and then calling
	 * scf_snaplevel_get_next_snaplevel. The walk ends when that call fails with
	 * SCF_ERROR_NOT_FOUND.
	 */
	public int scf_snapshot_get_base_snaplevel(final Pointer s, final Pointer level);
	public int scf_snaplevel_get_next_snaplevel(final Pointer s, final Pointer next);
	
	public Pointer scf_pg_create(final Pointer h);
	public Pointer scf_pg_handle(final Pointer pg);
	public void scf_pg_destroy(final Pointer pg);
	public int scf_pg_to_fmri(final Pointer pg, final ByteBuffer fmri, final NativeSize sz);
	
	public int scf_pg_get_name(final Pointer pg, final ByteBuffer buf, final NativeSize sz);
	public int scf_pg_get_type(final Pointer pg, final ByteBuffer buf, final NativeSize sz);	
	/**
	 * The flags written to the first int are tested against bits such as
	 * SCF_PG_FLAG_NONPERSISTENT.
	 */
	public int scf_pg_get_flags(Pointer pg, IntBuffer flags);

	public int scf_pg_get_parent_service(final Pointer pg, final Pointer service);
	public int scf_pg_get_parent_instance(final Pointer pg, final Pointer instance);	
	public int scf_pg_get_parent_snaplevel(final Pointer pg, final Pointer level);
	public int scf_service_get_pg(final Pointer service, final String name, final Pointer pg);
	
	public int scf_instance_get_pg(final Pointer instance, final String name, final Pointer pg);
	public int scf_instance_get_pg_composed(final Pointer instance, final Pointer snapshot, 
			final String name, final Pointer pg);	
	/**
	 * t is the group type string, for example SCF_GROUP_APPLICATION. flags is 0 or
	 * SCF_PG_FLAG_NONPERSISTENT.
	 */
	public int scf_service_add_pg(final Pointer service, final String p, final String t, 
			final int flags, final Pointer pg);	
	public int scf_instance_add_pg(final Pointer instance, final String n, final String t, 
			final int flags, final Pointer pg);
	public int scf_pg_delete(final Pointer pg);

	public int scf_pg_get_underlying_pg(final Pointer pg, final Pointer uparent);
	public int scf_instance_get_parent(final Pointer instance, final Pointer service);
	/**
	 * Moves pg to its newest version. Returns 1 when it changed, 0 when it was already current and
	 * -1 on failure. It is needed before a transaction is rebuilt after its commit returned 0.
	 */
	public int scf_pg_update(final Pointer pg);

	public Pointer scf_property_create(final Pointer h);
	public Pointer scf_property_handle(final Pointer p);
	public void scf_property_destroy(final Pointer p);
	public int scf_property_is_type(final Pointer p, final int type);

	public int scf_property_type(final Pointer p, final IntBuffer type);
	public int scf_property_get_name(final Pointer p, final ByteBuffer buf, final NativeSize sz);
	/**
	 * Loads the property's single value. Fails with SCF_ERROR_CONSTRAINT_VIOLATED when the
	 * property holds several values, so multi-valued properties are read through
	 * scf_iter_property_values instead.
	 */
	public int scf_property_get_value(final Pointer p, final Pointer val);

	public int scf_property_to_fmri(final Pointer property, final ByteBuffer fmri, final NativeSize len);
	public int scf_pg_get_property(final Pointer pg, final String name, final Pointer property);

	public Pointer scf_transaction_create(final Pointer h);
	public Pointer scf_transaction_handle(final Pointer tx);
	/**
	 * Ties the transaction to pg as pg currently stands. Entries are added after this call and
	 * before scf_transaction_commit.
	 */
	public int scf_transaction_start(final Pointer tx, final Pointer pg);
	public void scf_transaction_destroy(final Pointer tx);
	
	/**
	 * Destroys every entry added to the transaction together with the values attached to those
	 * entries.
	 */
	public void scf_transaction_destroy_children(final Pointer tx);
	public void scf_transaction_reset(final Pointer tx);
	public void scf_transaction_reset_all(final Pointer tx);
	/**
	 * Returns 1 when the changes were applied and -1 on failure. It returns 0 when pg changed
	 * after scf_transaction_start and nothing was applied; the caller then updates pg, resets the
	 * transaction and adds the entries again.
	 */
	public int scf_transaction_commit(final Pointer tx);

	public Pointer scf_entry_create(final Pointer h);
	public Pointer scf_entry_handle(final Pointer entry);
	public void scf_entry_reset(final Pointer entry);
	public void scf_entry_destroy(final Pointer entry);
	
	public void scf_entry_destroy_children(final Pointer entry);
	/**
	 * Adds entry to the transaction as a replacement for the named existing property. The values
	 * later added with scf_entry_add_value become its complete new value list.
	 */
	public int scf_transaction_property_change(final Pointer tx, final Pointer entry, 
			final String name, final int type);	
	public int scf_transaction_property_delete(final Pointer tx, final Pointer entry, 
			final String name);	
	/**
	 * Creates the property and fails with SCF_ERROR_EXISTS when it is already present. The
	 * change_type form below may also change the property's type.
	 */
	public int scf_transaction_property_new(final Pointer tx, final Pointer entry, 
			final String name, final int type);	
	public int scf_transaction_property_change_type(final Pointer tx, final Pointer entry, 
			final String name, final int type);	
	/**
	 * Attaches val to the entry. Each value object is added to one entry and is released with it
	 * by scf_entry_destroy_children.
	 */
	public int scf_entry_add_value(final Pointer entry, final Pointer val);
	
	/**
	 * Splits fmri into its scope, service, instance, group and property parts and loads each
	 * non-null object passed in. flags combines SCF_DECODE_FMRI_* bits, e.g. EXACT |
	 * REQUIRE_INSTANCE = 1 | 4 = 5.
	 */
	public int scf_handle_decode_fmri(final Pointer h, final String fmri, final Pointer scope, 
			final Pointer service, final Pointer instance, final Pointer pg, final Pointer p, final int flags);
	
	/**
	 * Writes the FMRI of the service instance that started this process. Fails with
	 * SCF_ERROR_NOT_SET when the process was not started that way.
	 */
	public int scf_myname(final Pointer handle, final ByteBuffer name, final NativeSize sz);
	
	/**
	 * Single-bit flags that can be combined, e.g. SMF_TEMPORARY | SMF_IMMEDIATE = 2 | 1 = 3.
	 */
	public static final int SMF_TEMPORARY	= 0x02;
	public static final int SMF_IMMEDIATE	= 0x01;
	public static final int SMF_AT_NEXT_BOOT	= 0x04;
	
	/**
	 * Return 0 on success and -1 on failure, with the reason read from scf_error.
	 */
	public int smf_enable_instance(String fmri, int flags);
	public int smf_disable_instance(String fmri, int flags);
	public int smf_refresh_instance(String fmri);
	public int smf_restart_instance(String fmri);
	public int smf_maintain_instance(String fmri, int flag);
	public int smf_degrade_instance(String fmri, int flag);
	
	public int smf_restore_instance(String fmri);
	/**
	 * Returns a newly allocated C string holding the state, to compare against the
	 * SCF_STATE_STRING_* names, or null on failure. Because the return type is Pointer rather than
	 * String, JNA does not free it, and it is read with getString(0).
	 */
	public Pointer smf_get_state(String fmri);
	
	/**
	 * Called from native code once for each instance the walk visits. data is the pointer handed
	 * to scf_simple_walk_instances, passed back unchanged.
	 */
	public interface scf_simple_walk_instances_arg1_inst_callback_callback extends Callback {
		public int apply(Pointer handle, Pointer instance, Pointer data);
	}
	/**
	 * state_flags selects instances by combining SCF_STATE_* bits, and SCF_STATE_ALL selects all
	 * six states. A callback that returns nonzero ends the walk, which then fails with
	 * SCF_ERROR_CALLBACK_FAILED.
	 */
	public int scf_simple_walk_instances(int state_flags, Pointer data, scf_simple_walk_instances_arg1_inst_callback_callback callback);
	
	/**
	 * Reads one property in a single call, creating a temporary handle when handle is null.
	 * Returns null on failure, and a non-null result is released with scf_simple_prop_free.
	 */
	public Pointer scf_simple_prop_get(final Pointer handle, final String instance, final String pgname, final String prop);
	public void scf_simple_prop_free(final Pointer prop);

	
	/**
	 * Collects the properties in the instance's application-type groups. scf_simple_app_props_next
	 * starts when last is null and returns null after the final property.
	 */
	public Pointer scf_simple_app_props_get(final Pointer handle, final String instance);
	public void scf_simple_app_props_free(final Pointer pg);
	public Pointer scf_simple_app_props_next(final Pointer pg, final Pointer last);

	public Pointer scf_simple_app_props_search(final Pointer pg, final String pgname,
			final String prop);
	
	/**
	 * Returns -1 on failure, so a count of 0 and an error stay distinguishable.
	 */
	public int scf_simple_prop_numvalues(final Pointer prop);
	public int scf_simple_prop_type(final Pointer prop);
	public Pointer scf_simple_prop_name(final Pointer prop);
	public Pointer scf_simple_prop_pgname(final Pointer prop);
	
	/**
	 * Each next call returns a pointer to the following value, or null once all values are read.
	 * For count and integer the returned LongByReference is read with getValue.
	 */
	public Pointer scf_simple_prop_next_boolean(final Pointer prop);
	public LongByReference scf_simple_prop_next_count(final Pointer prop);	
	public LongByReference scf_simple_prop_next_integer(final Pointer prop);
    /**
     * The seconds come back through the returned reference, and the nanoseconds are written into
     * the first int of val2.
     */
    public LongByReference scf_simple_prop_next_time(final Pointer prop, IntBuffer val2);

    /**
     * The returned char pointers point into prop's own storage, so read them with getString(0)
     * before scf_simple_prop_free.
     */
    public Pointer scf_simple_prop_next_astring(final Pointer prop);
    public Pointer scf_simple_prop_next_ustring(final Pointer prop);
    
    /**
     * Rewinds prop to its first value so that the next calls can read the values again.
     */
    public void scf_simple_prop_next_reset(Pointer prop);
    
    /*
     * Constants.
     */
    
    /**
     * Service configuration repository error code.
     */
    public static final int SCF_FAILED 						=	-1;
    
    /**
     * Service configuration repository success code.
     */
    public static final int SCF_SUCCESS						=	0;
    
    /**
     * Zero signals success, unlike the 95 to 100 codes below.
     */
    public static final int SMF_EXIT_OK				 =	0;
    	
    //
	// Exit status codes.
	//
	public final static int SMF_EXIT_ERR_CONFIG		=	96;
	public final static int SMF_EXIT_MON_DEGRADE	=	97;
	public final static int SMF_EXIT_MON_OFFLINE	=	98;
	public final static int SMF_EXIT_ERR_NOSMF		=	99;
	public final static int SMF_EXIT_ERR_PERM		=	100;
	public final static int SMF_EXIT_ERR_FATAL		=	95;
    
    
    //
    // Milestone FMRIs.
    //
    public final static String SCF_MILESTONE_SINGLE_USER =	"svc:/milestone/single-user:default";
    public final static String SCF_MILESTONE_MULTI_USER_SERVER = "svc:/milestone/multi-user-server:default";
    public final static String SCF_MILESTONE_MULTI_USER = "svc:/milestone/multi-user:default";
    
    /*
	 * Decode options (flags) for scf_handle_decode_fmri.
	 */
	/*
	 * Process the fmri without permitting shorthand.  If any portion of the
	 * FMRI is missing, the corresponding element in the decode structure will
	 * be set to NULL.
	 */
	public final static int SCF_DECODE_FMRI_EXACT	=	1;
	/*
	 * Process the FMRI permitting shorthand.  This allows shortened FMRIs
	 * like just a service-name to pass.  If any portion of the FMRI is
	 * missing, the corresponding element in the decode structure will be
	 * set to NULL.
	 */
	public final static int SCF_DECODE_FMRI_TRUNCATE	=	2;
	/*
	 * Require that the FMRI contain an instance name.
	 */
	public final static int SCF_DECODE_FMRI_REQUIRE_INSTANCE =	4;
	/*
	 * Require that the FMRI not contain an instance name.
	 */
	public final static int SCF_DECODE_FMRI_REQUIRE_NO_INSTANCE =	8;

	/**
	 * Selectors passed to scf_limit, not lengths. The usable size is
	 * scf_limit(SCF_LIMIT_MAX_NAME_LENGTH) plus one byte for the NUL.
	 */
	public static final int SCF_LIMIT_MAX_NAME_LENGTH = 	-2000;
	public static final int SCF_LIMIT_MAX_VALUE_LENGTH =	-2001;

	public static final int SCF_LIMIT_MAX_PG_TYPE_LENGTH =	-2002;

	public static final int SCF_LIMIT_MAX_FMRI_LENGTH =		-2003;

    /**
     * Group type passed to scf_iter_*_pgs_typed or scf_*_add_pg to select framework groups.
     */
    public static final String SCF_GROUP_FRAMEWORK = "framework";
    public static final String  SCF_PROPERTY_ENTITY_STABILITY =  "entity_stability";
    public static final int  SCF_TRACE_LIBRARY =  1;
    public static final int  SCF_TRACE_DAEMON =  2;
    /* PG general */
    public static final String  SCF_PG_GENERAL = 	"general";
    public static final String  SCF_PG_GENERAL_OVR = 	"general_ovr";
    public static final String  SCF_PROPERTY_RESTART_INTERVAL = 	"restart_interval";
    public static final String  SCF_PROPERTY_ENTITIES = 	"entities";
    public static final String  SCF_PROPERTY_ENABLED = 	"enabled";
    public static final String  SCF_PG_METHOD_CONTEXT = 	"method_context";
    public static final String  SCF_PROPERTY_GROUP = 	"group";
    public static final String  SCF_PROPERTY_PROJECT = 	"project";
    public static final String  SCF_PROPERTY_RESOURCE_POOL = 	"resource_pool";
    public static final String  SCF_PROPERTY_USER = "user";
    public static final String  SCF_PROPERTY_PROFILE = 	"profile";
    public static final String  SCF_PROPERTY_USE_PROFILE = 	"use_profile";
    public static final String  SCF_PROPERTY_NEED_SESSION = 	"need_session";
    public static final String  SCF_PROPERTY_IGNORE = 	"ignore_error";
    public static final String  SCF_PROPERTY_WORKING_DIRECTORY = 	"working_directory";
    public static final String  SCF_PROPERTY_ENVIRONMENT = 	"environment";
    public static final String  SCF_PROPERTY_PRIVILEGES = 	"privileges";
    public static final String  SCF_PROPERTY_LIMIT_PRIVILEGES = 	"limit_privileges";
    public static final String  SCF_PROPERTY_COREFILE_PATTERN = 	"corefile_pattern";
    public static final String  SCF_PROPERTY_SINGLE_INSTANCE = 	"single_instance";
    public static final String  SCF_PG_TM_COMMON_NAME = 	"tm_common_name";
    public static final String  SCF_PG_TM_DESCRIPTION = 	"tm_description";
    public static final String  SCF_PG_OPTIONS = 	"options";
    public static final String  SCF_PG_OPTIONS_OVR = 	"options_ovr";
    public static final String  SCF_PROPERTY_TIMEOUT_RETRY = 	"timeout_retry";
    public static final String  SCF_PROPERTY_UTMPX_PREFIX = 	"utmpx_prefix";
    public static final String  SCF_PROPERTY_MAINT_ON_IMMEDIATE = 	"maint_on_immediate";
    public static final String  SCF_PROPERTY_MAINT_ON_IMMTEMP = 	"maint_on_immtemp";
    
    public static final String  SCF_PROPERTY_STATE_TIMESTAMP = 	"state_timestamp";
    public static final String  SCF_PROPERTY_STATE = 	"state";
    public static final String  SCF_PROPERTY_NEXT_STATE = 	"next_state";
    public static final String  SCF_PROPERTY_TRANSIENT_CONTRACT = 	"transient_contract";
    public static final String  SCF_PG_STARTD = 	"startd";
    public static final String  SCF_PROPERTY_AUX_STATE = 	"auxiliary_state";
    public static final String  SCF_PROPERTY_TM_TITLE = 	"title";
    public static final String  SCF_PROPERTY_TM_SECTION = 	"section";
    public static final String  SCF_PROPERTY_TM_MANPATH = 	"manpath";
    public static final String  SCF_PROPERTY_CONTRACT = 	"contract";
    
    public static final String  SCF_PG_DEATHROW = 	"deathrow";
    public static final String  SCF_PROPERTY_MILESTONE = 	"milestone";
    
    public static final String  SCF_GROUP_TEMPLATE = 	"template";
    public static final String  SCF_GROUP_DEPENDENCY = 	"dependency";
    public static final String  SCF_PG_DEPENDENTS = 	"dependents";
    public static final String  SCF_PG_STARTD_PRIVATE = 	"svc-startd-private";
    public static final String  SCF_PROPERTY_RESTART_ON = 	"restart_on";
    public static final String  SCF_DEP_RESET_ON_NONE = 	"none";
    public static final String  SCF_DEP_RESET_ON_RESTART = 	"restart";
    public static final String  SCF_DEP_RESET_ON_REFRESH = 	"refresh";
    public static final String  SCF_DEP_RESET_ON_ERROR = 	"error";
    public static final String  SCF_PROPERTY_TYPE = 	"type";
    public static final String  SCF_PROPERTY_GROUPING = 	"grouping";
    public static final String  SCF_DEP_OPTIONAL_ALL = 	"optional_all";
    public static final String  SCF_DEP_REQUIRE_ALL = 	"require_all";
    public static final String  SCF_DEP_REQUIRE_ANY = 	"require_any";
    public static final String  SCF_DEP_EXCLUDE_ALL = 	"exclude_all";
    public static final String  SCF_PROPERTY_SUPP_GROUPS = 	"supp_groups";
    public static final String  SCF_PG_RESTARTER_ACTIONS = 	"restarter_actions";
    public static final String  SCF_PROPERTY_MAINT_ON = 	"maint_on";
    public static final String  SCF_PROPERTY_RESTORE = 	"restore";
    public static final String  SCF_PROPERTY_DEGRADED = 	"degraded";
    public static final String  SCF_PROPERTY_REFRESH = 	"refresh";
    public static final String  SCF_PROPERTY_RESTART = 	"restart";
    public static final String  SCF_PROPERTY_DEGRADE_IMMEDIATE = 	"degrade_immediate";
    public static final String  SCF_PROPERTY_MAINT_OFF = 	"maint_off";
    public static final String  SCF_PROPERTY_TIMEOUT = 	"timeout_seconds";
    public static final String  SCF_PG_RESTARTER = 	"restarter";
    public static final String  SCF_PROPERTY_RESTARTER = 	"restarter";
    public static final String  SCF_PROPERTY_DURATION = 	"duration";

    
    /**
     * Wait status of the last start method run.
     */
    public static final String  SCF_PROPERTY_START_METHOD_WAITSTATUS = 	"start_method_waitstatus";
    /**
     * Time when start method was run last.
     */
    public static final String  SCF_PROPERTY_START_METHOD_TIMESTAMP = 	"start_method_timestamp";
    
    public static final String  SCF_PROPERTY_DEATHROW = 	"deathrow";
    public static final String  SCF_PROPERTY_MAINT_ON_TEMPORARY = 	"maint_on_temporary";
    public static final String  SCF_PROPERTY_START_PID = "start_pid";
    public static final String  SCF_PROPERTY_TM_NAME = "name";
    public static final String  SCF_PROPERTY_TM_URI = "uri";
    public static final String  SCF_PROPERTY_PACKAGE = "package";
    public static final String  SCF_PROPERTY_EXEC = 	"exec";
    public static final String  SCF_PROPERTY_METHOD_PID = 	"method_pid";
    public static final String  SCF_PG_APP_DEFAULT = 	"application";
    public static final String  SCF_PG_TM_DOC_PREFIX = 	"tm_doc_";
    public static final String  SCF_PG_TM_MAN_PREFIX = 	"tm_man_";
    
    public static final String  SCF_PROPERTY_STABILITY = 	"stability";
    /**
     * Text forms of the states, compared with the string from smf_get_state. "uninitialized" is
     * the longest of them and sets MAX_SCF_STATE_STRING_SZ.
     */
    public static final String SCF_STATE_STRING_ONLINE = "online";
    public static final String SCF_STATE_STRING_OFFLINE = "offline";
    public static final String SCF_STATE_STRING_DEGRADED = "degraded";
    public static final String SCF_STATE_STRING_MAINT = "maintenance";
    public static final String SCF_STATE_STRING_UNINIT = "uninitialized";
    
    public final static String SCF_STATE_STRING_NONE = "none";
    public static final String SCF_STATE_STRING_DISABLED = "disabled";
    public static final String SCF_STATE_STRING_LEGACY = "legacy_run";
    
    /**
     * Bit read from scf_pg_get_flags and passed as the flags argument of scf_*_add_pg.
     */
    public final static int SCF_PG_FLAG_NONPERSISTENT	=	1;
    
    /**
     * Scope name passed to scf_handle_get_scope.
     */
    public final static String SCF_SCOPE_LOCAL	=	"localhost";

    /**
     * Each state has its own bit, so SCF_STATE_ALL works out to 1|2|4|8|16|32 = 63. The strings
     * none and legacy_run have no matching bit here.
     */
    public final static int SCF_STATE_DEGRADED	=	32;
    public final static int SCF_STATE_ONLINE		=	16;
    public final static int SCF_STATE_DISABLED	=	8;
    public final static int SCF_STATE_OFFLINE		=	4;
    public final static int SCF_STATE_MAINT		=	2;
    public final static int SCF_STATE_UNINIT		=	1;
    public final static int SCF_STATE_ALL		=	SCF_STATE_UNINIT|
												SCF_STATE_DISABLED|
												SCF_STATE_OFFLINE|
												SCF_STATE_ONLINE|
												SCF_STATE_DEGRADED|
												SCF_STATE_MAINT;
    
    /**
     * Restarter service FMRI.
     */
    public final static String SCF_SERVICE_STARTD = "svc:/system/svc/restarter:default";

    /**
     * Same text as SCF_PG_APP_DEFAULT, and used as the type argument when adding or filtering
     * application groups.
     */
    public final static String SCF_GROUP_APPLICATION = "application";
    public final static String SCF_GROUP_METHOD = "method";
}
