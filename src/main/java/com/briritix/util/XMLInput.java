/*
 * Reads an XML stream as a pull-style sequence of tags, attributes and text. A daemon thread runs
 * a SAX parser whose handler turns each parser event into a queue object, and the caller's thread
 * takes those objects from a bounded blocking queue. The reader keeps one item of lookahead in
 * `item`: each reading method either leaves that item for the next call or sets it to null to
 * consume it. Callers open elements with getTag, or with peekTag and skipTag, read attributes
 * through the getParam family, read text with getData, close each element with getEnd and finish
 * with getEOF. Problems are collected as messages prefixed with their location rather than thrown,
 * and are drained with getError or logErrors.
 */
package com.briritix.util;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLInput {
private static final Logger logger = Logger.getLogger();

/**
 * Base of the parser event records; each subclass sets only the fields it needs, and a non-null
 * loc becomes the reader's current location when get() takes the item.
 */
private static class QueueObject {
    String name;
    String data;
    String loc;
}

private static class QTag extends QueueObject {
    public QTag(String name, String loc) {
        this.name = name;
        this.loc = loc;
    }
}

private static class QParam extends QueueObject {
    public QParam(String name, String data) {
        this.name = name;
        this.data = data;
    }
}

private static class QEnd extends QueueObject {
    public QEnd(String loc) {
        this.loc = loc;
    }
}

private static class QData extends QueueObject {
    public QData(String data, String loc) {
        this.data = data;
        this.loc = loc;
    }
}

private static class QError extends QueueObject {
    public QError(String data) {
        this.data = data;
    }
}

/**
 * Marks the end of parsing; the handler queues it in a finally block, so the reader sees it after
 * a failed parse as well as a successful one.
 */
private static class QClose extends QueueObject {
    public QClose() {
    }
}

/**
 * Capacity 64: when the reader falls behind, the parser thread blocks in put until items are
 * taken.
 */
private ArrayBlockingQueue<QueueObject> queue;
/**
 * Lookahead slot. Null means nothing is buffered, so get() takes the next queue object; methods
 * consume the item by setting this to null.
 */
private QueueObject item;
/**
 * Attributes of the tag most recently opened by getTag; getTag and skipTag clear it.
 */
private HashMap<String,String> params;
/**
 * Location prefix ("file:line: ") of the item taken most recently; warn and the error messages use
 * it.
 */
private String location;
/**
 * Location of the last tag, end tag or text actually consumed; getLocation returns it.
 */
private String last_location;
private ArrayList<String> errors;
private final File file;
private Thread thread;

public XMLInput(InputStream input,String filename) {
    queue = new ArrayBlockingQueue<QueueObject>(64);
    item = null;
    params = new HashMap<String,String>();
    location = "";
    last_location = "";
    errors = new ArrayList<String>();
    file = new File(filename);
    
    // The whole parse runs inside the XMLHandler constructor, so this thread ends when parsing
    // ends. An escaping exception is queued with add, which throws instead of blocking when the
    // queue is full; that failure is ignored.
    thread = new Thread() {
        @Override
        public void run() {
            try {
                new XMLHandler(queue,input,filename);
            } catch (Exception e) {
                try {
                    queue.add(new QError("Exception: "+e));
                } catch (Exception f) {}
            }
        }
    };
    // Daemon, so a parser blocked on a full queue does not keep the JVM running.
    thread.setDaemon(true);
    thread.start();
}

/**
 * Fills item with the next object that is not an error, blocking on the queue if needed, and moves
 * QError texts into the error list along the way. It returns false at QClose, and no caller ever
 * sets a QClose item to null, so every later call also returns false. An interrupt while waiting
 * is ignored and the take is retried.
 */
private boolean get() {
    while (true) {
        if (item == null) {
            try {
                item = queue.take();
            } catch (InterruptedException e) {
                continue;
            }
        }
        if (item.loc != null) {
            location = item.loc;
        }
        if (item instanceof QError) {
            errors.add(item.data);
            item = null;
            continue;
        }
        break;
    }
    if (item instanceof QClose) {
        return false;
    }
    return true;
}

public String getLocation() {
    return last_location;
}

public File getFile() {
    return file;
}

/**
 * Returns the next tag's name without consuming it, or null when an end tag or the end of input
 * comes next; stray text before the tag is dropped and reported.
 */
public String peekTag() {
    // Clear buffered unwanted characters
    while (get()) {
        if (item instanceof QData) {
            errors.add(location+"Skipping unexpected data before tag: "+trunc(item.data));
            item = null;
            continue;
        }
        break;
    }
    if (!(item instanceof QTag)) {
        return null;
    }
    return item.name;
}

public Set<String> getParams() {
    return params.keySet();
}

/**
 * If a tag is next, then skip that tag and return its name.
 */
public String skipTag() {
    String s = peekTag();
    if (s == null) {
        return null;
    }
    // Consumes the tag, then its attributes and its leading text, and getEnd(false) silently skips
    // the children and the matching end tag.
    item = null;
    
    params.clear();
    // Skip params
    while(get()) {
        if (item instanceof QParam) {
            item = null;
            continue;
        }
        break;
    }
    // Skip data
    while(get()) {
        if (item instanceof QData) {
            item = null;
            continue;
        }
        break;
    }
    // Skip rest
    getEnd(false);

    return s;
}

/**
 * Consumes the next tag only if its name matches; otherwise the item stays buffered so the caller
 * can try another name. For <a x="1"><b/></a>, getTag("b") returns false, and a following
 * getTag("a") returns true with getParam("x") giving "1".
 */
public boolean getTag(String name) {
    
    // Clear buffered unwanted characters
    while (get()) {
        if (item instanceof QData) {
            errors.add(location+"Skipping unexpected data before tag: "+trunc(item.data));
            item = null;
            continue;
        }
        break;
    }
    if ((! (item instanceof QTag)) || (!item.name.equals(name))) {
        return false;
    }
    item = null;
    last_location = location;

    // Attributes always follow their tag directly in the queue, so collecting them stops at the
    // first item of another kind.
    params.clear();
    // Gather new params
    while(get()) {
        if (item instanceof QParam) {
            params.put(item.name, item.data);
            item = null;
            continue;
        }
        break;
    }
    return true;
}

public String getParam(String name) {
    return params.get(name);
}

/**
 * Required attribute: when it is absent, a warning is recorded and def is returned, which may
 * itself be null.
 */
public String getParamStr(String name,String def) {
    String value = getParam(name);
    if (value == null) {
        warn("Expecting value for '"+name+"=' parameter"+(def==null?"":"; defaulting to '"+def+"'"));
        value = def;
    }
    return value;
}

public boolean getParamBool(String name,boolean def) {
    String str = getParam(name);
    // Only the exact lowercase strings are accepted; "True" or "1" records a warning and yields
    // def.
    if (str == null || (!(str.equals("false") || str.equals("true")))) {
        warn("Expecting a valid 'true' or 'false' boolean value for '"
             +name+"=' parameter; defaulting to '"+def+"'");
        return def;
    }
    return str.equals("true");
}

public int getParamInt(String name,int def) {
    String str = getParam(name);
    int value;
    try {
        // A missing attribute is parsed as "", so it fails the same way as a malformed number:
        // absent "n" makes parseInt("") throw, which warns and returns def.
        value = Integer.parseInt(str==null?"":str);
    } catch (NumberFormatException e) {
        warn("Expecting a valid integer value for '"
             +name+"=' parameter; defaulting to '"+def+"'");
        return def;
    }
    return value;
}

/**
 * Matches the value case-insensitively against each constant's toString. values must be non-empty,
 * because its first element names the enum type in the warnings. The cast is sound because t is
 * taken from values, whose type is T[].
 */
public <T extends Enum<?>> T getParamEnum(String name,T def,T[] values) {
    String str = getParam(name);
    if (str == null) {
        warn("Expecting a valid "+values[0].getClass().getSimpleName()+" value for '"
             +name+"=' parameter; defaulting to '"+def+"'");
        return def;
    }
    for (Enum<?> t:values) {
        if (t.toString().equalsIgnoreCase(str)) {
            return (T) t;
        }
    }
    warn("Expecting a valid "+values[0].getClass().getSimpleName()+" value for '"
           +name+"=\""+str+"\"' parameter; defaulting to '"+def+"'");
    return def;
}

/**
 * The optional variants return def silently when the attribute is absent; only a value that is
 * present but invalid records a warning.
 */
public String getOptParamStr(String name,String def) {
    String value = getParam(name);
    if (value == null) {
        return def;
    }
    return value;
}

public boolean getOptParamBool(String name,boolean def) {
    String str = getParam(name);
    if (str == null) {
        return def;
    }
    if ((!(str.equals("false") || str.equals("true")))) {
        warn("Expecting a valid 'true' or 'false' boolean value for '"
             +name+"=' parameter; defaulting to '"+def+"'");
        return def;
    }
    return str.equals("true");
}

public int getOptParamInt(String name,int def) {
    String str = getParam(name);
    if (str == null) {
        return def;
    }
    int value;
    try {
        value = Integer.parseInt(str);
    } catch (NumberFormatException e) {
        warn("Expecting a valid integer value for '"
             +name+"=' parameter; defaulting to '"+def+"'");
        return def;
    }
    return value;
}

public <T extends Enum<?>> T getOptParamEnum(String name,T def,T[] values) {
    String str = getParam(name);
    if (str == null) {
        return def;
    }
    for (Enum<?> t:values) {
        if (t.toString().equalsIgnoreCase(str)) {
            return (T) t;
        }
    }
    warn("Expecting a valid "+values[0].getClass().getSimpleName()+" value for '"
           +name+"=\""+str+"\"' parameter; defaulting to '"+def+"'");
    return def;
}

/**
 * Public form that reports stray tags and text met before the end tag.
 */
public void getEnd() {
    getEnd(true);
}

/**
 * Consumes everything up to and including the end tag of the innermost open element, tracking
 * depth so that nested elements are skipped whole. Only items directly inside the element (depth
 * 1) are reported, so a stray element with children yields one message. For remaining
 * "<x><y/></x></a>", <x> is reported and depth goes to 2, <y> takes it to 3, the two end tags
 * bring it back to 1, and </a> ends the loop at 0.
 */
private void getEnd(boolean report) {
    // Skip unexpected tags or data until the closing tag is found
    int depth=1;
    while (depth > 0) {
        if (!get()) {
            errors.add(location+"End of file with tags still unclosed");
            return;
        }
        if (item instanceof QEnd) {
            depth--;
            item = null;
        } else if (item instanceof QTag) {
            if (depth == 1 && report) {
                errors.add(location+"Skipping unexpected tag: "+trunc(item.name));
            }
            depth++;
            item = null;
        } else if (item instanceof QParam) {
            item = null;
        } else if (item instanceof QData) {
            if (depth == 1 && report) {
                errors.add(location+"Skipping unexpected character data: "+trunc(item.data));
            }
            item = null;
        } else {
            // get() already removes QError items and returns false at QClose, so this branch is
            // reached only by a queue object of another type.
            throw logger.fatal("Unexpected object on queue: "+item.getClass().getSimpleName());
        }
    }
    last_location = location;
}

/**
 * Drains the rest of the input and returns only at QClose. It reports leftover top-level tags and
 * text, and end tags that have no open tag left to close (depth 0).
 */
public void getEOF() {
    // Skip any remaining tags or data collected
    int depth=0;
    while (true) {
        if (!get()) {
            return;
        }
        if (item instanceof QEnd) {
            if (depth == 0) {
                errors.add(location+"Skipping unexpected end tag");
            } else {
                depth--;
            }
            item = null;
        } else if (item instanceof QTag) {
            if (depth == 0) {
                errors.add(location+"Skipping unexpected tag: "+trunc(item.name));
            }
            depth++;
            item = null;
        } else if (item instanceof QParam) {
            item = null;
        } else if (item instanceof QData) {
            if (depth == 0) {
                errors.add(location+"Skipping unexpected character data: "+trunc(item.data));
            }
            item = null;
        } else {
            throw logger.fatal("Unexpected object on queue: "+item.getClass().getSimpleName());
        }
    }
}

public String getData() {
    return getOrigData().trim();
}

/**
 * Joins consecutive text items without trimming and records where the first one started. When no
 * text is next, it returns "" and leaves last_location unchanged.
 */
public String getOrigData() {
    String data = "";
    String loc_start = null;
    while (get()) {
        if (item instanceof QData) {
            data += item.data;
            item = null;
            if (loc_start == null) {
                loc_start = location;
            }
            continue;
        }
        break;
    }
    if (loc_start != null) {
        last_location = loc_start;
    }
    return data;
}

/**
 * Text that is empty, or whitespace only since getData trims it, records a warning and yields def.
 */
public String getDataStr(String def) {
    String value = getData();
    if (value.length() == 0) {
        warn("Expecting a non-empty string here"+
             (def==null?"":"; defaulting to '"+def+"'"));
        value = def;
    }
    return value;
}

public boolean getDataBool(boolean def) {
    String value = getData();
    if ((!(value.equals("false") || value.equals("true")))) {
        warn("Expecting a boolean 'true' or 'false' string here; defaulting to '"+def+"'");
        return def;
    }
    return value.equals("true");
}

/**
 * Surrounding whitespace is already trimmed, so " 42 " parses as 42.
 */
public int getDataInt(int def) {
    String value = getData();
    int value_int;
    try {
        value_int = Integer.parseInt(value);
    } catch (NumberFormatException e) {
        warn("Expecting a valid integer here; defaulting to '"+def+"'");
        return def;
    }
    return value_int;
}

/**
 * Prefixes the location of the item taken most recently, which can lie ahead of last_location.
 */
public void warn(String error) {
    errors.add(location+error);
}

/**
 * Clears the queue so a parser blocked in put can continue, then interrupts it so that its next
 * put or checkAbort ends the parse with an exception. The second clear drops whatever was queued
 * in between, and setting queue to null makes later calls do nothing.
 */
public void close() {
    if (queue != null) {
        queue.clear();
        thread.interrupt();
        queue.clear();
        queue = null;
    }
}

/**
 * Strings over 80 characters become their first 78 plus "...", so a 100-character string shows as
 * 81 characters.
 */
private String trunc(String str) {
    if (str.length() > 80) {
        return str.substring(0,78)+"...";
    }
    return str;
}

public boolean hasErrors() {
    return !errors.isEmpty();
}

/**
 * Removes and returns the oldest message, or null when there is none.
 */
public String getError() {
    if (errors.isEmpty()) {
        return null;
    }
    return errors.remove(0);
}

public void logErrors() {
    while (!errors.isEmpty()) {
        String error = errors.remove(0);
        logger.warning(error);
    }
}

/**
 * SAX callback handler. It parses entirely within its constructor on the calling thread,
 * translates each event into a queue object and always queues QClose last from the finally block.
 */
private static class XMLHandler extends DefaultHandler {
    SAXParserFactory saxparserfactory;
    SAXParser saxparser;
    Locator locator = null;
    String pending = "";
    String filename;
    ArrayBlockingQueue<QueueObject> queue;
    
    public XMLHandler(ArrayBlockingQueue<QueueObject> queue,InputStream input,String filename) {
        this.queue = queue;
        this.filename = filename;
        try {
            saxparserfactory = SAXParserFactory.newInstance();
            // Do not resolve external entities
            saxparserfactory.setFeature("http://xml.org/sax/features/external-general-entities",false);
            saxparserfactory.setFeature("http://xml.org/sax/features/external-parameter-entities",false);
            saxparser = saxparserfactory.newSAXParser();
            saxparser.parse(input,this);
        } catch (ParserConfigurationException e) {
            output(new QError(loc()+"Fatal parser configuration error: "+e));
        } catch (SAXException e) {
            output(new QError(loc()+"Fatal SAX Parsing error: "+e));
        } catch (Exception e) {
            output(new QError(loc()+"Unexpected "+e.getClass().getSimpleName()+": "+e.getMessage()));
        } finally {
            output(new QClose());
        }
    }
    
    /**
     * put blocks while the queue is full. An interrupt during the wait becomes the "Abort"
     * RuntimeException, which unwinds the parse.
     */
    private void output(QueueObject item) {
        try {
            queue.put(item);
        } catch (InterruptedException e) {
            abort();
        }
    }

    /**
     * Thread.interrupted clears the interrupt flag while testing it.
     */
    private void checkAbort() {
        if (Thread.interrupted()) {
            abort();
        }
    }

    private void abort() {
        throw new RuntimeException("Abort");
    }
    
    private String loc() {
        int line = locator==null?-1:locator.getLineNumber();
        if (line >= 0) {
            return filename+":"+line+": ";
        } else {
            return filename+":: ";
        }
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        this.locator = locator;
    }

    @Override
    public void startDocument() throws SAXException {
    }

    @Override
    public void endDocument() throws SAXException {
    }

    @Override
    public void characters(char[] chars,int start,int length) throws SAXException {
        checkAbort();
        String str = new String(chars,start,length);
        // Whitespace-only chunks are held and queued only together with following non-whitespace
        // data, so indentation between elements is never queued as data.
        if (str.trim().length() != 0) {
            output(new QData(pending+str,loc()));
            pending = "";
        } else {
            pending += str;
        }
    }

    @Override
    public void processingInstruction(String target,String data) throws SAXException {
        checkAbort();
        output(new QError(loc()+"Unexpected processing instruction"));
    }

    @Override
    public void skippedEntity(String name) throws SAXException {
        checkAbort();
        output(new QError(loc()+"Unexpected skipped entity"));
    }

    @Override
    public void warning(SAXParseException e) throws SAXException {
        checkAbort();
        output(new QError(loc()+"XML parser warning: "+e));
    }

    @Override
    public void error(SAXParseException e) throws SAXException {
        checkAbort();
        output(new QError(loc()+"XML parser error: "+e));
    }

    @Override
    public void startElement(String uri,String localName,String qname,Attributes a) throws SAXException {
        checkAbort();
        // An empty qname means only namespace-local names were supplied; the exception ends the
        // parse and the constructor's catch blocks record it as an error.
        if (qname.length() == 0) {
            throw new RuntimeException("Can't handle namespace URIs");
        }
        // Whitespace held from before the tag is discarded, so indentation is never queued as
        // text.
        pending = "";
        output(new QTag(qname,loc()));

        // Attributes are queued directly after their tag, which is the order getTag relies on when
        // collecting them.
        int len = a.getLength();
        for (int i=0;i<len;i++) {
            output(new QParam(a.getQName(i),a.getValue(i)));
        }
    }


    @Override
    public void endElement(String uri,String localName,String qname) throws SAXException {
        checkAbort();
        pending = "";
        output(new QEnd(loc()));
    }
    

}

/**
 * &amp; is replaced last, so "&amp;lt;" becomes "&lt;" rather than "<".
 */
public static String unquoteXML(String str) {
    str = str.replaceAll("&lt;","<");
    str = str.replaceAll("&gt;",">");
    str = str.replaceAll("&quot;","\"");
    str = str.replaceAll("&apos;","'");
    str = str.replaceAll("&amp;","&");
    return str;
}

}
