/*
 * Exposes a DOM node of an XML document as a DataNode. A name's values come from same-named
 * attributes and from the text of same-named children, and child elements act as child data nodes.
 * Reads scan the node's attributes and direct children on each call. Writes choose between an
 * attribute and repeated elements from the value count, the requested type and what already
 * exists. Edits keep pretty-printing by working out indentation from the node's depth and adding
 * or removing whitespace text around the elements they touch. The "$(default)" sentinel stands for
 * null in both directions, and XPath patterns are compiled once and cached.
 */
package com.briritix.util.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A DataNode implementation for XML. It supports Xpath queries to a XML Document.
 */
public class DataNodeXML extends DataNode {
    /*
        An element node could be represented as follows:
            <!-- comment -->
            <empty/>
            <empty/>
            <nonempty>with content</nonempty>
            <nonempty_with_child>
                <child>with content</child>
            </nonempty_with_child>
            <multi_elem>
                <child>1</child>
                <child>2</child>
            </multi_elem>
    */

    public static final String DEFAULT_VALUE = "$(default)";

    private Document document;
    private Node node;
    /**
     * The factory and the cache are static and shared by every instance; the cache maps pattern
     * text to its compiled expression and is never emptied.
     */
    private static XPathFactory xpfactory = XPathFactory.newInstance();
    private static HashMap<String, XPathExpression> xpcache = new HashMap<String, XPathExpression>();    

    /**
     * Constructor.
     * @param parent the data node provider that manages this object
     * @param document XML document
     * @param node the XML node of the document
     */
    DataNodeXML(DataNodeProvider parent, Document document, Node node) {
        // Both arguments are required: document creates new attributes, elements, comments and
        // text, while node is where all reads and writes happen.
        super(parent);
        if (document == null) {
            throw new NullPointerException("document cannot be null");
        }
        this.document = document;        

        if (node != null) {
            this.node = node;
        } else {
            throw new NullPointerException("node cannot be null");
        }
    }

    @Override
    public String getName() {
        return node.getNodeName();
    }

    @Override
    public void delete() {
        // Only the one whitespace-only text node directly before this node is removed with it,
        // taking its indentation along; the parent must exist.
        Node other = node.getParentNode();

        // remove indentation whitespaces
        Node ws = node.getPreviousSibling();
        if (ws != null) {
            if (ws.getNodeType() == Node.TEXT_NODE) {
                if (ws.getTextContent().trim().isEmpty()) {
                    other.removeChild(ws);
                }
            }
        }

        other.removeChild(node);
    }

    @Override
    public Set<String> getValuesNames() {
        Set<String> res = new HashSet<String>();
        
        // attributes
        NamedNodeMap attribs = node.getAttributes();
        if (attribs != null) {
            for(int i=0; i<attribs.getLength(); i++) {
                Node item = attribs.item(i);
                    res.add(item.getNodeName());
            }
        }
        
        // elements
        NodeList nodes = node.getChildNodes();
        for(int i = 0; i < nodes.getLength(); i++) {
            Node item = nodes.item(i);
            // A child element counts as a value name when it has at least one direct text child.
            // Whitespace counts too, so an indented element whose only content is child elements
            // is listed, while '<empty/>' is not.
            if (item.getNodeType() == Node.ELEMENT_NODE) {
                NodeList children = item.getChildNodes();
                for(int j=0; j<children.getLength(); j++) {
                    if (children.item(j).getNodeType() == Node.TEXT_NODE) {
                        // item is an element node
                        res.add(item.getNodeName());
                        break;
                    }
                }
            }
        }
        
        return res;
    }

    @Override
    public List<String> getValues(String name) {
        List<String> res = new ArrayList<String>();
        
        // attributes
        NamedNodeMap attribs = node.getAttributes();
        if (attribs != null) {
            for(int i=0; i<attribs.getLength(); i++) {
                Node item = attribs.item(i);
                if (equalNames(item.getNodeName(), name)) {
                    String value = item.getNodeValue();
                    if (value != null) {                        
                        // The sentinel reads back as null, the counterpart of updateElem writing
                        // it for a null value.
                        if (value.equals(DEFAULT_VALUE)) {
                            res.add(null);
                        } else {
                            res.add(value);
                        }
                    }
                }
            }
        }
        
        // elements
        NodeList nodes = node.getChildNodes();
        for(int i = 0; i < nodes.getLength(); i++) {
            Node item = nodes.item(i);
            String nodeName = item.getNodeName();
            // Any direct child whose name matches is read, not only elements. A match with no
            // children gives "", and each direct text child adds its text, so on '<multi_elem>'
            // with two '<child>' elements, getValues("child") gives ["1", "2"].
            if (equalNames(nodeName, name)) {
                NodeList children = item.getChildNodes();
                
                if(children.getLength() == 0) {
                    // empty element
                    res.add("");
                }
            
                for(int j=0; j<children.getLength(); j++) {
                    Node child = children.item(j);
                    if (child.getNodeType() == Node.TEXT_NODE) {
                        // child is a character data node
                        String value = child.getNodeValue();
                        if (value != null) {                        
                            if (value.equals(DEFAULT_VALUE)) {
                                res.add(null);
                            } else {
                                res.add(value);
                            }
                        }
                    }
                }
            }
        }

        return res;
    }

    @Override
    public void setValues(String name, Boolean type, String comment, Collection<String> vals) {
        // remove nulls
        List<String> values = new ArrayList<String>();
        // vals must not be null. Null entries are dropped, so a null reaches the tree only as the
        // sentinel, through updateElem's empty case.
        for(String v : vals) {
            if (v != null) {
                values.add(v);
            }
        }

        // type false forces an attribute, true forces elements, and null lets the value count
        // decide.
        boolean asAttr = (type != null && (!type));
        boolean asElem = (type != null && type);
        
        // preexisting data:
        NamedNodeMap attribs = node.getAttributes();
        Attr attr = null;
        for (int i = 0; attribs != null && i < attribs.getLength(); i++) {
            if (equalNames(attribs.item(i).getNodeName(), name)) {
                attr = (Attr) attribs.item(i);
            }
        }
        List<Element> elems = new ArrayList<Element>();
        NodeList nodes = node.getChildNodes();
        for(int i = 0; i < nodes.getLength(); i++) {
            Node item = nodes.item(i);
            if (item.getNodeType() == Node.ELEMENT_NODE) {
                if (equalNames(item.getNodeName(), name)) {
                    elems.add((Element) item);
                }
            }
        }
        
        // Nothing exists under this name yet: with type null, one value becomes an attribute,
        // several become elements, and zero creates nothing.
        if (attr == null && elems.isEmpty()) {
            // no attr or elem preexisting
            if (asAttr) {
                // force as attribute
                if (values.size() > 1) {
                    throw new RuntimeException("Attribute cannot have multiple values");
                }
                createAttr(name, attribs, values);
            } else if (asElem) {
                // force as element
                createElem(name, values, comment);
            } else {
                // create attribute if one value, create elements for multi values
                if (values.size() == 1) {
                    createAttr(name, attribs, values);
                } else if (values.size() > 1) {
                    createElem(name, values, comment);
                }
            }
        } else if (attr != null && elems.isEmpty()) {
            // existing attr and no elems
            if (asAttr && values.size() > 1) {
                throw new RuntimeException("Attribute cannot have multiple values");
            }
            // Any count other than one removes the attribute; several values become elements.
            if (values.size()==1) {
                // A single value overwrites the attribute even when type asks for an element.
                updateAttr(attr, values);
            } else {
                // delete attr
                delAttr(attribs, attr.getName());
                // With zero values the attribute is removed and createElem returns without adding
                // anything, so the name is gone.
                createElem(name, values, comment);
            }
        } else if (attr == null && !elems.isEmpty()) {
            // existing elems and no attr: update values
            updateElem(name, elems, values);
        } else {
            // existing attr and elems: remove attr and update elems
            delAttr(attribs, attr.getName());
            updateElem(name, elems, values);
        }
    }

    @Override
    public DataNode getParentNode() {        
        Node other = node.getParentNode();
        if (other != null) {
            // The parent is wrapped anew on each call; a node with no parent, such as the document
            // itself, gives null.
            return new DataNodeXML(provider, document, other);            
        } else {
            return null;
        }
    }

    @Override
    public List<DataNode> getChildNodes(String nodeName) {
        ArrayList<DataNode> res = new ArrayList<DataNode>();

        // search the tree down one level
        NodeList nodes = node.getChildNodes();
        for(int i = 0; i < nodes.getLength(); i++) {
            Node item = nodes.item(i);
            if (item.getNodeType() == Node.ELEMENT_NODE) {
                if ((nodeName == null)
                    || (equalNames(item.getNodeName(), nodeName))) {
                    // Only element children are returned; a null name matches every element.
                    res.add(new DataNodeXML(provider, document, item));
                }
            }
        }
        
        return res;
    }
    
    /**
     * Returns the list of child element nodes matching the specified name.
     * @param nodeName the name to filter with, null for any child
     * @param create automatically create a child with the specified name which content is initialized from attributes when available
     * @return list of nodes; empty when not found and create is false
     */
    private List<DataNode> getChildNodes(final String nodeName, boolean create) {     
        //if exists, return existing one
        List<DataNode> res = getChildNodes(nodeName);
        // Existing matches are returned as they are, possibly several; a child is created only
        // when none matches.
        if (res.size() > 0) {
            return res;
        }

        // else, create and return it if possible
        if (create) {
            res.add(createNode(nodeName));
        }
        return res;
    }

    @Override
    public DataNode createNode(String name) {

        // The new child goes on a fresh line one level deeper. Trailing whitespace is cleared
        // first, and a blank line is added when the node already has content.
        String s1 = indent(0);
        delLastWhiteChars();

        if (node.getFirstChild() != null) {
            appendText("\n");
        }
        appendText("\n" + s1);

        Element child = document.createElement(name);        
        node.appendChild(child);

        // convert attribute into element when necessary
        NamedNodeMap attribs = node.getAttributes();
        Node attr = null;
        if (attribs != null) {
            attr = attribs.getNamedItem(name);
        }
        // An attribute of the same name becomes the new element's text and is removed, so name="x"
        // followed by createNode("name") gives <name>x</name>.
        if (attr != null) {            
            String value = attr.getNodeValue();
            child.appendChild(document.createTextNode(value));
            attribs.removeNamedItem(name);
        }

        return new DataNodeXML(provider, document, child);
    }

    @Override
    public DataNode getChildNode(String nodeName, boolean create) throws DataMultipleValueException {
        List<DataNode> values = getChildNodes(nodeName, create);
        if (values.isEmpty()) {
            return null;
        } else if (values.size() > 1) {
            // Two or more same-named children are an error, since one node is expected.
            throw new DataMultipleValueException("Multiple \"" + nodeName + "\" children found");
        } else {
            return (DataNodeXML) values.get(0);
        }
    }

    @Override
    public List<DataNode> getChildNodesByPattern(final String pattern) throws DataBadArgumentException {
        List<DataNode> res = new ArrayList<DataNode>();

        Object expr;
        try {
            // Compile and evaluation errors alike become DataBadArgumentException. The pattern is
            // evaluated with this node as context, and every node it selects is wrapped, including
            // attribute or text nodes.
            XPathExpression x = xpcache.get(pattern);
            if (x == null) {
                x = xpfactory.newXPath().compile(pattern);
                xpcache.put(pattern, x);
            }
            expr = x.evaluate(node, XPathConstants.NODESET);
        } catch (XPathExpressionException ex) {
            throw new DataBadArgumentException("Bad pattern", ex);
        }

        NodeList nodes = (NodeList) expr;
        for(int i = 0; i < nodes.getLength(); i++) {
            res.add(new DataNodeXML(provider, document, nodes.item(i)));
        }

        return res;
    }

    private void createAttr(String name, NamedNodeMap attribs, List<String> values) {
        // An empty list writes an empty attribute value.
        String value = values.isEmpty() ? "" : values.get(0);
        Attr a = document.createAttribute(name);

        // add
        if (attribs == null) {
            node.appendChild(a);
        } else {
            attribs.setNamedItem(a);
        }
        a.setValue(value);
    }
    
    private void createElem(String name, Collection<String> values, String comment) {
        /* Create comment and elems if there are values.
            <parent>
                <!--comment-->
                <elem>1</elem>
                <elem>2</elem>
            </parent>
        */

        if (values.isEmpty()) {
            return;
        }

        String s1 = indent(0);
        delLastWhiteChars();

        if (this.node.getFirstChild() != null) {
            appendText("\n");
        }
        if (comment != null && !comment.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            // Each comment line is trimmed, and later lines are joined with a newline plus the
            // current indent; empty lines are dropped. The text is padded with one space on each
            // side inside the comment.
            String[] lines = comment.split("\n");
            for (String line : lines) {
                line = line.trim();
                if (builder.length() > 0 && !line.isEmpty()) {
                    builder.append("\n").append(s1);
                }
                builder.append(line);
            }
            appendText("\n" + s1);
            Comment c = document.createComment(" " + builder.toString() + " ");
            node.appendChild(c);
        }

        // One newline and indent go before the first element; the elements follow one another with
        // no whitespace between them, and a newline at the parent's indentation comes before the
        // closing tag.
        appendText("\n" + s1);
        for(String v : values) {
            Element e = document.createElement(name);
            e.appendChild(document.createTextNode(v));
            node.appendChild(e);
        }
        appendText("\n" + indent(-1));
    }

    private void updateAttr(Attr attr, List<String> values) {
        // replace
        attr.setValue(values.isEmpty() ? "" : values.get(0));
    }

    private void updateElem(String name, List<Element> elems, List<String> values) {

        // An empty value list keeps one element holding the sentinel, so the name still exists and
        // reads back as null.
        if (values.isEmpty()) {
            values.add(null);
        }
        
        // set text for existing elements
        final int n1 = Math.min(elems.size(), values.size());
        // Example: three elements and values [a] set the first to a and remove the other two; one
        // element and [a, b, c] set it to a and append b and c.
        for(int i = 0; i < n1; i++) {
            Element e = elems.get(i);
            String value = values.get(i);
            e.setTextContent((value != null) ? value : DEFAULT_VALUE);
        }

        // delete excessive elements
        for(int i = n1; i < elems.size(); i++) {
            // All whitespace-only text nodes directly before a removed element are deleted too,
            // walking backwards until another kind of node is met.
            Element e = elems.get(i);

            // remove indentation whitespaces            
            for (Node ws = e.getPreviousSibling(); ws!=null;) {
                if (ws.getNodeType() == Node.TEXT_NODE) {
                    if (ws.getTextContent().trim().isEmpty()) {
                        Node next = ws.getPreviousSibling();
                        node.removeChild(ws);
                        ws = next;
                        continue;
                    }
                } 
                break;
            }
            node.removeChild(e);
        }

        // add extra elements
        for(int i = n1; i < values.size(); i++) {
            // Appended elements get no indentation text. values holds no null here: setValues
            // dropped nulls, and the null added for an empty list sits at index 0, which n1 always
            // covers because elems is never empty.
            String value = values.get(i);
            Element e = document.createElement(name);
            e.appendChild(document.createTextNode(value));
            node.appendChild(e);
        }
    }

    private void delAttr(NamedNodeMap attribs, String name) {
        attribs.removeNamedItem(name);
    }

    /**
     * Counts the node and each ancestor up to the document, minus one, plus v. The document has
     * depth 0 and the root element depth 1, so indent(0) on the root element is four spaces, and
     * indent(-1) is the indentation of the node's own tag line.
     */
    private String indent(int v) {
        v--;
        for(Node p = this.node; p != null; p = p.getParentNode()) {
            v++;
        }
        StringBuilder s1 = new StringBuilder();
        for(int i = 0; i < v; i++) {
            s1.append("    ");
        }
        return s1.toString();
    }

    private void delLastWhiteChars() throws DOMException {
        // Only the last child is checked; one trailing whitespace-only text node is removed so the
        // caller can add its own line break and indentation.
        Node n = node.getLastChild();

        if (n != null) {
            if (n.getNodeType() == Node.TEXT_NODE) {
                String s = n.getTextContent();
                if (s != null && s.trim().isEmpty()) {
                    node.removeChild(n);
                }
            }
        }
    }

    private void appendText(String s) {
        if (s == null) {
            throw new NullPointerException("s cannot be null");
        }

        // DOM does not allow text children on a Document, so indentation is skipped at document
        // level.
        if (node.getNodeType() == Node.DOCUMENT_NODE) {
            // do not append text to document node
            return;
        }

        Node text = document.createTextNode(s);
        node.appendChild(text);
    }
    
    /**
     * Accessor to the contained Node's text value.
     * @return list holding the text content of the contained node
     */
    public List<String> getTextValue() {
    	// The single element is the text of the node and all its descendants, concatenated.
    	List<String> values = new ArrayList<String>();
        values.add(node.getTextContent());
    	return values;
    }
    
    /**
     * Accessor to the contained Node's text value.
     * @param value the new text content of the contained node
     */
    public void setTextValue(final String value) {
        // For an element, all children are replaced by the given text.
        node.setTextContent(value);
    }
}
