/*
 * Holds the settings for what the service manager does when a service fails: a reset period, an
 * optional reboot message and command, a declared action count and an ordered list of ScAction
 * entries. The copy constructor and setActions copy the list itself, but the ScAction objects in
 * it are shared. toString renders an XML-like element, and equals and hashCode cover every field,
 * including list order.
 */
package com.briritix.service2;

import com.briritix.util.BriritixUtil;

import java.util.ArrayList;
import java.util.List;

public class ServiceFailureActions {

	// See SERVICE_NO_CHANGE in WinSvc.h.
	public static final int INFINITE = -1;
	
	// Number of seconds after which a service should be reset to
	// it's first action.
	private int resetPeriod = 0;
	/**
	 * Null means no reboot message; toString then omits the attribute and hashCode adds no term
	 * for it.
	 */
	private String rebootMsg = null;
	private String command = null;

	/**
	 * Stored separately from actions and never derived from or checked against actions.size();
	 * equals compares both.
	 */
	private int numActions = 0;
	private List<ScAction> actions = new ArrayList<ScAction>();
	
	public ServiceFailureActions() {
		
	}
	
	public ServiceFailureActions(ServiceFailureActions copy) {
	    
	    // A null copy leaves the defaults: reset period 0, no message or command, 0 actions and an
	    // empty list.
	    if(copy != null)
	    {
	        this.resetPeriod = copy.resetPeriod;
	        this.rebootMsg = copy.rebootMsg;
	        this.command = copy.command;
	        this.numActions = copy.numActions;
	        setActions(copy.actions);
	    }
	}
	
	/**
	 * Starts with an empty actions list; numActions is taken as given and not checked against any
	 * list.
	 */
	public ServiceFailureActions(int resetPeriod, String rebootMsg,
			String command, int numActions) {
		this.resetPeriod = resetPeriod;
		this.rebootMsg = rebootMsg;
		this.command = command;
		this.numActions = numActions;
	}
	
	public void setResetPeriod(int resetPeriod) {
		this.resetPeriod = resetPeriod;
	}
	
	public int getResetPeriod() {
		return resetPeriod;
	}
	
	public void setRebootMsg(String rebootMsg) {
		this.rebootMsg = rebootMsg;
	}
	
	public String getRebootMsg() {
		return rebootMsg;
	}
	
	public void setCommand(String command) {
		this.command = command;
	}
	
	public String getCommand() {
		return command;
	}
	
	public void setNumActions(int numActions) {
		this.numActions = numActions;
	}
	
	public int getNumActions() {
		return numActions;
	}
	
	/**
	 * Replaces the contents of the existing list rather than keeping the caller's list, so later
	 * changes to the argument do not show here.
	 */
	public void setActions(List<ScAction> actions) {
		this.actions.clear();
		if(actions != null) {
			this.actions.addAll(actions);
		}
	}
	
	/**
	 * Returns a new list each call; adding to it does not change this object.
	 */
	public List<ScAction> getActions() {
		List<ScAction> list = new ArrayList<ScAction>();
		list.addAll(actions);
		return list;
	}
	
	public void addAction(ScAction action) {
		this.actions.add(action);
	}
	
    /* 
     * Dump actual structure - generates an XML representation of this
     * object.
     */
    public String toString()
    {
        // Attribute values are inserted as they are, without escaping. Example: reset period -1, 0
        // actions and no message or command give <failure-actions reset-period="infinite"
        // num-actions="0"> followed by a line holding </failure-actions>.
        StringBuilder strBuf = new StringBuilder();
        
        // Start tag.
        strBuf.append("<failure-actions ");
        
        // Attributes.
        strBuf.append("reset-period" + "=\"" + ((resetPeriod==ServiceFailureActions.INFINITE)?"infinite":resetPeriod) + "\"");
        if (rebootMsg != null)
        {
            strBuf.append(" reboot-msg" + "=\"" + rebootMsg + "\"");
        }
        if (command != null)
        {
            strBuf.append(" command" + "=\"" + command + "\"");
        }
        strBuf.append(" num-actions" + "=\"" + numActions + "\">");
        
        // Content
        for(ScAction child : this.actions)
        {
            // Each action goes on its own line, indented two spaces, using ScAction.toString.
            strBuf.append("\n  " + child);
            
        }
        // End tag.
        strBuf.append("\n</failure-actions>");
        
        // Return.
        return strBuf.toString();
    }
	
    public int hashCode()
    {
	    final int prime = 31;
	    int result = 1;
	    // A null string contributes no term instead of a fixed one, so the result depends on which
	    // strings are present.
	    if (rebootMsg != null)
	      result = prime * result + rebootMsg.hashCode();

	    if (this.command != null)
	      result = prime * result + command.hashCode();

	    result = prime * result + numActions;
	    result = prime * result + resetPeriod;
	    
	    for (ScAction scAction : actions)
	    {
	      result = prime * result + scAction.hashCode();
	    }

	    return result;
 }
	
	public boolean equals(Object inObj)
	{
	      if (this == inObj)
		      	      return true;

		      if (inObj == null)
		        return false;

		      // Exact class comparison, so an instance of a subclass never equals an instance of
		      // this class.
		      if (getClass() != inObj.getClass()) {
		        return false;
		      }

		      ServiceFailureActions other = (ServiceFailureActions)inObj;

		      if (this.numActions != other.numActions)
		      {
		        return false;
		      }

		      if (this.resetPeriod != other.resetPeriod)
		      {
		        return false;
		      }

		      if(!BriritixUtil.checkEqualsWhenNull(this.rebootMsg, other.rebootMsg)) {
		        return false;
		      }

		      if(!BriritixUtil.checkEqualsWhenNull(this.command, other.command))
		      {
		        return false;
		      }

		      // Take into account other has different size.
		      if (this.actions.size() != other.actions.size())
		      {
		        return false;
		      }

		      // Now we know both lists are the same size.
		      for(int i = 0; i < this.actions.size(); i++)
		      {
			      // Elements are compared by position, so the same actions in a different order
			      // are not equal.
			      if(!(this.actions.get(i).equals(other.actions.get(i))))
			      {
			        return false;
			      }
		      }

		      return true;
	}
}
