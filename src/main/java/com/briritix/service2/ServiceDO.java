/*
 * Holds the settings of one service, either started from a name for a new service or loaded from
 * an existing Service object, and tracks which settings differ from what was set or loaded before.
 * The setters for description, start type, exec path, exec args and user name compare against the
 * current value and mark a change only when it differs, so the IfChanged getters return null for
 * untouched fields until resetFlags clears all flags. Argument strings are split into lists by
 * quote-aware parsers and joined again by combine. buildDependees walks a list of ServiceDO
 * objects to collect, transitively, every service that depends on this one.
 */
package com.briritix.service2;

import com.briritix.service2.Service.ServiceState;
import com.briritix.service2.ServiceControlManager.ServiceStartType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

public class ServiceDO
{
		/**
		 * Splits on spaces outside single or double quotes; a quote of one kind inside the other
		 * kind is literal. Example: a 'b c' "d" yields [a, b c, d]. A null input gives null and an
		 * empty string gives an empty array.
		 */
		static public String[] splitServiceArgs(String srvArgs)
		{
			if (srvArgs == null) return null;
			Vector<String> argsList = new Vector<String>();
			int pos = 0;
			boolean doubleQ = false;
			boolean singleQ = false;
			for (int i = 0; i < srvArgs.length(); i++) {

                boolean oneQ = (srvArgs.charAt(i) == '\''? true: false);
                boolean twoQ = (srvArgs.charAt(i) == '"' ? true: false);

				if (!doubleQ && oneQ) {
                    singleQ = (singleQ ? false: true);
                }

                if (!singleQ && twoQ) {
                    doubleQ = (doubleQ  ? false: true);
                }

                // The last character closes the final token even when it is a space or inside an
                // open quote, and consecutive spaces produce empty tokens, e.g. "a  b" gives [a,
                // "", b].
                if (i == srvArgs.length() - 1)
					argsList.add(srvArgs.substring(pos));
				else if (srvArgs.charAt(i) == ' ' && !doubleQ && !singleQ) 
				{
					argsList.add(srvArgs.substring(pos, i));
					pos = i + 1;
				}
			}
			String str[] = new String[argsList.size()];
			for (int i = 0; i < argsList.size(); i++)
			{
				// Each token is trimmed, then one pair of matching outer quotes is removed; inner
				// quotes are kept and a lone quote character stays as it is.
				String arg = argsList.elementAt(i).trim();
				if (arg.length() > 1 && arg.startsWith("'") && arg.endsWith("'"))
				{
					arg = arg.substring(1, arg.length() - 1);
				}
				else if (arg.length() > 1 && arg.startsWith("\"") && arg.endsWith("\""))
				{
					arg = arg.substring(1, arg.length() - 1);
				}

				str[i] = arg;
			}
			return str;
		}
	
		private String name;
		private String description = null;
		private ServiceStartType startType = ServiceStartType.SERVICE_DISABLED;
		private String execPath = null;
		private ArrayList<String> execArgs;
		private ArrayList<String> serviceArgs;
		/**
		 * True by default and set by reset when the service start name is absent or LocalSystem,
		 * in which case userName is cleared.
		 */
		public boolean useLocalSystemAccount = true;
		private String userName = null;
		private String userPassword = null;
		private com.briritix.service2.Service service;
		private HashSet<String> dependencies = null;
		private HashSet<String> dependees = null;

		/**
		 * All change flags start false and are raised only by setters, so a freshly constructed or
		 * loaded object reports nothing changed.
		 */
		private boolean descriptionChanged = false;
		private boolean startTypeChanged = false;
		private boolean execPathChanged = false;
		private boolean execArgsChanged = false;
		private boolean userNameChanged = false;
		private boolean dependenciesChanged = false;
		
		/**
		 * Starts with empty argument lists and an empty dependency set; description and exec path
		 * stay null and no Service is attached.
		 */
		public ServiceDO(String Name)
		{
			this.name = Name;
			execArgs = new ArrayList<String>();
			serviceArgs = new ArrayList<String>();
			dependencies = new HashSet<String>();
		};
		
		/**
		 * Loads every field from the given Service through reset. serviceArgs stays null here,
		 * which getServiceArgs and getServiceArgsString treat as empty.
		 */
		public ServiceDO(com.briritix.service2.Service srv)
		{
			this.service = srv;
			reset();
		}
		
		/**
		 * Overwrites the fields with the values of the wrapped service, dropping local edits, but
		 * leaves the change flags as they were.
		 */
		public void reset()
		{
			name = service.getServiceName();
			description = service.getDisplayName();
			startType = service.getStartType();
			execPath = service.getExecPath();
			
			String[] str = service.getExecArgs();
			execArgs = new ArrayList<String>();
			if (str != null)
				for (int i = 0; i < str.length; i++)
					execArgs.add(str[i]);
		
			userName = service.getServiceStartName();
			if (userName == null || userName.compareTo("LocalSystem") == 0)
			{
				useLocalSystemAccount = true;
				userName = null;
			}
			else
				useLocalSystemAccount = false;
			// The cast needs the service to return a HashSet; any other Set implementation throws
			// ClassCastException.
			dependencies = (HashSet<String>) service.getServiceDependencies();
		}
		
		public Service getService() {
			return service;
		}


		public void setService(Service srv) {
			service = srv;
		}
		
		public String getServiceName()
		{
			return name;
		}
		
		public void setServiceName(String name)
		{
			this.name = name;
		}
		
		public String getDescription()
		{
			// An unset description is returned as an empty string, so callers get no null from
			// this getter.
			return (description == null ? "" : description);
		}
		
		public String getDescriptionIfChanged()
		{
			return (descriptionChanged == true ? description : null);
		}
		
		public void setDescription(String descr)
		{
			// The first value set over null always counts as a change; setting an equal value
			// leaves the flag as it was.
			if (description == null || description.compareTo(descr) != 0)
			{
				description = descr;
				descriptionChanged = true;
			}
		}
		
		public ServiceStartType getStartType()
		{
			return startType;
		}
		
		public ServiceStartType getStartTypeIfChanged()
		{
			return (startTypeChanged ? startType : null);
		}
		
		public void setStartType(ServiceStartType startType)
		{
			// Starts at SERVICE_DISABLED, so setting disabled on a new object is not a change;
			// enum compareTo is zero only for the same constant.
			if (this.startType.compareTo(startType) != 0)
			{
				startTypeChanged = true;
				this.startType = startType;
			}
		}
		
		public String getExecPath()
		{
			return execPath;
		}
		
		public String getExecPathIfChanged()
		{
			return (execPathChanged ? execPath : null);
		}
		
		public void setExecPath(String execPath)
		{
			if (this.execPath == null || this.execPath.compareTo(execPath) != 0)
			{
				this.execPath = execPath;
				execPathChanged = true;
			}
		}
		
		/**
		 * Joins with a forward slash, e.g. ("C:/sbin", "foo.exe") gives "C:/sbin/foo.exe".
		 */
		public void setExecPath(String path, String filename)
		{
			String newPath = path+"/"+filename;
			if (execPath == null || execPath.compareTo(newPath) != 0)
			{
				execPath = newPath;
				execPathChanged = true;
			}
		}
		
		public ArrayList<String> getExecArgs()
		{
			return execArgs;
		}
		
		public String getExecArgsString()
		{
			// No arguments gives null rather than an empty string, as getExecArgsArray does for
			// the array form.
			if (execArgs.size() == 0) return null;
			return combine(execArgs);
		}

		public String[] getExecArgsArray()
		{
			if (execArgs.size() == 0)
				return null;
			String[] str = new String[execArgs.size()];
			return execArgs.toArray(str);
		}
		
		public boolean execArgsChanged()
		{
			return execArgsChanged;
		}
		
		/**
		 * Parses the string with splitpath and flags a change when the count or any element
		 * differs; e.g. from [a, b] to [a, c] the second comparison raises the flag. The flag is
		 * never lowered here, only by resetFlags.
		 */
		public void setExecArgs(String strArgs)
		{
			ArrayList<String> newExecArgs = splitpath(strArgs);
			if (execArgs == null && newExecArgs != null)
				execArgsChanged = true;
			else if (execArgs != null && newExecArgs == null)
				execArgsChanged = true;
			else if (execArgs.size() != newExecArgs.size())
				execArgsChanged = true;
			else
			{
				for (int i = 0; i < execArgs.size(); i++)
				{
					String arg1 = execArgs.get(i);
					String arg2 = newExecArgs.get(i);
					if (arg1.compareTo(arg2) != 0)
						execArgsChanged = true;
				}
			}
			
			execArgs = newExecArgs;
		}
		
		public String[] getServiceArgs()
		{
			if (serviceArgs == null || serviceArgs.size() == 0) return null;
			return serviceArgs.toArray(new String[0]);
		}
		
		public String getServiceArgsString()
		{
			if (serviceArgs == null || serviceArgs.size() == 0) return null;
			return combine(serviceArgs);
		}
		
		/**
		 * Always replaces the list; a null array, as returned by splitServiceArgs for null input,
		 * leaves an empty list.
		 */
		public void setServiceArgs(String... args)
		{			
			serviceArgs = new ArrayList<String>();
			if (args == null)
				return;
			serviceArgs = new ArrayList<String>(args.length);
			for (String s : args)
				serviceArgs.add(s);
			
		}
		
		public String getUserName()
		{
			return userName;
		}
		
		public String getUserNameIfChanged()
		{
			return (userNameChanged ? userName : null);
		}
		
		/**
		 * Handles null on both sides: null over null clears the flag, any other pair of differing
		 * values raises it, and equal values leave it unchanged.
		 */
		public void setUserName(String userName)
		{
			if (this.userName == null && userName == null)
				userNameChanged = false;
			else if (this.userName == null && userName != null)
				userNameChanged = true;
			else if (this.userName != null && userName == null)
				userNameChanged = true;
			else if (this.userName.compareTo(userName) != 0)
				userNameChanged = true;
			
			this.userName = userName;
		}
		
		public String getUserPassword()
		{
			return userPassword;
		}
		
		/**
		 * The password has no change flag and is stored as given.
		 */
		public void setUserPassword(String userPassword)
		{
			this.userPassword = userPassword;
		}
		
		public ServiceState getServiceState()
		{
			return service.getCurrentState();
		}
				
		public void setDependencies(Set<String> dependencies)
		{
			// Always flags a change, even for an equal set; the given set itself is stored, not a
			// copy, and must be a HashSet for the cast.
			this.dependencies = (HashSet<String>) dependencies;
			dependenciesChanged = true;
		}
		
		public Set<String> getDependencies()
		{
			return dependencies;
		}
		
		public Set<String> getDependenciesIfChanged()
		{
			if (dependenciesChanged)
				return getDependencies();
			else
				return null;
		}

		public void resetFlags()
		{
			descriptionChanged  = false;
			startTypeChanged    = false;
			execPathChanged     = false;
			execArgsChanged     = false;
			userNameChanged     = false;
			dependenciesChanged = false;
		}
		
		/**
		 * Splits on spaces outside double quotes and drops the quote characters, so ab "c d" e
		 * yields [ab, c d, e]; single quotes are kept as ordinary characters. The input is trimmed
		 * first, an empty result gives an empty list, and double spaces give empty elements.
		 */
		private ArrayList<String> splitpath(String split)
		{
			int pos = 0;
			Boolean quote = false;
			ArrayList<String> strElements = new ArrayList<String>();
			String element = new String();
	 		String str = split.trim();
			if (str.length() == 0) return strElements;
			while (pos < str.length())
			{
				char ch = str.charAt(pos++);
				if (ch == '"')
				{
					if (quote)
					{
						quote = false;
						continue;
					}
					else
					{
						quote = true;
						continue;
					}
				}
				else if (ch == ' ')
					if (quote == false)
					{
						strElements.add(element);
						element = new String();
						continue;
					}
				element += ch;
				continue;
			}
			strElements.add(element);
			return strElements;
		}

		/**
		 * Joins with single spaces. An element is quoted only if it has a space after its first
		 * character.
		 */
		private String combine(ArrayList<String> split)
		{
			if (split.size() == 0) return null;
			String str = new String("");
			for (int i = 0; split != null && i < split.size(); i++)
			{
				String newStr = split.get(i);
				if (newStr.indexOf(' ') > 0)
					if (str.length() == 0)
						str = "\"" + newStr + "\"";
					else
						str += " " + "\"" + newStr + "\"";
				else
					if (str.length() == 0)
						str = newStr;
					else
						str = str + " " + newStr;
			}
			return str;
		}
		
		public Set<String> getDependees()
		{
			return dependees;
		}
		
		/**
		 * Rebuilds the set on each call. For example, if B depends on A and C depends on B, A's
		 * dependees are {B, C}.
		 */
		public void buildDependees(List<ServiceDO> serviceList)
		{
			dependees = new HashSet<String>();
			buildDependeesAux(this.getServiceName(), serviceList, dependees);
		}
		
		private void buildDependeesAux(String name, List<ServiceDO> serviceList, HashSet<String> dependees)
		{
			for (int i = 0; i < serviceList.size(); i++)
			{
				ServiceDO sdo = serviceList.get(i);
				if (sdo.getServiceName() == name)
					continue;
				
				// This service depends on the named service
				if (sdo.getDependencies().contains(name) && !sdo.getServiceName().equals(this.getServiceName()))
				{
					// Names already collected are not visited again, so cycles in dependencies
					// end, and this service itself is never added.
					if (!dependees.contains(sdo.getServiceName()))
					{
						dependees.add(sdo.getServiceName());
						buildDependeesAux(sdo.getServiceName(), serviceList, dependees);
					}
				}
			}
		}
}
