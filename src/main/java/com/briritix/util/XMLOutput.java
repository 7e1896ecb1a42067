/*
 * Writes indented UTF-8 XML through a streaming builder. A tag, its attributes and possibly one
 * text value are held in `work` until the next call decides how to write them: as a self-closing
 * tag, as an opening tag, or as a one-line element with inline text. Opening tags are pushed on a
 * stack and the indentation grows by indent_step; end() pops them. For example, tag("a"),
 * param("x","1"), data("hi") and end() write <a x="1">hi</a>.
 */
package com.briritix.util;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.regex.Pattern;

public class XMLOutput {
private static final Logger logger = Logger.getLogger();

private BufferedWriter out;
/**
 * Names of the open elements, innermost last, used to write closing tags.
 */
private LinkedList<String> stack;
private int indent;
private int indent_step;
/**
 * Layout [name, key, value, ..., text]. An odd size means a name with complete key/value pairs, so
 * data() can fill the text slot; an even non-zero size means text is already held.
 */
private ArrayList<String> work;

public XMLOutput(OutputStream os,int indent_step) throws IOException {
    this(os,indent_step,true);
}
    
public XMLOutput(OutputStream os,int indent_step,boolean standalone) throws IOException {
    stack = new LinkedList<String>();
    indent = 0;
    this.indent_step = indent_step;

    work = new ArrayList<String>();
    out = new BufferedWriter(new OutputStreamWriter(os,"UTF-8"));

    if (standalone) {
        out.write("<?xml version=\"" + "1.0" + "\" encoding=\""+"UTF-8"+"\" standalone=\""+"yes"+"\"?>");
        out.newLine();
    }
}


public void close() throws IOException {
    out.close();
}

public void tag(String tag) throws IOException {
    if (!work.isEmpty()) {
        outputTag(false);
    }
    work.add(tag);
}

public void param(String key,String val) throws IOException {
    if (work.isEmpty()) {
        throw logger.fatal("XMLOutput.param() used after an end() call");
    }
    work.add(key);
    work.add(val);
}

public void paramBool(String key,boolean val) throws IOException {
    param(key,""+val);
}

public void paramInt(String key,int val) throws IOException {
    param(key,""+val);
}

/**
 * Lowercased; XMLInput's getParamEnum matches values case-insensitively when reading them back.
 */
public void paramEnum(String key,Enum<?> val) throws IOException {
    param(key,val.toString().toLowerCase());
}

/**
 * Text is kept inline with a pending tag when the slot is free; otherwise the pending tag is
 * written as an opening tag and the text follows without indentation.
 */
public void data(String data) throws IOException {
    int pos = work.size();
    if ((pos%2) == 1) {
        work.add(data);
        return;
    }
    if (pos > 0) {
        outputTag(false);
    }
    outputData(data);
}
/**
 * A pending tag is written complete, as <a/> or <a>text</a>; otherwise the innermost open element
 * is closed.
 */
public void end() throws IOException {
    if (!work.isEmpty()) {
        outputTag(true);
    } else {
        outputCloseTag();
    }
}
public void comment(String comment) throws IOException {
    String lines[];
    if (!work.isEmpty()) {
        outputTag(false);
    }
    
    // "--" may not appear inside an XML comment, so a run of dashes such as "a---b" becomes
    // "a-:-b".
    comment = comment.replaceAll("--+","-:-");
    lines = comment.split("\n");
    for (int i=0;i<lines.length;i++) {
        indent();
        // Continuation lines get five spaces to line up with the text after "<!-- ".
        out.write((i==0?"<!-- ":"     ")+lines[i]);
        if (i == lines.length-1) {
            out.write(" -->");
        }
        out.newLine();
    }
}


/**
 * Writes each line unescaped at the current indentation.
 */
public void writeXML(String xml) throws IOException {
    String lines[];
    
    if (!work.isEmpty()) {
        outputTag(false);
    }
    
    lines = xml.split("\n");
    for (int i=0;i<lines.length;i++) {
        indent();
        out.write(lines[i]);
        out.newLine();
    }
}

private void indent() throws IOException {
    for(int i=0; i<indent; i++ ) {
        out.write(' ');
    }
}


/** Either output a full tag following by data or a single opening or closing tag **/

private void outputTag(boolean end) throws IOException {
    indent();
    
    int pos = 0;
    int size = work.size();
    
    String tag = work.get(pos++);
    out.write("<"+tag);
    
    // Consumes key/value pairs while at least two items remain; a single leftover item is the
    // text.
    while (pos <= size-2) {
        out.write(" "+work.get(pos++));

        String str = work.get(pos++);
        out.write("=\""+quoteXML(str)+"\"");
    }
    
    if (pos == size) {
        if (end) {
            out.write("/>");
            out.newLine();
        } else {
            out.write(">");
            out.newLine();
            indent += indent_step;
            stack.addLast(tag);
        }
        work.clear();
        return;
    }
    
    String data = work.get(pos++);
    // Text that contains a newline, or any text when the element stays open, goes on its own lines
    // inside an opening tag, and the closing tag follows at once if end is true.
    if (!end || (-1 != data.indexOf('\n'))) {
        // Multi-line include open/close
        out.write(">");
        out.newLine();
        indent += indent_step;
        stack.addLast(tag);
        work.clear();
        outputData(data);
        if (end) {
            outputCloseTag();
        }
        return;
    }
    out.write(">"+quoteXML(data)+"</"+tag+">");
    out.newLine();
    work.clear();
}

private void outputCloseTag() throws IOException {
    String tag = stack.removeLast();
    indent -= indent_step;
    indent();
    out.write("</"+tag+">");
    out.newLine();
}

/**
 * Escapes the text and writes it without indentation. "a\nb" is written as "a\n" and then "b" plus
 * a line separator, and an empty string writes nothing.
 */
private void outputData(String data) throws IOException {
    String str = quoteXML(data);
    
    // Process the string in lines; a trailing newline is not followed
    // by an extra empty line.
    
    int len = str.length();
    for (int pos = 0;pos < len;) {
        int eol = str.indexOf('\n',pos);
        if (eol == -1) {
            out.write(str.substring(pos));
            out.newLine();
            return;
        }
        out.write(str.substring(pos,eol+1));
        pos = eol + 1;
    }
}


static private final Pattern patt_amp = Pattern.compile(
                "[&]");
static private final Pattern patt_lt = Pattern.compile(
                "[<]");
static private final Pattern patt_gt = Pattern.compile(
                "[>]");
static private final Pattern patt_quot = Pattern.compile(
                "[\"]");
static private final Pattern patt_apos = Pattern.compile(
                "[']");

public static String quoteXML(String str) {
    // & must be replaced first, or the later entities would be escaped a second time. "<" becomes
    // "&lt;", not "&amp;lt;".
    str = patt_amp.matcher(str).replaceAll("&amp;");
    str = patt_lt.matcher(str).replaceAll("&lt;");
    str = patt_gt.matcher(str).replaceAll("&gt;");
    str = patt_quot.matcher(str).replaceAll("&quot;");
    str = patt_apos.matcher(str).replaceAll("&apos;");
    return str;
}

}
