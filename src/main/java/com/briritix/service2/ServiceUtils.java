package com.briritix.service2;

import com.briritix.service2.def.ServiceDefinition;
import com.briritix.util.Briritix;
import com.briritix.util.BriritixUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServiceUtils
{
    /**
     * A token is a quoted run or a run of non-space text. For example, a "b c" d splits into a, "b
     * c" and d, and the quotes are kept.
     */
    public static final Pattern Pattern_Split_quotes_or_space = Pattern.compile("([^\"'\\s]\\S*|\".+?\"|'.+?')\\s*");
    
    /** Whether service management support (start/stop/etc) is implemented on this
     * platform.
     */
    public static boolean serviceManagementSupported()
    {
        return Briritix.isWindows || Briritix.isSolaris;
    }
    
    public static String getServiceDescription()
    {
        if(Briritix.isWindows)
        {
            return "Windows service";
        }
        else if(Briritix.isSolaris)
        {
            return "Solaris service";
        }
        else
        {
            return "Daemon process";
        }
    }
    
    public static String getServiceManagerName()
    {
        if(Briritix.isWindows)
        {
            return "Service Control Manager";
        }
        else if(Briritix.isSolaris)
        {
            return "Service Management Facility";
        }
        else
        {
            return "Service Manager";
        }
    }
    
    /** Takes an argument string as if it were read from command line or service control, 
     * and removes quotes.
     * 
     * In addition the returned string has quotes if there is whitespace in the argument. 
     * Note that this function will not strip internal quotes, this function simply 
     * extracts and quotes (if needed) as if taking something straight from command
     * line.
     * 
     * @param arg String arg that may be in this < ' xxx ,xxx' > or (" xxx,xxx ")
     * @param ensureQuotedIfContainsWhiteSpace put quotes around the return argument,
     * if it contains whitespace (even if this quote wasn't already set).
     * @return A string with quotes removed, but also quotes added if the parameter ensureQuotedIfContainsWhiteSpace
     * was set to true.
     */
    public static String extractArg(String arg, boolean ensureQuotedIfContainsWhiteSpace)
    {
        String retString = arg;
        // Only one leading and one trailing quote are removed, and they need not match: 'a b"
        // gives a b. A null arg throws NullPointerException.
        if(arg.startsWith("'") || arg.startsWith("\""))
        {
            if(arg.length() > 1 && (arg.endsWith("'") || arg.endsWith("\"")))
            {
                retString = arg.substring(1, arg.length()-1);
            }
            else
            {
                retString = arg.substring(1);
            }
        }
        if(ensureQuotedIfContainsWhiteSpace)
        {
            // Only double quotes are added back, so 'a b' with true becomes "a b".
            return BriritixUtil.containsWhiteSpace(retString) ? ("\"" + retString + "\"") : retString;
        }
        else
        {
            return retString;
        }
    }

    /**
     * Empty entries are skipped and the rest are joined by single spaces, so {"-a", "", "'x y'"}
     * gives -a "x y". A null array gives "", and a null element throws NullPointerException.
     */
    public static String combineArgs(String[] args) 
    {
        String concatArgs = "";
        if(args != null)
        {
            for(int i = 0; i < args.length; i++)
            {
                String currArg = args[i];
                if(currArg.length() == 0)
                {
                    continue;
                }
                else if(concatArgs.length() > 0)
                {
                    concatArgs += " ";
                }
                
                // Normalise arg and then add to concatArgs.
                // By normalise, remove any surrounding within "" or ''.
                concatArgs += extractArg(currArg, true);
            }  
        }
        
        return concatArgs;
    }
    
    /**
     * Simple split based on whitespace, exception is the patter will
     * treat any string surrounded by "" or '' as a single string.
     * @param data the string to split
     * @return an array of the data split round whitespace, and respects any 
     * entries that are within "" or ''
     */
    public static String[] split(String data)
    {
        List<String> nList = new ArrayList<String>();
        // A null input gives an empty array, not null.
        if(data == null)
        {
            return nList.toArray(new String[0]);
        }
        
        Matcher m = Pattern_Split_quotes_or_space.matcher(data);
        
        while(m.find())
        {
            String k = m.group(1);
            if(k.length() > 0)
            {
                nList.add(k);
            }
        }
        
        return nList.toArray(new String[0]);
    }
    
    
    /**
     * Compare two lists
     * 
     * @return true, if the lists contain the same items in any order.
     */
    public static <T> boolean compareLists(List<T> l1, List<T> l2)
    {
        // Check sizes, fail if not same size.
        int l1Sz = (l1==null) ? 0 : l1.size();
        // A null list counts as size 0 for this check. It still fails below, so null never equals
        // an empty list, nor another null.
        int l2Sz = (l2==null) ? 0 : l2.size();
        if(l1Sz != l2Sz)
        {
            return false;
        }
        
        // Fail if either list is null.
        if((l1 == null) || (l2 == null))
        {
            return false;
        }
        
        // Compare Elements
        for(T currL1Elm : l1)
        {
            // This only checks membership, so [a, a, b] and [a, b, b] compare as equal.
            if(!l2.contains(currL1Elm))
            {
                return false;
            }
        }
        
        for(T currL2Elm : l2)
        {
            if(!l1.contains(currL2Elm))
            {
                return false;
            }
        }
        
        /* we have compared the sizes, and checked every element of l1 is in l2 and every element
         * of l2 is in l1.
         */
        return true;
    }
    
    /**
     * Creates lists from the arrays, and then calls compareList(List&lt;T&gt;, List&lt;T&gt;)
     */
    public static <T> boolean compareLists(T[] l1, T[] l2)
    {
        return compareLists(l1 != null ? Arrays.asList(l1) : null, l2 != null ? Arrays.asList(l2) : null);
    }

    /**
     * 
     * @param sUsername
     * @return true if sUsername is either a null object, or set to ".\\LocalSystem" or "LocalSystem"
     */
    public static boolean isUserLocalAccount(String sUsername) {
    	// Exact and case-sensitive, so "localsystem" is not treated as local.
    	return (sUsername == null || sUsername.equals("LocalSystem") || sUsername.equals(".\\LocalSystem"));
    }
    
    public static ServiceDetails createServiceFromDefaults(ServiceDefinition srvDef)
    {
        // new service object.
        ServiceDetails newSrv = new ServiceDetails(srvDef.nameOrPrefix);
        
        newSrv.setDisplayName(srvDef.description);
        
        // build full executable path.
        String defualtExePath = Briritix.getSBinDir() + srvDef.executable;
        if(!defualtExePath.endsWith(".exe"))
        {
            defualtExePath += ".exe";
        }
        newSrv.setExecPath(defualtExePath);
        
        // Set the exe args if it is a java program.
        if(srvDef.isJsWrapper())
        {
            // Only wrapped Java programs get default arguments. Others keep execArgs null.
            newSrv.setExecArgs(srvDef.createExecArgs(null));
        }
        
        // default service start type.
        newSrv.setStartupType(srvDef.defaultStartType);
        
        // required services
        newSrv.setRequiredServices(srvDef.getRequiredServices());
        
        // Failure actions
        newSrv.setServiceFailureActions(srvDef.getServiceFailureActions());
        
        return newSrv;
    }
}
