/*
 * Reads a service-group XML file and turns each child element of its root into a
 * ServiceDefinition, collected in document order in serviceDefList. The constructor reads the
 * whole file as a string and calls parse. parse checks the root and walks its children, handing
 * each one to parseService with the group prefix. parseService reads attributes plus the jsargs,
 * regargs and failure-actions children into one definition. I/O, parser-configuration and SAX
 * failures are rethrown as ServiceException, so a constructed parser already holds the full list.
 */
package com.briritix.service2.def;

import com.briritix.logconfig.LogUtils;
import com.briritix.service2.ScAction;
import com.briritix.service2.ServiceException;
import com.briritix.service2.ServiceFailureActions;
import com.briritix.service2.StartType;
import com.briritix.util.Briritix;
import com.briritix.util.BriritixUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

public class ServiceXmlParser {
  /**
   * Element and attribute names the parser matches; only the root tag is compared ignoring case,
   * every other name and attribute is matched exactly.
   */
  private static final String TAG_SRV_GRP = "service_group";

  private static final String TAG_SRV = "service";

  private static final String TAG_SRV_NAME = "name";

  private static final String TAG_EXEC = "executable";

  private static final String TAG_PREFIX = "prefix";

  private static final String TAG_START_TYPE = "start-type";

  private static final String TAG_DEPENDENCIES = "dependency";

  private static final String TAG_JS_WRAP_FILE = "wrapper";

  private static final String TAG_JSARGS = "jsargs";

  private static final String TAG_REGARGS = "regargs";

  private static final String TAG_ARG_STRING = "string";

  private static final String TAG_ARG_BOOLEAN = "boolean";

  private static final String TAG_ARG = "arg";

  private static final String TAG_ARG_NAME = "name";

  private static final String TAG_ARG_FNAME = "fname";

  private static final String TAG_ARG_DESC = "desc";

  private static final String TAG_ARG_REQ = "required";

  private static final String TAG_MULTI = "multi";

  private static final String TAG_FAILURE_ACTIONS = "failure-actions";

  private static final String TAG_RESET_PERIOD = "reset-period";

  private static final String TAG_REBOOT_MSG = "reboot-msg";

  private static final String TAG_COMMAND = "command";

  private static final String TAG_NUM_ACTIONS = "num-actions";

  private static final String TAG_ACTION = "action";

  private static final String TAG_TYPE = "type";

  private static final String TAG_DELAY = "delay";

  /**
   * Filled by parse during construction; getServiceDefList returns this same list, not a copy.
   */
  private List<ServiceDefinition> serviceDefList = new ArrayList<ServiceDefinition>();

  public ServiceXmlParser(String filename) throws ServiceException {

    String xmlString = null;
    try {
      // An IOException is rethrown with only its message; its type and stack are not kept as a
      // cause.
      xmlString = BriritixUtil.readFileAsString(filename);
    }
    catch (IOException e) {
      throw new ServiceException(e.getMessage());
    }
    parse(xmlString);
  }

  public List<ServiceDefinition> getServiceDefList() {
    return serviceDefList;
  }

  private void parse(String definition) throws ServiceException {
    DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
    try {
      // do not resolve external entities or DTDs
      docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      InputStream inputSteam = new ByteArrayInputStream(definition.getBytes(StandardCharsets.UTF_8));
      Document doc = docBuilderFactory.newDocumentBuilder().parse(inputSteam);
      Node root = doc.getDocumentElement();
      int index = 0;
      // The first child is fetched before the root tag is checked; if it is null, a root correctly
      // named service_group still fails with the missing-node error, so an empty group is
      // rejected.
      Element n = LogUtils.getChild(root, index);
      // The case-insensitive match means a root named SERVICE_GROUP is accepted too.
      if (root != null && root.getNodeName().equalsIgnoreCase(TAG_SRV_GRP)) {
        if (n != null) {
          String service_group_prefix = null;
          if (root instanceof Element) {
            Element e = ((Element) root);

            service_group_prefix = e.getAttribute(TAG_PREFIX);
          }
          // DOM getAttribute returns "" for a missing attribute, so the blank check is what
          // applies the default prefix "briritix".
          if (service_group_prefix == null || service_group_prefix.trim().length() == 0)
            service_group_prefix = "briritix";

          // Children are taken by increasing index until getChild yields null, and parseService
          // does not check their tag, so each element returned becomes a definition.
          while (n != null) {
            parseService(n, service_group_prefix);
            index++;
            n = LogUtils.getChild(root, index);
          }
        }
        else
          throw new ServiceException("Invalid Service Definition File" + " - Missing Root Node of type "
              + TAG_SRV);
      }
      else
        throw new ServiceException("Invalid XML File" + " - Invalid Tag Name. It should be " + TAG_SRV_GRP);
      inputSteam.close();
    }
    catch (ParserConfigurationException pce) {
      // As with the other two catches, only the message is carried into the ServiceException.
      throw new ServiceException(pce.getMessage());
    }
    catch (SAXException se) {
      throw new ServiceException(se.getMessage());
    }
    catch (IOException ioe) {
      throw new ServiceException(ioe.getMessage());
    }
  }

  /**
   * Builds one definition from a service element and appends it to serviceDefList. The name is
   * "<prefix>.<name>"; for example, prefix "briritix" and name "dsa" give "briritix.dsa". Missing
   * attributes read as "", and Boolean.valueOf("") is false, so multi and required default to
   * false.
   */
  private void parseService(Element node, String prefix) {
    String name = node.getAttribute(TAG_SRV_NAME);
    String executable = node.getAttribute(TAG_EXEC);
    StartType startType = StartType.parse(node.getAttribute(TAG_START_TYPE));
    String jsWrapperFile = node.getAttribute(TAG_JS_WRAP_FILE);
    Boolean multi = Boolean.valueOf(node.getAttribute(TAG_MULTI));
    String dep = node.getAttribute(TAG_DEPENDENCIES);
    boolean parsed = false;
    String description = "";
    // Only a text node that is the very first child supplies the description; if the element opens
    // with a child element, the description stays empty.
    Node data = node.getFirstChild();
    if (data instanceof Text) {
      description = ((Text) data).getData().trim();
    }
    // Placeholders are replaced literally, so "${product_name} ${product_ver_base}" becomes
    // "Briritix " followed by the build version string.
    String strEval = description.replace("${product_name}", "Briritix").replace(
        "${product_ver_base}", Briritix.getBuildVersionString(false));
    // A null prefix gives the bare name; parse never passes null because it substitutes the
    // default for blank prefixes.
    ServiceDefinition srvDef = new ServiceDefinition(((prefix != null)?(prefix+"."):"") + name, strEval, startType, executable,
        jsWrapperFile, multi);
    // The dependency attribute is handed over as one raw string, "" when absent.
    srvDef.setRequiredServices(dep);
    // The bound is the count of all child nodes, text nodes included; any index for which getChild
    // gives null fails the null checks below and is skipped.
    for (int i = 0; i < node.getChildNodes().getLength(); i++) {
      Element cnode = LogUtils.getChild(node, i);
      if (cnode != null && cnode.getNodeName().equals(TAG_JSARGS)) {
        int j = 0;
        Element child = null;
        // Only arg children become executable arguments; other elements are skipped but still
        // advance j.
        while ((child = LogUtils.getChild(cnode, j)) != null) {
          if (child.getNodeName().equals(TAG_ARG)) {
            srvDef.addExecArg(child.getAttribute(TAG_ARG_NAME), child.getAttribute(TAG_ARG_FNAME), child
                .getAttribute(TAG_ARG_DESC), Boolean.valueOf(child.getAttribute(TAG_ARG_REQ)));
          }
          j++;
        }
      }
      else if (cnode != null && cnode.getNodeName().equals(TAG_REGARGS)) {
        int j = 0;
        Element child = null;
        while ((child = LogUtils.getChild(cnode, j)) != null) {
          // string children carry a required flag; boolean children are added without one.
          if (child.getNodeName().equals(TAG_ARG_STRING)
              || child.getNodeName().equals(TAG_ARG_BOOLEAN)) {
            if (child.getNodeName().equals(TAG_ARG_STRING)) {
              srvDef.addStringRegArg(child.getAttribute(TAG_ARG_NAME), child.getAttribute(TAG_ARG_FNAME),
                  child.getAttribute(TAG_ARG_DESC), Boolean.valueOf(child.getAttribute(TAG_ARG_REQ)));
            }
            else {
              srvDef.addBooleanRegArg(child.getAttribute(TAG_ARG_NAME), child.getAttribute(TAG_ARG_FNAME),
                  child.getAttribute(TAG_ARG_DESC));
            }
          }
          j++;
        }
      }
      else if (cnode != null && cnode.getNodeName().equals(TAG_FAILURE_ACTIONS) && !parsed) {
        parsed = true;
        ServiceFailureActions actions = new ServiceFailureActions();
        if (cnode.hasAttribute(TAG_RESET_PERIOD)) {
          // Any value other than "infinite" goes to Integer.parseInt, so text such as "1h" throws
          // NumberFormatException, which is not caught here and leaves the constructor unwrapped.
          if (cnode.getAttribute(TAG_RESET_PERIOD).equals("infinite"))
              actions.setResetPeriod(ServiceFailureActions.INFINITE);
          else
            actions.setResetPeriod(Integer.parseInt(cnode.getAttribute(TAG_RESET_PERIOD)));
        }
        if (cnode.hasAttribute(TAG_REBOOT_MSG)) {
          actions.setRebootMsg(cnode.getAttribute(TAG_REBOOT_MSG));
        }
        if (cnode.hasAttribute(TAG_COMMAND)) {
          actions.setCommand(cnode.getAttribute(TAG_COMMAND));
        }
        if (cnode.hasAttribute(TAG_NUM_ACTIONS)) {
          // The count is stored as given and is not compared with the number of action children
          // read below.
          actions.setNumActions(Integer.parseInt(cnode.getAttribute(TAG_NUM_ACTIONS)));
        }
        int j = 0;
        Element child = null;
        List<ScAction> actionList = new ArrayList<ScAction>();
        // The post-increment inside the call advances j whether or not the child turns out to be
        // an action.
        while ((child = LogUtils.getChild(cnode, j++)) != null) {
          if (child.getNodeName().equals(TAG_ACTION)) {
            ScAction action = new ScAction();
            if (child.hasAttribute(TAG_TYPE)) {
              String type = child.getAttribute(TAG_TYPE);
              // Type strings are matched exactly; an unrecognised or absent type leaves setType
              // uncalled.
              if (type.equals("none"))
                action.setType(ScAction.ScActionType.SC_ACTION_NONE);
              else if (type.equals("restart"))
                action.setType(ScAction.ScActionType.SC_ACTION_RESTART);
              else if (type.equals("reboot"))
                action.setType(ScAction.ScActionType.SC_ACTION_REBOOT);
              else if (type.equals("run-command"))
                action.setType(ScAction.ScActionType.SC_ACTION_RUN_COMMAND);
            }
            if (child.hasAttribute(TAG_DELAY))
              action.setDelay(Integer.parseInt(child.getAttribute(TAG_DELAY)));
            // Each action element is added even with no attributes, keeping document order.
            actionList.add(action);
          }
        }
        actions.setActions(actionList);
        srvDef.setServiceFailureActions(actions);
      }
    }
    // The definition is appended even when it has no arguments or failure actions.
    serviceDefList.add(srvDef);
  }

  public static void main(String[] args) {
    try {

      // With no argument this throws ArrayIndexOutOfBoundsException, which the catch below prints
      // like any other failure.
      String file = args[0];

      ServiceXmlParser parser = new ServiceXmlParser(file);
      for (ServiceDefinition service : parser.getServiceDefList()) {
        System.out.println(service);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
}
