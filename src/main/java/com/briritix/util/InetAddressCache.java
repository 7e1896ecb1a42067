/*
 * Caches hostname-to-address lookups in one static map shared by all callers, filled either by a
 * blocking lookup or by an asynchronous one on a daemon thread that notifies the handlers waiting
 * on it. The currentChecks monitor guards both the map and the in-progress lookups. Failed lookups
 * are cached as null, so they are not retried. The addresses of the local network interfaces are
 * also collected once, to tell whether a hostname resolves to this machine.
 */
package com.briritix.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class InetAddressCache {

	public interface IHostnameResult {
		public void resultFound(String hostname, InetAddress address);
	}

	/**
	 * Maps each hostname with a lookup still running to the handlers waiting for its result.
	 */
	private static volatile HashMap<String, LinkedList<IHostnameResult>> currentChecks = new HashMap<String, LinkedList<IHostnameResult>>();
	private static HashMap<String, InetAddress> addressMap = new HashMap<String, InetAddress>();

	public static InetAddress getInetAddress(final String hostname,
			final IHostnameResult resultHandler) {
		synchronized (currentChecks) {
			// containsKey rather than a null check, so a cached failed lookup also returns at once
			// without a new lookup.
			if (addressMap.containsKey(hostname)) {
				return addressMap.get(hostname);
			}
			// With no handler, an uncached name returns null and no lookup is started.
			if (resultHandler == null) {
				return null;
			}
			LinkedList<IHostnameResult> checks = currentChecks.get(hostname);
			// Join a lookup already in progress, or start a new one
			if (checks != null) {
				checks.add(resultHandler);				
				return null;
			} else {
				checks = new LinkedList<IHostnameResult>();
				checks.add(resultHandler);
				currentChecks.put(hostname, checks);
				//perform initial caching
				Runnable checkRunnable = new Runnable() {
					public void run() {
						InetAddress hostResult = null;
						try {
							hostResult = InetAddress.getByName(hostname);
						} catch (UnknownHostException e) {
						}
						LinkedList<IHostnameResult> resultServers = new LinkedList<IHostnameResult>();
						synchronized (currentChecks) {
							addressMap.put(hostname, hostResult);
							// Handlers are copied under the lock but called after it is released,
							// so a handler that calls back into this cache does not run while
							// holding the lock.
							resultServers.addAll(currentChecks.get(hostname));
							currentChecks.remove(hostname);
						} 
						for (IHostnameResult result: resultServers) {
							result.resultFound(hostname, hostResult);
						}
					}
				};
				Thread thread = new Thread(checkRunnable);
				thread.setDaemon(true);
				thread.start();
			}
			
		}
		return null;
	}
	
	public static InetAddress getInetAddress(String hostname) {
		synchronized (currentChecks) {
			if (addressMap.containsKey(hostname)) {
				return addressMap.get(hostname);
			}
		}
		// Resolves outside the lock so slow DNS does not block other callers; two threads may
		// resolve the same name at once.
		InetAddress address = null;
		try {
			address = InetAddress.getByName(hostname);
		} catch (UnknownHostException e) {
		}
		synchronized (currentChecks) {
			// The first stored result wins, though this caller still returns its own address.
			if (!addressMap.containsKey(hostname)) {
				addressMap.put(hostname, address);
			}
		}
		return address;
	}
	
	public static boolean isResultCached(String hostname) {
		boolean result;
		synchronized (currentChecks) {
			result = addressMap.containsKey(hostname);
		}
		return result;
	}

	static private Set<InetAddress> localInetAddresses = null; 
	static private Object localInetAddressesLock = new Object();

	public static boolean isLocalHostName(String hostName) {
		InetAddress targetAddress = getInetAddress(hostName);
		if (targetAddress == null) {
			return false;
		}
		//if we've got localhost cached, simply return the result
		synchronized (localInetAddressesLock) {
			// The local set is built once and never refreshed, so interfaces added later are not
			// seen.
			if (localInetAddresses != null) {
				return localInetAddresses.contains(targetAddress);
			}
		}
		
		boolean result = false;
		Set<InetAddress> localAddresses = new HashSet<InetAddress>();
		Enumeration<NetworkInterface> e = null;
		try {
			e = NetworkInterface.getNetworkInterfaces();
		} catch (SocketException ex) {
			// Returns false without caching, so the next call scans again.
			return false;
		}
		while (e != null && e.hasMoreElements()) {
		    NetworkInterface n = e.nextElement();
		    Enumeration<InetAddress> ee = n.getInetAddresses();
		    while (ee != null && ee.hasMoreElements()) {
		        InetAddress tempAddress = ee.nextElement();
		        result = result || targetAddress.equals(tempAddress);
		        localAddresses.add(tempAddress);
		    }
		}
		//cache local host addresses
		synchronized (localInetAddressesLock) {
			// If another thread cached its set first, that set is kept.
			if (localInetAddresses == null) {
				localInetAddresses = localAddresses;
			}
		}
		return result;
	}
	
}
