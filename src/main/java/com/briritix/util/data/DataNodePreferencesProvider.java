package com.briritix.util.data;

/**
 * A dummy data node provider used by DataNodePreferences.
 */
public class DataNodePreferencesProvider extends DataNodeDummyProvider {
}
