/*
 * Builds a DataNodeINI tree from INI-style text and writes a tree back out as flat lines. The text
 * comes either from a file read line by line or from in-memory strings split on newlines. loadFile
 * or loadData resets the source and calls update, which starts a fresh root and feeds each line to
 * parseLine. parseLine carries the current section and any pending continued value from one call
 * to the next, and passes each complete item to add. add splits the item at its first '=' or '+',
 * walks or creates the nodes of the dotted path, then sets or appends the value. For files, the
 * stored modification time lets update parse again only after the file changes.
 */
package com.briritix.util.data;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

public class DataNodeINIProvider implements DataNodeProvider {
    /*
        Grammar:
            <ini_files> ::= <section>{0,}
            <section> ::= <section_name> '\n' <entry>{0,}
            <section_name> ::= '[' .* ']'
            <entry> ::= <item>{1,}
            <item> ::= <name> ('+' | '=') <value> ['\n']
            <name> ::= .+
            <value> ::= .* | <multi-line_value>
            <multi-line_value> ::= [^\n] '/\n'
     */

    static public final String DEFAULT_SEPARATOR = ".";
    static public final String DEFAULT_ADD = "+";
    static public final String DEFAULT_SET = "=";

    private final String sectionSeparator = DEFAULT_SEPARATOR;
    private final String valueSet = DEFAULT_SET;
    private final String valueAdd = DEFAULT_ADD;

    // non-null when loaded from strings, null when loaded from file
    private Collection<String> strings = null;

    // non-null when loaded from file, null when loaded from strings
    private File file = null;
    /**
     * Set from the file just before it is read, so any later write makes isModified true; it stays
     * 0 for string data.
     */
    private long lastModified = 0;

    private DataNodeINI root = null;

    // current section
    private String section = "";

    // current item value (for multiline)
    private String item = "";

    @Override
    public String getName() {
        return file==null ? null : file.getName();
    }

    @Override
    public boolean isInitialized() {
        return root != null;
    }

    @Override
    public boolean isModified() {
        if (file == null) {
            return false;
        } else {
            return file.lastModified() > lastModified;
        }
    }

    @Override
    public long lastModified() {
        return lastModified;
    }

    @Override
    public DataNode getRootNode() {
        return root;
    }

    @Override
    public void update() throws DataAccessException, DataBadFormatException {
        // String data is never reported as modified, so it is parsed once per loadData; a file is
        // parsed again whenever its timestamp moves past the stored one.
        if (!isInitialized() || isModified()) {

            // Each parse builds a new tree, so a changed file is not added onto the one already read.
            root = new DataNodeINI(this, null);
            // section and item are parser state carried between lines, so both must be cleared
            // before the first line of a new pass.
            section = "";
            item = "";

            if (file != null) {
                updateFile();
            } else {
                updateData();
            }
        }
    }

    private void updateFile() throws DataAccessException, DataBadFormatException {
        if (file == null) {
            return;
        }

        // The timestamp is taken before reading, so an edit made while the file is being read
        // still counts as a later change.
        lastModified = file.lastModified();
        // open
        try {
            BufferedReader in = new BufferedReader(new FileReader(file));
            try {
                String line;
                while((line = in.readLine()) != null) {
                    parseLine(line);
                }
            } finally {
                // The finally closes the reader even when parseLine throws a format error partway
                // through the file.
                in.close();
            }
        } catch (IOException ex) {
            // Failures to open or read, including a file removed since loadFile checked it,
            // surface as DataAccessException.
            throw new DataAccessException(ex);
        }
    }

    private void updateData() throws DataAccessException, DataBadFormatException {
        if (strings == null) {
            return;
        }

        // read linearly
        for(String s : strings) {
            // Each string may hold several lines; a '\r' left by CRLF line ends is removed later
            // by trim in parseLine.
            String[] lines = s.split("\n");
            for (String line : lines) {
                parseLine(line);
            }
        }
    }

    /**
     * The path must name a readable regular file before anything is parsed; lastModified 0 and a
     * null root make update parse whatever the timestamp says.
     */
    public void loadFile(final String path) throws DataAccessException, DataBadFormatException {
        strings = null;

        file = new File(path);
        if (!file.isFile()) {
            throw new DataAccessException(path + " is not a file");
        }
        if (!file.canRead()) {
            throw new DataAccessException("Cannot read " + path);
        }

        lastModified = 0;
        root = null;

        update();
    }

    public void loadData(Collection<String> strings) throws DataAccessException, DataBadFormatException {
        this.strings = strings;

        file = null;
        lastModified = 0;
        root = null;

        update();
    }

    /**
     * A null array loads one empty string, which parses to an empty tree.
     */
    public void loadData(String ... strings) throws DataAccessException, DataBadFormatException {
        if (strings != null) {
            loadData(Arrays.asList(strings));
        } else {
            loadData("");
        }
    }

    private void parseLine(String line) throws DataAccessException, DataBadFormatException {
        // Lines are trimmed, so indentation and '\r' vanish; blank lines and '#' lines are skipped
        // even in the middle of a continued value.
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) {
            return;
        }
        if (line.startsWith("[")) {
            if (line.endsWith("]")) {
                // The section name is the trimmed text between the brackets; a dotted name such as
                // '[db.pool]' puts later items two levels deep.
                section = line.substring(1, line.length()-1).trim();
            } else {
                throw new DataBadFormatException("']' expected");
            }
        } else {
            // A trailing '/' marks continuation: the text before the slash is kept in item and
            // joined directly, with no space, to the next line, so 'k=ab/' then 'cd' gives
            // 'k=abcd'.
            if (line.endsWith("/")) {
                item += line.substring(0, line.length()-1);
            } else {
                item += line;
                try {
                    // process the item
                    add(section, item);
                } catch (DataBadArgumentException e) {
                    // Bad arguments rejected by the node are reported as a format error of the
                    // input.
                    throw new DataBadFormatException(e);
                }
                // reset multiline item
                item = "";
            }
        }
    }

    private void add(String sect, String item) throws DataAccessException, DataBadArgumentException {
        // Both separators are searched and the earlier one wins, so in 'a+b=c' the '+' at index 1
        // splits it into name 'a' and appended value 'b=c'.
        int separatorSet = item.indexOf(valueSet);
        int separatorAdd = item.indexOf(valueAdd);
        // A line with neither separator is printed to standard output and dropped; the parse goes
        // on.
        if ((separatorSet == -1) && (separatorAdd == -1)) {
            // cannot parse any node
            System.out.println("Ignored node: " + item);
            return;
        }

        int separatorIndex;
        if (separatorAdd == (-1)) {
            separatorIndex = separatorSet;
        } else if (separatorSet== (-1)) {
            separatorIndex = separatorAdd;
        } else {
            separatorIndex = Math.min(separatorSet, separatorAdd);
        }

        String path = "";
        if (!sect.isEmpty()) {
            path += sect + sectionSeparator;
        }
        // Example: in section 'db', item 'pool.size = 5' gives path 'db.pool.size '; createSection
        // walks 'db' then 'pool', and the trimmed text after the last '.' is the name 'size'.
        path += item.substring(0, separatorIndex);

        String name;
        DataNodeINI node = createSection(path);
        name = path.substring(path.lastIndexOf(sectionSeparator) + 1).trim();

        // '=' replaces the name's values with one value, while '+' reads the current list and
        // appends, so 'k=1' followed by 'k+2' gives [1, 2].
        if (separatorIndex == separatorSet) {
            String value = item.substring(separatorSet + valueSet.length()).trim();
            node.setValues(name, (Boolean) false, null, value);
        } else {
            String value = item.substring(separatorAdd + valueAdd.length()).trim();
            List<String> values = node.getValues(name);
            values.add(value);
            node.setValues(name, (Boolean) false, null, values);
        }
    }

    private DataNodeINI createSection(String path) {
        if (root == null) {
            root = new DataNodeINI(this, null);
        }

        // Pattern.quote is needed because split takes a regex, in which '.' matches any character.
        // Every component except the last is a child node, created when missing; empty components,
        // as from '..' or a leading dot, are skipped.
        String[] nodeNames = path.split(Pattern.quote(sectionSeparator));
        DataNode node = root;
        for (int i = 0; i < nodeNames.length - 1; i++) {
            String nodeName = nodeNames[i].trim();
            if (!nodeName.isEmpty()) {
                try {
                    node = node.getChildNode(nodeName, true);
                } catch (DataAccessException ex) {
                    // The checked node exceptions are rethrown unchecked because this method
                    // declares none.
                    throw new RuntimeException(ex);
                } catch (DataBadArgumentException ex) {
                    throw new RuntimeException(ex);
                } catch (DataMultipleValueException ex) {
                    throw new RuntimeException(ex);
                }
            }
        }

        return (DataNodeINI) node;
    }

    public String getINI() {
        return getINI(root);
    }

    public String getINI(DataNode node) {
        StringBuilder res = new StringBuilder();
        getINI(res, "", node);
        return res.toString();
    }

    /**
     * Writes flat 'path.name=value' lines with no section headers. The first non-empty value of a
     * name uses '=' and later ones '+', so parsing the output again rebuilds the same lists. Null
     * and empty values are left out. Example: child 'db' whose host is [x, y] gives 'db.host=x'
     * then 'db.host+y'.
     */
    private void getINI(StringBuilder s, String name, DataNode node) {
        if (!name.isEmpty()) {
            name += sectionSeparator;
        }
        try {
            // values
            for (String nodeName: node.getValuesNames()) {
                List<String> values = node.getValues(nodeName);
                boolean first = true;
                for (String value : values) {
                    if (!(value == null || value.isEmpty())) {
                        // A newline goes before every line except the first in the buffer, so the
                        // text has no trailing newline.
                        if (s.length() > 0) {
                            s.append("\n");
                        }
                        s.append(name);
                        s.append(nodeName);
                        s.append(first ? valueSet : valueAdd);
                        s.append(value);
                        first = false;
                    }
                }
            }

            // children
            List<DataNode> children = node.getChildNodes(null);
            for (DataNode child: children) {
                // The child's path extends the dotted prefix; at the root the prefix is empty, so
                // the path is just the child's name.
                getINI(s, name + child.getName(), child);
            }
        } catch (DataAccessException ex) {
            throw new RuntimeException(ex);
        } catch (DataBadArgumentException ex) {
            throw new RuntimeException(ex);
        }
    }
}
