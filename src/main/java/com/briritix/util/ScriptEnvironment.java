/*
 * Gives each caller its own set of script variables while reusing one ScriptEngine per language
 * name across environments. The constructor scans a shared list of weak references to earlier
 * environments for a live one with the same language and borrows its engine. It asks a
 * ScriptEngineManager for a new engine only when none is found, then creates a private
 * SimpleScriptContext and registers itself in the list. put, get and remove act on that context's
 * engine-scope bindings, and eval runs scripts against the same context, so values put in are what
 * the script sees.
 */
package com.briritix.util;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.script.Bindings;
import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.SimpleScriptContext;

/**
 * ScriptEnvironment provides an abstraction that makes it easy to run
 * scripts using a standardised interface.
 *
 * All of the methods in this interface do exactly the same as the methods
 * of the get, put, and remove methods of javax.script.Bindings; and the
 * eval for a javax.script.ScriptEngine.
 *
 * This implementation uses the name of the Language in the scripting
 * environment to get the ScriptEngine
 *
 */
public class ScriptEnvironment {
        static final Logger logger = Logger.getLogger();

        /**
         * This exception indicates a problem occurred while trying to set up a ScriptEnvironment.
         */
        public static class ScriptSetupException extends Exception {
                private static final long serialVersionUID = -8486947888094988853L;
                public ScriptSetupException(String message, Exception e){
                    super(message, e);
                }
        }

        /**
         * Shared by all instances and guarded by synchronizing on the list itself; weak references
         * let environments be garbage-collected, and references whose environment is gone are
         * pruned during the next constructor scan.
         */
        private static List<WeakReference<ScriptEnvironment>> loaded = new LinkedList<WeakReference<ScriptEnvironment>>();

        private final String                  lang;
        private final ScriptEngine            engine;
        private final ScriptContext           context;
        private final Bindings                bindings;

        public ScriptEnvironment() throws ScriptSetupException{
            this(null);
        }

        public ScriptEnvironment(String lang) throws ScriptSetupException{
                this.lang = lang == null ? "JavaScript" : lang;
                ScriptEngine eng = null;
                synchronized (loaded) {
                Iterator<WeakReference<ScriptEnvironment>> it = loaded.iterator();
                // The loop runs to the end even after a match, so every cleared reference is
                // removed; the eng != null test keeps the first matching engine found.
                while(it.hasNext()){
                        ScriptEnvironment env = it.next().get();
                        if (env == null) {
                                it.remove(); // remove reference
                        } else if (eng != null || !env.lang.equals(this.lang)){
                                // do nothing
                        } else {
                                eng = env.engine;
                        }
                }
                }
                // Only reached when no live environment shares the language; getEngineByName
                // returns null for an unknown name, which is reported separately below with no
                // cause.
                if (eng == null) {
                    try {
                        eng = new ScriptEngineManager().getEngineByName(this.lang);
                    } catch (Exception e){
                        if (!JavaVersionChecker.isJavaVersionAtLeast("1.6")) {
                            throw new ScriptSetupException("Unable to set up scripting.  You must be running Java 6 or later.", e);
                        }
                        throw new ScriptSetupException("Unable to set up scripting for '"+this.lang+"'.", e);
                    }
                    if (eng == null){
                        throw new ScriptSetupException("Scripting language not found: "+this.lang, null);
                    }
                }
                // The engine may be shared, but the context and its engine-scope bindings are new
                // for each environment, so variables put in one environment are not in another's
                // bindings.
                engine = eng;
                try {
                    context = new SimpleScriptContext();
                    bindings = context.getBindings(ScriptContext.ENGINE_SCOPE);
                } catch (Exception e){
                    if (!JavaVersionChecker.isJavaVersionAtLeast("1.6")) {
                        throw new ScriptSetupException("Unable to set up scripting.  You must be running Java 6 or later.", e);
                    }
                    throw new ScriptSetupException("Unable to set up scripting for '"+this.lang+"'.", e);
                }

                // Registration comes last, so an environment whose setup threw never lends its
                // engine to later ones.
                synchronized (loaded) {
                        loaded.add(new WeakReference<ScriptEnvironment>(this));
                }
        }

        /**
         * @see javax.script.Bindings#put(String, Object)
         */
        public void put(String key, Object value) {
                // Bindings rejects an empty key with IllegalArgumentException, which is passed to
                // logger.unexpected and whatever that returns is thrown; a null key raises
                // NullPointerException, which is not caught here.
                try {
                        bindings.put(key, value);
                }
                catch(IllegalArgumentException e){
                        throw logger.unexpected(e);
                }
        }

        /**
         * @see javax.script.Bindings#get(Object)
         */
        public Object get(String key){
                // Same key rules as put: a null or empty key fails instead of returning null.
                try {
                        return bindings.get(key);
                }
                catch(IllegalArgumentException e){
                        throw logger.unexpected(e);
                }
        }

        /**
         * @see javax.script.Bindings#remove(Object)
         */
        public void remove(String key) {
                // Same key rules as put.
                try {
                        bindings.remove(key);
                }
                catch(IllegalArgumentException e){
                        throw logger.unexpected(e);
                }
        }

        /**
         * @param script The script to evaluate
         * @see javax.script.ScriptEngine#eval(String, ScriptContext)
         */
        public Object eval(String script) throws Exception  {
                try {
                        // Passing this environment's own context, instead of using the engine's
                        // default one, is what keeps environments sharing the engine apart; script
                        // errors propagate as ScriptException.
                        return engine.eval(script, context);
                }
                catch(IllegalArgumentException e){
                        throw logger.unexpected(e);
                }
        }
}
