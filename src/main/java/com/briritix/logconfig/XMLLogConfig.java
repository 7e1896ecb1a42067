/*
 * Holds a set of log streams keyed by stream name plus an optional program name, and converts
 * between that set and a log-config XML document. parse clears the map, turns each child of the
 * root element into a stream through BaseLogStream.STREAMTYPES.createStream, and adds it with
 * addStream. getLogConfigXml writes the streams back out in insertion order. addStream,
 * removeStream, streamExists and getStream all build the same lower-cased key, so lookups ignore
 * case, while copying, equality and hashing go through each stream's createCopy, equals and XML
 * form.
 */
package com.briritix.logconfig;

import com.briritix.logconfig.stream.BaseLogStream;
import com.briritix.util.BriritixUtil;
import com.briritix.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Main class which encapsulates the log configuration xml file. Holds one or many {@link BaseLogStream} in a Map.
 * Provides methods to search, add and remove streams from the XMLLogConfig.
 * @see BaseLogStream
 * @see LogUtils.APPLICATIONTYPE
 */
public class XMLLogConfig {
 

    /**
     * Joins stream and program name into a key. For example, stream Trace with program Server
     * gives trace-server after lower-casing. A stream named trace-server with no program maps to
     * the same key.
     */
    private static final String PROGRAM_SEPARATOR = "-";

    /**
     * Keeps insertion order; adding an existing key replaces the stream but keeps its original
     * position.
     */
    private Map<String,BaseLogStream > logStreamMap = new LinkedHashMap<String , BaseLogStream>(10);

    private LogUtils.APPLICATIONTYPE appType = LogUtils.APPLICATIONTYPE.OTHER;

    public XMLLogConfig() {
        this( LogUtils.APPLICATIONTYPE.OTHER );
    }

    public XMLLogConfig( LogUtils.APPLICATIONTYPE appType) {
        super();
		this.appType = appType;
        logStreamMap.clear();
    }

    /**
     * Parsing in the constructor means a malformed document makes construction fail with
     * LogXMLException.
     */
    public XMLLogConfig( InputStream inputStream, LogUtils.APPLICATIONTYPE appType ) throws LogXMLException {
        super();
        parse( inputStream, appType );
    }

    /**
     * The string is encoded as UTF-8 before it is parsed.
     */
    public XMLLogConfig( String input, LogUtils.APPLICATIONTYPE appType) throws LogXMLException {
        this( new ByteArrayInputStream( input.getBytes( StandardCharsets.UTF_8 ) ), appType );
    }
    
    //makes a copy into new memory
    public XMLLogConfig( XMLLogConfig srcConfig ) {
		super();
		this.setValuesFromOtherXmlConfig( srcConfig );
	}

    /**
     * Replaces this config's streams and app type with those of srcConfig. Each source stream is
     * passed through createCopy and re-keyed with addStream.
     */
    public void setValuesFromOtherXmlConfig(XMLLogConfig srcConfig )
    {
    	this.logStreamMap.clear();
    	List<BaseLogStream> srcStreams = srcConfig.getLogStreamList();
    	
    	this.appType = srcConfig.appType;
    	
    	for ( BaseLogStream stream : srcStreams) {
    			this.addStream ( stream.createCopy() );
    	}	
    }
    
    
    /**
     * A stream whose key already exists replaces the earlier one.
     */
    public void addStream( BaseLogStream stream ){
    	String streamName = stream.getStreamName();
    	if( BriritixUtil.hasNonWhiteSpaceContents( stream.getProgramName() ) ) {
    		streamName = streamName + PROGRAM_SEPARATOR + stream.getProgramName();	
    	}
    	logStreamMap.put( streamName.toLowerCase(), stream);
    }

    /**
     * Returns a new list, so adding to or removing from it does not change the map; the stream
     * objects themselves are the ones held in the map.
     */
    public List<BaseLogStream> getLogStreamList () {
        return new ArrayList<BaseLogStream>( logStreamMap.values() );
    }

    public List<BaseLogStream> getSortedLogStreamList () {
        List<BaseLogStream> sortedList = getLogStreamList();
        // Uses the streams' natural ordering. equals relies on this to compare configs regardless
        // of the order in which streams were added.
        Collections.sort( sortedList );
        return sortedList;
    }
    

    /**
     * The program is appended only when it has non-whitespace content, matching the key addStream
     * builds, so a blank program finds a stream that was added without one.
     */
    public boolean streamExists( String name, String program ){
    	String streamName= name;
    	if( BriritixUtil.hasNonWhiteSpaceContents( program ) ) {
    		streamName = streamName + PROGRAM_SEPARATOR + program;
    	}
        if ( logStreamMap.containsKey( streamName.toLowerCase() ))   {       
        	
            return true;
        }
        return false;
    }
    
    /**
     * Returns null when no stream is stored under this key.
     */
    public BaseLogStream getStream( String name, String program ){
    	String streamName= name;
    	if( BriritixUtil.hasNonWhiteSpaceContents( program ) ) {
    		streamName = streamName + PROGRAM_SEPARATOR + program;
    	}
        
        if ( logStreamMap.containsKey( streamName.toLowerCase()))   {  
            return logStreamMap.get( streamName.toLowerCase() ) ;
        }
        return null;
    }
    
    public void parse( String input, LogUtils.APPLICATIONTYPE appType ) throws LogXMLException {
        parse( new ByteArrayInputStream( input.getBytes( StandardCharsets.UTF_8 ) ), appType );
    }
    
    public void parse( InputStream inputStream )  throws LogXMLException {
    	parse( inputStream, LogUtils.APPLICATIONTYPE.OTHER );
    }

    /**
     * The map is cleared and appType is set before parsing, so a failed parse leaves this config
     * empty with the new app type.
     */
    public void parse( InputStream inputStream, LogUtils.APPLICATIONTYPE appType ) throws LogXMLException {
        logStreamMap.clear();
		this.appType = appType;
        
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        DocumentBuilder db;
		try {
			// do not resolve external entities in the supplied configuration
			dbf.setFeature( "http://xml.org/sax/features/external-general-entities", false );
			dbf.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
			db = dbf.newDocumentBuilder();
	        // Installs the handler that rethrows parser errors as SAXException; these are rethrown
	        // below as LogXMLException carrying only the message.
	        addLogger( db);
	        Document doc = db.parse( inputStream);

	        Element docEle = doc.getDocumentElement();
	        int i =0;
	        Element child;
	        // The root tag is compared ignoring case, so LOG-CONFIG is also accepted.
	        if ( (docEle == null ) || (!docEle.getNodeName().equalsIgnoreCase("log-config") ) ) 
	        	throw new LogXMLException("Invalid XML File - Invalid Tag Name. It should be log-config" );
	        
	        child= LogUtils.getChild( docEle , i);
	        if (child == null)
	        	throw new LogXMLException("Invalid XML File - Missing Stream Nodes of type log-stream" );
	        
	        // Every child element of the root becomes a stream, whatever its tag. createStream
	        // receives the app type and LEVEL_TYPES.NONE, and a later stream with the same key
	        // replaces an earlier one.
	        while( child != null ) {
	        	 BaseLogStream logStream = BaseLogStream.STREAMTYPES.createStream( child, appType , BriritixFacilities.LEVEL_TYPES.NONE);
	             addStream( logStream );
	             i++; 
	             child= LogUtils.getChild( docEle , i);
	        }
	        // The input stream is closed only on this success path.
	        inputStream.close();
		} catch (ParserConfigurationException pce) {
		    throw new LogXMLException( pce.getMessage() );
		} catch(SAXException se) {
		    throw new LogXMLException( se.getMessage() );
		} catch(IOException ie) {
		    throw new LogXMLException( ie.getMessage() );
		}
        

    }
    
    private void addLogger(DocumentBuilder db ) 
    {
      // Warnings are only logged and parsing continues; errors and fatal errors are logged and
      // then rethrown, which stops db.parse.
      db.setErrorHandler(new ErrorHandler()
        {
           Logger logger = Logger.getLogger();
          
           public void warning(SAXParseException e) throws SAXException
           {
             logger.warning( e.getMessage() );
           }

           public void fatalError(SAXParseException e) throws SAXException
           {
        	 logger.severe( e.getMessage() );
             throw e;
           }

           public void error(SAXParseException e) throws SAXException
           {
        	 logger.warning( e.getMessage() );
             throw e;
           }
        });
    }
    
    /**
     * Only the names of the passed stream are used, so whatever stream is stored under the same
     * key is removed.
     */
    public void removeStream( BaseLogStream stream ){
    	String streamName = stream.getStreamName();
    	if( BriritixUtil.hasNonWhiteSpaceContents( stream.getProgramName() ) ) {
    		streamName = streamName + PROGRAM_SEPARATOR + stream.getProgramName();
    	}
    	logStreamMap.remove( streamName.toLowerCase() );
    }
    
    /**
     * Writes each stream's XML in map order between log-config tags, with no XML declaration.
     */
    public String getLogConfigXml (){
        
        StringBuffer logconfig = new StringBuffer();
        logconfig.append("<log-config>\n");
        Iterator <String >keys = logStreamMap.keySet().iterator();
        while ( keys.hasNext())
        {
        	String key = keys.next();
        	logconfig.append( logStreamMap.get(key).getLogStreamXML() );
        }
        logconfig.append("</log-config>");

        return logconfig.toString();
    }

    public LogUtils.APPLICATIONTYPE getAppType() {
        return appType;
    }
    
    /**
     * Two configs are equal when their app types match and their sorted stream lists are pairwise
     * equal, so the order in which streams were added does not matter.
     */
    public boolean equals(Object obj) {
    	if(obj instanceof XMLLogConfig ) {
    		XMLLogConfig that = (XMLLogConfig)obj;
    		if ( this.appType != that.appType ) return false;
    		
    		if( this.getLogStreamList().size() != that.getLogStreamList().size() ) return false;
    		
    		List<BaseLogStream> sortedList1 = this.getSortedLogStreamList();
    		List<BaseLogStream> sortedList2 = that.getSortedLogStreamList();
    		
    		for( int i=0; i<sortedList1.size();i++ ) {
    			if( !(sortedList1.get( i ).equals( sortedList2.get( i ) ) ) ) return false;
    		}
    		
    		return true;
    	}
    	return false;
    }
    
    /**
     * Combines the hash of each stream's XML with bitwise OR, so the result does not depend on
     * stream order.
     */
    public int hashCode() {
    	int hash = 0;
    	List<BaseLogStream> sortedList1 = this.getSortedLogStreamList();
    	for( BaseLogStream stream: sortedList1 ) {
    		hash |= stream.getLogStreamXML().hashCode();
    	}
    	return hash;
    }
}
