package com.briritix.util.data;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Holds one DOM document read from either a file or a string. Only one source is active at a time:
 * load() clears the string and set() clears the file. lastModified stores the file timestamp of
 * the last read, or for a string any non-zero marker meaning it has been parsed.
 */
public class DataNodeXMLProvider implements DataNodeProvider {

	private File fileSource = null;
	private String stringSource = null;
	private long lastModified = 0;
	private Document document = null;
	
	public DataNodeXMLProvider() {
	}

	/**
	 * Loads from source (string or file), if source not empty.
	 * 
	 * @throws DataAccessException
	 *             If file cannot be read
	 * @throws DataBadFormatException
	 *             If source cannot be parsed
	 * @see DataAccessException
	 * @see DataBadFormatException
	 */
	@Override
	public void update() throws DataAccessException, DataBadFormatException {
		InputStream stream = null;

		// A missing or zero-length file leaves the current document in place, or an empty one if
		// none was ever loaded.
		if (fileSource != null) {
			// If source exists and is not empty and is NOT same as exists in
			// memory, than get from file.
			if (fileSource.exists() && (fileSource.length() > 0)
					&& (fileSource.lastModified() != lastModified)) {
				// The timestamp is recorded before the read check and the parse. If either fails,
				// later update() calls skip this file until its timestamp changes again.
				lastModified = fileSource.lastModified();

				// Check if we can access requested file
				if (!fileSource.canRead()) {
					throw new DataAccessException("Cannot access "
							+ fileSource.getAbsolutePath());
				}
				try {
					stream = new FileInputStream(fileSource);
				} catch (FileNotFoundException e) {
					// exists() was checked just above, so this is reached only if the file
					// disappears in between; it is rethrown unchecked.
					throw new RuntimeException(e);
				}
			}
		} else if (stringSource != null) {
			// If string has not been loaded yet, than get from string.
			if (lastModified == 0) {
				// Any non-zero value marks the string as parsed, so later update() calls do not
				// parse it again until set() resets the marker.
				lastModified = System.currentTimeMillis();
				// getBytes() encodes with UTF-8.
				stream = new ByteArrayInputStream(stringSource.getBytes(StandardCharsets.UTF_8));
			}
		}

		if (stream != null) {
			try {
				document = loadDocument(stream);
			} finally {
				try {
					stream.close();
				} catch (IOException e) {
					// Nothing useful can be done if closing fails.
				}
			}
		}

		// The document is never null after update(), so getRootNode() after update() always has a
		// document to wrap.
		if (document == null) {
			document = createDocument();
		}
	}

	/**
	 * Loads XML document from file.
	 * <p>
	 * Loads XML document from requested file. Clears internal cache.
	 * 
	 * @param fileName
	 *            Requested XML document located in file with fileName
	 * @return Root node of XML document
	 * @throws DataBadFormatException
	 * @throws DataAccessException
	 */
	public DataNode load(String fileName) throws DataAccessException,
			DataBadFormatException {
		// Resetting the timestamp forces update() to re-read the file even when it has not changed
		// since the last load.
		lastModified = 0;
		if (fileName == null) {
			throw new NullPointerException("fileName cannot be null");
		}
		fileSource = new File(fileName);
		stringSource = null;
		update();
		return getRootNode();
	}

	/**
	 * Sets XML document from string.
	 * <p>
	 * Sets data to be used from string. Note that memory consumption would be
	 * doubled as xmlData and parsed document both will be in memory. To be used
	 * reasonably on small xml. Clears internal cache.
	 * 
	 * @param stringSource
	 *            String to be used as XML document.
	 */
	public DataNode set(String stringSource) throws DataAccessException,
			DataBadFormatException {
		lastModified = 0;
		fileSource = null;
		if (stringSource == null) {
			throw new NullPointerException("xmlData cannot be null");
		}
		this.stringSource = stringSource;
		update();
		return getRootNode();
	}

	/**
	 * Returns data node with document root node. Data node returned allows
	 * navigating through the data stored in the root node.
	 * 
	 * @return Root node.
	 */
	@Override
	public DataNode getRootNode() {
		return new DataNodeXML(this, document, document);
	}

	/**
	 * Loads XML document from requested source.
	 * 
	 * @param source
	 *            Stream to load DOM from.
	 * @return Loaded document.
	 * @throws DataAccessException
	 *             When cannot read from stream.
	 * @throws DataBadFormatException
	 *             When cannot parse XML document.
	 * @see DataAccessException
	 * @see DataBadFormatException
	 */
	private Document loadDocument(InputStream source)
			throws DataAccessException, DataBadFormatException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		Document document = null;
		try {
			// Refuse external entities and external DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// setFeature throws ParserConfigurationException if the parser implementation does not
			// know a feature; that surfaces here as a RuntimeException.
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder parser = factory.newDocumentBuilder();
			document = parser.parse(source);
		} catch (IOException e) {
			throw new DataAccessException(e);
		} catch (ParserConfigurationException e) {
			throw new RuntimeException(e);
		} catch (SAXException e) {
			// Malformed XML becomes DataBadFormatException; read errors on the stream become
			// DataAccessException.
			throw new DataBadFormatException(e.getMessage(), e);
		}
		return document;
	}

	/**
	 * Creates new XML document to be used as root.
	 */
	private Document createDocument() {
		Document document = null;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			DocumentBuilder parser = factory.newDocumentBuilder();
			document = parser.newDocument();
			// Matches the STANDALONE output property set in save().
			document.setXmlStandalone(true);
		} catch (ParserConfigurationException e) {
			throw new RuntimeException(e);
		}
		return document;
	}

	/**
	 * Saves XML document to config file.
	 * <p>
	 * Saves XML document to config file. Does not clear internal cache.
	 */
	public void save() {
		TransformerFactory factory = TransformerFactory.newInstance();
		try {
			Transformer transformer = factory.newTransformer();

			transformer.setOutputProperty(OutputKeys.STANDALONE, "yes");
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");

			// The indenting serializer adds its own line breaks, so a copy without the
			// indentation text between elements is written: the file does not grow on each save.
			Document copy = (Document) this.document.cloneNode(true);
			copy.setXmlStandalone(this.document.getXmlStandalone());
			copy.normalize();
			NodeList ws = (NodeList) XPathFactory.newInstance().newXPath().evaluate(
					"//text()[normalize-space()='' and ../node()[not(self::text())]]", copy, XPathConstants.NODESET);
			for (int i = 0; i < ws.getLength(); i++) {
				ws.item(i).getParentNode().removeChild(ws.item(i));
			}
			// Writes to the file last given to load() or save(String). lastModified is not
			// updated, so isModified() reports true once the write changes the file's timestamp.
			StreamResult out = new StreamResult(this.fileSource);
			DOMSource in = new DOMSource(copy);
			transformer.transform(in, out);
		} catch (TransformerException | XPathExpressionException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Saves XML document to specified file.
	 * <p>
	 * Saves XML document to specified file. Sets default config file name to
	 * given one.
	 * 
	 * @param fileName
	 *            Name of the file to save document to.
	 */
	public void save(String fileName) {
		// The given file also becomes the source for later update(), isModified() and getName()
		// calls.
		this.fileSource = new File(fileName);
		save();
	}

	@Override
	public boolean isInitialized() {
		return document != null;
	}

	@Override
	public boolean isModified() {
		// Only a loaded, file-backed document can be modified. File.lastModified() returns 0 for a
		// missing file, so deleting the file also counts as a change.
		if (isInitialized() && fileSource != null) {
			return fileSource.lastModified() != lastModified;
		}
		return false;
	}

	@Override
	public long lastModified() {
		return lastModified;
	}

	public boolean exists() {
		return fileSource != null && fileSource.exists();
	}

	@Override
	public String getName() {
		try {
			// Canonical path resolution can fail with IOException, which is rethrown unchecked.
			return fileSource != null ? fileSource.getCanonicalPath()
					: "In-memory XML DOM";
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
