package com.briritix.dsapi;

/**
 * Stand-in for the directory-API library's entry class com.briritix.dsapi.DSapi, which no registry
 * serves. BriritixUtil.checkConfig finds it by reflection and calls its two static initialisers.
 * It is on the test class path only; without it checkConfig gives its designed error.
 */
public class DSapi {

    private static String application;
    private static boolean securityInitialized;

    /** Initialises the API for the named application (the legacy licence-support name). */
    public static void initialize(String app) {
        application = app;
    }

    /** Initialises the API's security settings; null takes those of the initialised application. */
    public static void initializeSecurity(String app) {
        if (app != null) {
            application = app;
        }
        securityInitialized = true;
    }
}
