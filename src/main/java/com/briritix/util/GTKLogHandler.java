package com.briritix.util;

import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.util.logging.Level;

/**
 * Route GLib/GTK log messages to the Logger class
 */
public class GTKLogHandler
{
	public interface GLib extends Library
	{
		public interface GLogFunc extends Callback
		{
			void invoke(String logDomain, int logLevel, String message, Pointer userdata);
		}

		// GLogFunc g_log_set_default_handler (GLogFunc func, gpointer user_data) 
		GLogFunc g_log_set_default_handler(GLogFunc func, Pointer userData);
	}
	public static class GTKLogParam { } // Marker parameter attached to GTK log records

	private static Logger logger = Logger.getLogger();
	private static boolean setup = false;
	/**
	 * Kept in a static field so the JNA callback stays reachable while GLib holds a pointer to it.
	 */
	private static GLib.GLogFunc handler = null;
	private static GLib glib;

	/**
	 * Install a GLib default log handler that forwards messages to the Logger.
	 * Does nothing if already installed or if the Logger uses its default handler.
	 */
	public static void setup()
	{
		// setup is set even when glib is missing, so loading is attempted only once.
		if (setup || logger.isUsingDefaultHandler()) return;

		glib = try_load("libglib-2.0");

		if (glib==null)
			logger.info("Unable to install GTK log handler: glib library not found");
		else {
			/* Install a message handler that logs at INFO level */
			handler = new GLib.GLogFunc() { 
				public void invoke(String logDomain, int level, String msg, Pointer userdata) {
					log(logDomain,level,msg);		
				}
			};		

			// The previous default handler returned here is not kept.
			glib.g_log_set_default_handler(handler,null);
		}
		setup = true;
	}

	private static GLib try_load(String name)
	{
		try {
			// A missing library gives null instead of an error.
			return Native.loadLibrary(name,GLib.class);
		}
		catch(UnsatisfiedLinkError e)
		{
			return null;
		}
	}

	private static void log(String domain, int level, String msg)
	{
		// Null becomes empty so the equals, startsWith and contains checks below cannot throw.
		if (domain==null) domain = "";
		if (msg==null) msg = "";

		if (domain.equals("Gtk")) {
			if (msg.equals("gtk_widget_is_ancestor: assertion `ancestor != NULL' failed"))
				return;
			if (msg.startsWith("gtk_widget_size_allocate(): attempt to allocate widget with width"))
				return;
		}
		else if (domain.equals("GLib-GObject")) {
			/* g_closure_add_invalidate: assertion 'closure != NULL' failed
			 * g_closure_remove_invalidate: assertion 'closure != NULL' failed is also spotted
			 */
			if (msg.startsWith("g_closure_add_invalidate"))
				return;
			if (msg.contains("unable to remove uninstalled invalidation"))
				return;
		}


		// GLib-GObject: unable to remove uninstalled invalidation notifier: 0xe44170 (0xa5d888, 0xad8ecc)
		// Gtk: gtk_widget_is_ancestor: assertion `ancestor != NULL' failed
		// Gtk: gtk_widget_size_allocate(): attempt to allocate widget with width 18 and height 26
		// GLib-GObject: unable to remove uninstalled invalidation notifier: 0x606df0 (0xa5d890, 0xaf8e8c)

		// GLib log level flags: ERROR=4, CRITICAL=8, WARNING=0x10, MESSAGE=0x20, INFO=0x40, DEBUG=0x80
		String levelName =
			0!=(level&4)?"ERROR":
				0!=(level&8)?"CRITICAL":
					0!=(level&0x10)?"WARNING":
						0!=(level&0x20)?"MESSAGE":	
							0!=(level&0x40)?"INFO":
								0!=(level&0x80)?"DEBUG":"UNKNOWN";
		// When several bits are set, the most severe one names the level. Every message is logged
		// at INFO whatever its GLib level, with a GTKLogParam marker attached.
		logger.log(Level.INFO, "GTK "+levelName+": "+domain+": "+msg, new GTKLogParam());
	}

}
