/*
 * Looks up error messages in a catalogue of XML files read from the messages folder under the
 * shared directory. loadXMLCatalogue parses every .xml file there into a static array shared by
 * all instances, and once it succeeds it does not load again. The constructor calls it, so each
 * new instance retries a load that failed. searchCatalogue finds the document whose first facility
 * element has a name attribute equal to the requested facility, then finds that document's message
 * whose name equals the error code, and leaves the results in the instance's public fields.
 * searchNodeInCatalogue does the same facility lookup but returns the document's message elements.
 */
package com.briritix.logconfig;

import com.briritix.util.Briritix;
import com.briritix.util.Logger;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XMLBrowser {
	/**
	 * Holds one parsed document per .xml file. It stays null until a load has parsed every file of
	 * the messages directory.
	 */
	static Document[] briritixErrorCatalogue= null;
	/**
	 * Set only after every file has parsed; while it is false, each load call scans and parses the
	 * directory again.
	 */
	static boolean catalogueLoaded = false;
	/**
	 * These four fields hold the results of the last searchCatalogue call on this instance, which
	 * resets all of them to null before searching.
	 */
	public String facilityDescription;
	public String errorDescription;
	public String actionDescription;
	public String serverity;
	private static final Logger logger = Logger.getLogger();
	
	public XMLBrowser()
	{
		facilityDescription = null;
		errorDescription = null;
		actionDescription = null;
		serverity = null;
		// Because each new instance calls the load, an instance created after a failed or missing
		// load causes another attempt.
		loadXMLCatalogue();
	}
		
	/**
	 * Returns true when a matching message is found, even if it has no description or action
	 * children; in that case the default texts remain. Returns false when the catalogue is null or
	 * empty, or when no facility or message matches.
	 */
	public boolean searchCatalogue(String catalogue_name, String error_code )
	{
		int lastIndexInCatalogue = -1;
		Element searchElement = null;
		int noCatalogues;
		facilityDescription = null;
		errorDescription = null;
		actionDescription = null;
		serverity =  null;
		if (briritixErrorCatalogue == null)
		{
			logger.warning("Facility: "+catalogue_name +", error_code="+error_code+"; briritixErrorCatalogue is null");
			return false;
		}
		noCatalogues = briritixErrorCatalogue.length;
		if (noCatalogues == 0)
			return false;
		// Documents are tried in the order the files were listed, and the loop stops at the first
		// whose facility name matches. Names are compared case-sensitively.
		for (int catalogueInst = 0; (catalogueInst< noCatalogues) && (lastIndexInCatalogue == -1);catalogueInst++)
		{
			NodeList facilityNodes = briritixErrorCatalogue[catalogueInst].getElementsByTagName("facility");			
			if (facilityNodes != null)
			{
				// A document with no facility element ends the whole search with false, so
				// documents after it are not tried.
				if (facilityNodes.item(0) == null) return false; 
				NamedNodeMap map = facilityNodes.item(0).getAttributes();
				int mapLength = map.getLength();
				for (int mapCntr =0; mapCntr < mapLength; mapCntr++)
				{
					Attr attr = (Attr)map.item(mapCntr);
					String attrName = attr.getNodeName();
					if (attrName.equals("name"))
					{
						String facilityName = attr.getNodeValue();
						if (facilityName.equals(catalogue_name))
						{
							lastIndexInCatalogue = catalogueInst;
							// getElementsByTagName searches the whole document, so the facility
							// description is the text of its first doc element in document order.
							// That text is trimmed and passed through removeRedundantSpaces.
							NodeList descriptions = briritixErrorCatalogue[lastIndexInCatalogue].getElementsByTagName("doc");
							if ((descriptions.item(0) != null) && (descriptions.item(0).getTextContent() != null))
							{
								facilityDescription = descriptions.item(0).getTextContent().trim();
								if (facilityDescription !=null)
									facilityDescription = LogUtils.removeRedundantSpaces(facilityDescription);
								// This break only leaves the attribute loop; the outer loop ends
								// through its lastIndexInCatalogue condition. If there is no doc
								// text, the facility still counts as found and facilityDescription
								// stays null.
								break;
							}	
						}
					}
				}
			}
		}
		if (lastIndexInCatalogue != -1)
		{
			NodeList messages = briritixErrorCatalogue[lastIndexInCatalogue].getElementsByTagName("message");
			if (messages.getLength() == 0)
			{
				//no messages in this list!
			}
			else
			{
				// Only the first message whose name equals error_code is used.
				for (int msgCntr = 0; (msgCntr < messages.getLength()) && (searchElement==null); msgCntr++)
				{
					Node messageNode = messages.item(msgCntr);
					NamedNodeMap map = messageNode.getAttributes();
					int mapLength = map.getLength();
					for (int mapCntr =0; mapCntr < mapLength; mapCntr++)
					{
						Attr attr = (Attr)map.item(mapCntr);
						String attrName = attr.getNodeName();
						if (attrName.equals("name"))
						{
							String messageName = attr.getNodeValue();
							if (messageName.equals(error_code))
							{
								searchElement = (Element)messageNode;
							}
						}
						// Severity is taken only from attributes visited after name in the map's
						// order. If severity comes before name, serverity stays null even for a
						// matching message.
						if ((searchElement != null) && (attrName.equals("severity")))
						{
							serverity = attr.getNodeValue();
						}
					}
					if (searchElement != null)
					{
						break; //we've got it!
					}
				}
			}
		}
		// The defaults are set here, so they are present even after a false result. A match
		// overwrites them only when a description or action child exists.
		errorDescription = "Error description not available";
		actionDescription = "Action description not available";
		if (searchElement != null)
		{
			Node docOfInterest = searchElement;
			// Children are read from the first doc element under the message, or from the message
			// itself when it has none. For example, a message whose doc holds description and
			// action children fills both fields.
			if (searchElement.getElementsByTagName("doc") != null)
			{
				if (searchElement.getElementsByTagName("doc").getLength() > 0)
					docOfInterest = searchElement.getElementsByTagName("doc").item(0);
			}
			int children = 0;
			Element myElement;
			// getChild is called with increasing indexes until it returns null; when a tag
			// repeats, the last occurrence wins.
			while ((myElement = LogUtils.getChild(docOfInterest,children)) != null)
			{
				if (myElement.getTagName().equals("description"))
				{
					errorDescription = myElement.getTextContent();
					errorDescription = LogUtils.removeRedundantSpaces(errorDescription);
				}
				if (myElement.getTagName().equals("action"))
				{
					actionDescription = myElement.getTextContent();
					actionDescription = LogUtils.removeRedundantSpaces(actionDescription); 
				}
				
				children++;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Returns the live list of message elements of the first document whose facility name matches.
	 * Returns null when the catalogue is null or empty, when a document without a facility element
	 * is reached before a match, or when nothing matches. As a side effect, it fills
	 * facilityDescription the same way searchCatalogue does.
	 */
	public NodeList searchNodeInCatalogue(String catalogue_name, String error_code )
	{
		int lastIndexInCatalogue = -1;
		int noCatalogues;
		facilityDescription = null;
		errorDescription = null;
		actionDescription = null;
		if (briritixErrorCatalogue == null)
		{
			logger.warning("Facility: "+catalogue_name +", error_code="+error_code+"; briritixErrorCatalogue is null");
			return null;
		}
		noCatalogues = briritixErrorCatalogue.length;
		if (noCatalogues == 0)
			return null;
		for (int catalogueInst = 0; (catalogueInst< noCatalogues) && (lastIndexInCatalogue == -1);catalogueInst++)
		{
			NodeList facilityNodes = briritixErrorCatalogue[catalogueInst].getElementsByTagName("facility");			
			if (facilityNodes != null)
			{
				if (facilityNodes.item(0) == null) return null; 
				NamedNodeMap map = facilityNodes.item(0).getAttributes();
				int mapLength = map.getLength();
				for (int mapCntr =0; mapCntr < mapLength; mapCntr++)
				{
					Attr attr = (Attr)map.item(mapCntr);
					String attrName = attr.getNodeName();
					if (attrName.equals("name"))
					{
						String facilityName = attr.getNodeValue();
						if (facilityName.equals(catalogue_name))
						{
							lastIndexInCatalogue = catalogueInst;
							NodeList descriptions = briritixErrorCatalogue[lastIndexInCatalogue].getElementsByTagName("doc");
							if ((descriptions.item(0) != null) && (descriptions.item(0).getTextContent() != null))
							{
								facilityDescription = descriptions.item(0).getTextContent().trim();
								if (facilityDescription !=null)
									facilityDescription = LogUtils.removeRedundantSpaces(facilityDescription);
								break;
							}	
						}
					}
				}
			}
		}
		if (lastIndexInCatalogue != -1)
		{
			return briritixErrorCatalogue[lastIndexInCatalogue].getElementsByTagName("message");
		}
		return null;
	}
	
	
	/**
	 * Each failure path returns before the array is published, so a parse error in any file leaves
	 * briritixErrorCatalogue unchanged and catalogueLoaded false.
	 */
	public static void loadXMLCatalogue()
	{
		if (catalogueLoaded) return;
		String catDirectory = Briritix.getShareDir() + "messages";
		FileFilter filter = new FileFilter() {
		     public boolean accept(File path) {
		         if(path.getName().endsWith(".xml")) {
		             return true;
		         }
		         return false;
		     }
		};
		// listFiles returns null when the path is not a readable directory; nothing is stored
		// then, and a later call tries again. An existing directory with no .xml files gives an
		// empty array that still counts as loaded, and searches against it simply fail.
		File [] unsortedCatalogue = new File(catDirectory).listFiles(filter);
		if (unsortedCatalogue == null) return;
		int size = unsortedCatalogue.length;
		Document[] catalogue = new Document[size];
		for (int i =0; i<size; i++)
		{
			// A new factory and builder are made for each file, and the documents are kept in the
			// order listFiles returned the files.
			DocumentBuilderFactory doFact = DocumentBuilderFactory.newInstance();
			try 
			{
				DocumentBuilder doBuilder = doFact.newDocumentBuilder();
				catalogue[i] = doBuilder.parse(unsortedCatalogue[i]);
			}
			catch (SAXException e){
				logger.warning("Error while loading catalogue: ",e);
				return;
			}
			catch (ParserConfigurationException e){
				logger.warning("Error while loading catalogue: ",e);
				return;
			}
			catch (IOException e){
				logger.warning("Error while loading catalogue: ",e);
				return;
			}
		}
		briritixErrorCatalogue = catalogue;
		catalogueLoaded = true;
	}


}
