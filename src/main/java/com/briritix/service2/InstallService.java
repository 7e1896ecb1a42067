/*
 * Reads an XML description of a group of services and registers each one with the service control
 * manager. main connects to the manager first and stops with a message if that fails;
 * parseAndProcess then walks each service element, builds a ServiceDO from its attributes and body
 * text, and passes it to createService. Each service is reported on its own as created, skipped or
 * failed, so one bad entry does not stop the rest. createService stores the service arguments
 * before creating the service and removes them again if creation throws a ServiceException.
 */
package com.briritix.service2;

import com.briritix.service2.ServiceControlManager.ServiceStartType;
import com.briritix.util.Briritix;
import com.briritix.util.XMLInput;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashSet;

public class InstallService
{
	/**
	 * Only the first argument, the XML file path, is used; any further arguments are ignored.
	 */
	public static void main(String []args)
	{
		if (args.length == 0)
		{
			System.out.println("Usage: InstallService  <xmlfile>");
			return;
		}
		String filename = args[0];
		
		ServiceControlManager ctrlMgr = null;
		
		try
		{
			ctrlMgr = new ServiceControlManager(true);
		}
		catch (UnsupportedOperationException e1)
		{
			System.err.println("Failed to connect to Service Control Manager: " + e1.getMessage());
			return;
		}
		catch (ServiceException e1)
		{
			System.err.println("Failed to connect to Service Control Manager: " + e1.getMessage());
			return;
		}
	
		// Only a file that cannot be opened is reported here; failures of single services are
		// caught and printed inside parseAndProcess.
		try
		{
			parseAndProcess(ctrlMgr, filename);
		}
		catch (FileNotFoundException e)
		{
			System.err.println("Unable to open " + filename + ": " + e.getMessage());
		}
	}

	/**
	 * Reads one service_group and processes its service elements in document order until getTag
	 * finds no further service; without a service_group tag nothing is created.
	 */
	private static void parseAndProcess(ServiceControlManager ctrlMgr, String filename) throws FileNotFoundException {
		FileInputStream file = new FileInputStream(filename);
		XMLInput xmlInput = new XMLInput(file, filename);
		if (xmlInput.getTag("service_group") == true)    // opening service_group tag
		{
			String prefix = xmlInput.getOptParamStr("prefix", "briritix");

			while (xmlInput.getTag("service") == true)  // there is a service section 
			{	String svcName = xmlInput.getParam("name");

				// A service without a name is skipped, but getEnd still consumes its closing tag
				// so the next getTag starts at the following service.
				if (svcName == null)
				{
					xmlInput.getEnd();       // closing service tag
					continue;
				}
				
				String str = xmlInput.getParam("start-type");
				// Start type defaults to disabled, so a missing start-type or any value other than
				// auto, manual or disabled leaves the service disabled.
				ServiceStartType start = ServiceStartType.SERVICE_DISABLED;
				String executable = xmlInput.getOptParamStr("executable", svcName);
				String dependency = xmlInput.getParam("dependency");
				String execArgs = xmlInput.getParam("execArgs");
				String serviceArgs = xmlInput.getParam("serviceArgs");
				String description = xmlInput.getData();
				String userName = xmlInput.getParam("userName");
				String userPassword = xmlInput.getParam("userPassword");
							
				if (str != null)
				{
					if (str.compareTo("auto") == 0)
					{
						start = ServiceStartType.SERVICE_AUTO_START;
					}
					else if (str.compareTo("manual") == 0)
					{
						start = ServiceStartType.SERVICE_DEMAND_START;
					}
					else if (str.compareTo("disabled") == 0)
					{
						start = ServiceStartType.SERVICE_DISABLED;
					}
				}
				
						
				// Have all the info for service - go and make it!
				String strName = prefix + "." + svcName;
				// Full service name is prefix plus "." plus name, e.g. "briritix.foo" when no prefix
				// is given.
				ServiceDO sdo = new ServiceDO(strName);   
				// Empty or absent body text gives a generated description, e.g. "Briritix foo
				// Service" for name foo; otherwise placeholders in the text are expanded.
				if (description != null && !description.isEmpty())
					sdo.setDescription(InstallService.substitute(description));
				else
					sdo.setDescription("Briritix " + svcName + " Service");
				sdo.setStartType(start);
				
				// The sbin directory and executable name are joined with no separator added, and
				// ".exe" is appended only when missing, so executable foo gives the sbin directory
				// followed by foo.exe.
				String exePath = Briritix.getSBinDir() + executable;
				if (exePath.endsWith(".exe") == false)
					exePath += ".exe";
				
				// Don't actually create the service if the executable is not found.
				if (new File(exePath).exists() == false)
				{
					System.out.println("Warning: did not create service " + sdo.getServiceName() + ": executable " + exePath + " not found.");
					xmlInput.getEnd();       // closing service tag
					continue;
				}
				
				sdo.setExecPath(exePath);
				if (userName != null)
					sdo.setUserName(userName);
				if (userPassword != null)
					sdo.setUserPassword(userPassword);
				if (execArgs != null)
					sdo.setExecArgs(InstallService.substitute(execArgs));
				if (serviceArgs != null)
					sdo.setServiceArgs(ServiceDO.splitServiceArgs(InstallService.substitute(serviceArgs)));
				if (dependency != null)
				{
					// Dependency names are split on single spaces, and repeated names collapse
					// into one set entry.
					HashSet<String> Dependencies = new HashSet<String>();
					String dep[] = dependency.split(" ");
					for (int i = 0; i <  dep.length; i++)
						Dependencies.add(dep[i]);
					sdo.setDependencies(Dependencies);			
				}
				
				try
				{
					createService(ctrlMgr, sdo);
					System.out.println("Success: created service " + sdo.getServiceName());
				}
				catch (IllegalArgumentException e)
				{
					System.out.println("Error: failed to create service " + sdo.getServiceName() + ": " + e.getMessage());
				}
				catch (ServiceException e)
				{
					// The class must match exactly; a subclass of ServiceExistsException is
					// reported with the generic error text.
					if (e.getClass().equals(ServiceExistsException.class))
						System.out.println("Warning: failed to create service " + sdo.getServiceName() + ": a service with that name already exists");
					else
						System.out.println("Error: failed to create service " + sdo.getServiceName() + ": " + e.getMessage());
				}
				// Reached after success and after a caught failure alike, keeping the reader
				// aligned on the next service element.
				xmlInput.getEnd();           // closing service tag
			}
		}
		xmlInput.close();
		try
		{
			file.close();
		}
		catch (IOException e)
		{
			// ignore
		}
	}
	
	/**
	 * Expands fixed placeholders in description, execArgs and serviceArgs text, e.g.
	 * "$DATAPATH/logs" becomes the data directory followed by "/logs". Replacement is literal
	 * rather than regex, and unknown placeholders stay as written.
	 */
	private static String substitute(String str)
	{
		str = str.replace("$PREFIXPATH", Briritix.getPrefixDir());
		str = str.replace("$DATAPATH", Briritix.getDataDir());
		str = str.replace("${product_name}", "Briritix");
		str = str.replace("${product_ver_base}", Briritix.getBuildVersionString(false));
		return str;
	}
	
	/**
	 * Saves the service arguments before creating the service; if creation throws a
	 * ServiceException and the save reported success, the saved arguments are deleted so nothing
	 * is left for a service that does not exist, then the exception is rethrown.
	 */
	private static void createService(ServiceControlManager ctrlMgr, ServiceDO sdo) throws ServiceException
	{
		boolean savedSvcArgs = BriritixServiceArguments.saveServiceArguments(null, sdo.getServiceName(), sdo.getServiceArgs());
		try
		{
			ctrlMgr.createService(sdo.getServiceName(), sdo.getDescription(), sdo.getExecPath(), sdo.getStartType(), sdo.getUserName(), sdo.getUserPassword(), sdo.getDependencies(), sdo.getExecArgsArray());
		}
		catch (ServiceException e)
		{
			if (savedSvcArgs)
				BriritixServiceArguments.deleteServiceArguments(null, sdo.getServiceName());
			throw (e);
		}
	}
}
