/*
 * Static helpers shared across the program, grouped loosely by concern: hex conversion and hex
 * dumps, file reading, writing, copying, zipping and unzipping, string tests and escaping,
 * exception report formatting, and startup checks that load the DSapi by reflection. Most methods
 * are independent, but several delegate to each other: readFileAsString feeds createString,
 * getFileCrc32 reads through readFileAsBytes, unZipFile validates each entry with zipEntryTarget,
 * and checkNonGUIConfig drives checkConfig and dsapiInitialisationError. Shared state is limited
 * to the static logger, the release feed URL fixed once in a static block, and executable paths
 * built at class load from Briritix directory lookups.
 */
package com.briritix.util;

import com.briritix.logging.BriritixJavaLib;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;
import java.util.Vector;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class BriritixUtil
{
    public static final String UTF_8 = "UTF-8";
    /**
     * Shared by createString, checkConfig and dsapiInitialisationError to turn checked exceptions
     * that cannot occur into unchecked ones through unexpected.
     */
    private static Logger logger = Logger.getLogger();
    /**
     * The executable name gets the ".exe" suffix only when Briritix.isWindows is set.
     */
    public static final String d3ExecStr = "briritix.dsa" + (Briritix.isWindows ? ".exe" : "");
    /**
     * Built once when the class loads, so the path reflects whatever Briritix.getSBinDir returned
     * at that moment.
     */
    public static final String d3ExecPathStr = Briritix.getSBinDir() + File.separator + d3ExecStr;
    public static final String dsaPidFile = "dsa.pid";
    public static final String dsaScript = "dsa";
    public static final String dsaScriptPath = Briritix.getSBinDir() + File.separator + dsaScript;
    
  /**
   * The Java platform must support UTF-8, so the catch branch only converts the checked exception
   * into the logger's unchecked one.
   */
  public static byte[] getUtf8Bytes(String text)
  {
    try
    {
      return text.getBytes("UTF-8");
    } catch (UnsupportedEncodingException e)
    {
      throw Logger.getLogger().unexpected(e);
    }
  }
  
  public static int countLines(String text)
  {
      // Counting starts at 1, so "" gives 1, "a\nb" gives 2 and "a\n" also gives 2. indexOf
      // returns -1 when no newline remains, and adding 1 makes that 0, which ends the loop.
      int result = 1;
      int idx = 0;
      while ((idx = text.indexOf("\n", idx) + 1) != 0)  result++;
      return result;
  }
  
    /**
     * Writes 16 bytes per row: a zero-padded 6-digit hex offset, the bytes as two-digit hex with
     * an extra space after each group of 8, then a text column. A null array yields a single
     * "(null)" row, and an empty array yields "".
     */
    public static String hexdump(byte[] bytes)
    {
        if (bytes == null) return "000000: (null)\n";
        ByteBuffer bb = ByteBuffer.wrap(bytes);
        StringBuilder sb = new StringBuilder();
        while (bb.hasRemaining()) {
            // Adding 0x20000000 forces toHexString to return 8 digits, so substring(2,8) is the
            // zero-padded offset. For example, position 16 gives "20000010", which becomes
            // "000010".
            sb.append(Integer.toHexString(bb.position() + 0x20000000).substring(2,8));
            sb.append(": ");
            // The mark is set at the start of the row so reset can rewind the buffer for the
            // second pass, which prints the same bytes as text.
            bb.mark();
            for(int i=0; i<16; i++) {
                if (!bb.hasRemaining()) {
                    // Three spaces stand in for a missing byte in a short final row, so the text
                    // column stays aligned.
                    sb.append("   ");
                } else {
                    // get() returns a signed byte, and the offset keeps the sum positive with 8
                    // hex digits whose last two are the byte's two's-complement value. For
                    // example, 0x41 gives "20000041", which becomes "41", and -1 gives "1fffffff",
                    // which becomes "ff".
                    sb.append(Integer.toHexString(bb.get() + 0x20000000).substring(6,8));
                    sb.append(" ");
                }
                if (i%8 == 7) sb.append(" ");
            }
            bb.reset();
            for(int i=0; i<16; i++) {
                if (!bb.hasRemaining()) {
                    sb.append(" ");
                } else {
                    int b = (int)(bb.get());
                    // Bytes 0x80 and above are negative as Java bytes, so they fall under b < 0x20
                    // and print as dots along with control characters.
                    if (b < 0x20 || b >= 0x7f) {
                        sb.append(".");
                    } else {
                        sb.append((char) b);
                    }
                }
                if (i==7) sb.append(" ");
            }
            sb.append("\n");
        }
        return sb.toString();
    }
    
    /**
     * Dumps the string's UTF-16 char values, not its encoded bytes, using the 8-per-row CharBuffer
     * format.
     */
    public static String hexdump(String str)
    {
        if (str == null) return "000000: (null)\n";
        return hexdump(CharBuffer.wrap(str));
    }
  
    public static String hexdump(char[] charData) 
    {
        if (charData == null) return "000000: (null)\n";
        return hexdump(CharBuffer.wrap(charData));
    }
    
    /**
     * Each pair of hex digits becomes one byte, so "0aff" gives {0x0a, (byte)0xff}. An odd-length
     * string throws StringIndexOutOfBoundsException at the last pair, and a non-hex digit throws
     * NumberFormatException.
     */
    public static byte[] hex2bin(String str) {
        final int len = str.length();
        byte[] bytes = new byte[len/2];
        for(int i=0, j=0; i<len; i=i+2, j++) {
            Integer ss = Integer.parseInt(str.substring(i,i+2),16);
            if (ss < 127) {
                bytes[j] = ss.byteValue();
            } else {
                // Values from 0x7f to 0xff are masked and cast to a negative byte. For example,
                // "ff" parses to 255 and becomes -1.
                bytes[j] = (byte)(ss & 0xFF);
            }    
        }
        return bytes;
    }
    
    /**
     * Produces two lowercase hex digits per byte with no separators, so an empty array gives "".
     */
    public static String bin2hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for(int i=0;i<data.length;i++) {
            Integer c;
            if (data[i] < 0) {
                // Masking maps a negative byte to 128..255, and adding 0x1000 forces four hex
                // digits so substring(2,4) is a zero-padded pair. For example, -1 gives 0x10ff, so
                // "10ff" becomes "ff"; 0x0a gives "100a", which becomes "0a".
                c = new Integer((data[i] & 0xFF) + 0x1000);
            } else {
                c = new Integer(data[i] + 0x1000);
            }
            sb.append(Integer.toHexString(c).substring(2,4));
        }
        return sb.toString();
    }
    
    /**
     * Writes 8 chars per row, each as four hex digits, followed by the chars themselves.
     */
    private static String hexdump(CharBuffer cb) {
        StringBuilder sb = new StringBuilder();
        while (cb.hasRemaining()) {
            sb.append(Integer.toHexString(cb.position() + 0x20000000).substring(2,8));
            sb.append(": ");
            cb.mark();
            for(int i=0; i<8; i++) {
                if (!cb.hasRemaining()) {
                    // Five spaces match the width of four hex digits plus a separator, so a short
                    // last row keeps the text column aligned.
                    sb.append("     ");
                } else {
                    // The low four of the eight hex digits hold the 16-bit char value. For
                    // example, 'A' gives "20000041", which becomes "0041".
                    sb.append(Integer.toHexString((int)(cb.get()) + 0x20000000).substring(4,8));
                    sb.append(" ");
                }
                // With 8 chars per row, this adds one extra space only after the last hex column,
                // before the text part.
                if (i%8 == 7) sb.append(" ");
            }
            cb.reset();
            for(int i=0; i<8; i++) {
                if (!cb.hasRemaining()) {
                    sb.append(" ");
                } else {
                    char c = cb.get();
                    // C0 and C1 control characters print as dots. Every other char, including
                    // non-ASCII letters, is copied into the text column as it is.
                    if ((c >= 0x0 && c < 0x20) || (c >= 0x7f && c < 0xa0)) {
                        sb.append(".");
                    } else {
                        sb.append(c);
                    }
                }
            }
            sb.append("\n");
        }
        return sb.toString();
    }
    
    /**
     * Returns a list of available releases as found on the release RSS
     *   feed
     * @return a Vector of BriritixReleaseInfo objects.  The vector is ordered 
     *   according to release version.
     */
    public static Vector<BriritixReleaseInfo> getBriritixReleaseInfo() 
    {
        // don't attempt who action if the RSS feed is no good
        if (briritixReleaseRSS == null) {
            // Every failure path in this method logs a warning and returns null instead of an
            // empty Vector, so callers must check for null.
            BriritixJavaLib.warning("No valid RSS URL available for release information");
            return null;
        }
        
        RSSReader rssReader = null;
        try {
            rssReader = new RSSReader(briritixReleaseRSS);
        } catch (IOException e) {            
            BriritixJavaLib.warning("Unable to connect to " + briritixReleaseRSS);
            return null;
        } catch (RSSReader.RSSException e) {
            BriritixJavaLib.warning("Unable to parse " + briritixReleaseRSS);
            return null;
        }
        
        Vector<RSSReader.Item> rssItems = rssReader.getItems();
        if (rssItems == null || rssItems.size() == 0) {
            BriritixJavaLib.warning("No release information available at " 
                    + briritixReleaseRSS);
            return null;
        }

        Vector<BriritixReleaseInfo> releaseInfo = new Vector<BriritixReleaseInfo>();
        for (RSSReader.Item item : rssItems) {
            String versionStr = item.title;
            Date releaseDate = item.pubDate;
            // Feed items without a title or publication date are skipped silently.
            if (releaseDate == null || versionStr == null) continue;
            // The prefix check ignores case, so "r5.2" is kept as it is, while "5.2" becomes
            // "R5.2" before Briritix.parseBuildVersion sees it.
            if (!versionStr.toUpperCase().startsWith("R")) {
                versionStr = "R" + versionStr;
            }
            BriritixReleaseInfo relInfo = new BriritixReleaseInfo();
            relInfo.releaseDate = item.pubDate;
            try {
                relInfo.intVersion = Briritix.parseBuildVersion(versionStr);
                relInfo.stringVersion = versionStr;
                releaseInfo.add(relInfo);
            } catch (NumberFormatException e) {
                BriritixJavaLib.warning("Unable to parse version string \"" + 
                        versionStr + "\"; " + e);
                continue;
            }
        }

        if (releaseInfo.isEmpty()) {
            BriritixJavaLib.warning("No valid versions found");
            return null;
        }

        // The sort is ascending by intVersion through compareTo. Collections.sort is stable, so
        // entries with the same version keep their feed order.
        Collections.sort(releaseInfo); 
        
        return releaseInfo;

    }

    /**
     * Ordering uses only intVersion. Two entries with the same version compare equal whatever
     * their dates or strings.
     */
    public static class BriritixReleaseInfo implements Comparable<BriritixReleaseInfo> {
        public int intVersion;
        public String stringVersion;
        public Date releaseDate;
        @Override
        public int compareTo(BriritixReleaseInfo o) {
            if (this.intVersion < o.intVersion) {
                return -1;
            } else if (this.intVersion > o.intVersion) {
                return 1;
            }            
            return 0;
        }
    }
    
    /**
     * Assigned only inside the static block. Because the URL constructor can throw, the value is
     * built in a local variable first, so the final field is set exactly once.
     */
    public final static URL briritixReleaseRSS;
    static {
        URL x = null;
        try {
            x = new URL("http://releases.vendor.example/releases/release.xml");
        } catch (MalformedURLException e) {
            //...if the URL check fails the url test will fail   
        }
        // If the URL cannot be built, the field stays null and getBriritixReleaseInfo returns null.
        briritixReleaseRSS = x;
    }
    
    /**
     * Return the source file as a string decoded as UTF-8.
     */
    
    public static String readFileAsString(String fileName) throws IOException 
    {
        // Chunks are kept in a list and decoded only once the whole file has been read.
        List<byte[]> list = new ArrayList<byte[]>(1000);
        BufferedInputStream reader = new BufferedInputStream(new FileInputStream(fileName));
        try {
            byte[] b = new byte[10*1024];
            for ( int len = 0; ( len = reader.read(b) ) != -1; )
            {
                // Each chunk gets its own right-sized copy, because the buffer b is reused by the
                // next read.
                byte [] entry = new byte[len];
                System.arraycopy(b, 0, entry, 0, len);
                list.add( entry );
            }
        }
        finally {
            // An exception from close is discarded, so only an error from reading reaches the
            // caller.
            try {reader.close();} catch (IOException x) {}
        }
        
        return createString(list);
    }

    /**
     * Join the chunks of bytes and decode them together as UTF-8, so a character split
     * across two chunks stays whole.
     */
    public static String createString(List<byte[]> chunks) {
        // An empty list gives "". Writing to a ByteArrayOutputStream does not throw, so only the
        // decoding step has a checked exception.
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for ( byte[] chunk : chunks ) {
            all.write(chunk, 0, chunk.length);
        }
        try {
            return all.toString("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw logger.unexpected(e);
        }
    }
    
    /**
     * FileOutputStream truncates an existing file. The finally block closes the stream even when
     * the write fails.
     */
    public static void writeToFile(String filePath, byte[] data) throws IOException 
    {
        FileOutputStream stream = new FileOutputStream(filePath);
        try {
            stream.write(data);
        } finally {
            stream.close();
        }
    }
    
    /**
     * The file is opened in append mode and created if missing. println adds the platform line
     * separator after the data, and FileWriter encodes with the platform default charset.
     */
    public static void appendToFile(String filePath, String data) throws IOException 
    {
        PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(filePath, true)));
        pw.println(data);   
        pw.close();
    }
    
    /**
     * Return the source file as a byte array
     */
    
    public static byte[] readFileAsBytes(String fileName) throws IOException 
    {
        FileInputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        try {
          inputStream = new FileInputStream(fileName);
          outputStream = new ByteArrayOutputStream();

          // Bytes are copied one at a time for as long as available() reports more than zero.
          while (inputStream.available() != 0) {
            outputStream.write(inputStream.read());
          }

          return outputStream.toByteArray();
        } finally {
          try { if (outputStream != null) outputStream.close(); } catch (IOException e) {}
          try { if (inputStream != null) inputStream.close(); } catch (IOException e) {}
        }
    }    

    /**
     * The whole file is loaded into memory before the checksum is computed. The result is the
     * unsigned 32-bit CRC held in a long.
     */
    public static long getFileCrc32(String fileName) throws IOException
    {
        CRC32 checksum = new CRC32();
        checksum.update(BriritixUtil.readFileAsBytes(fileName));
        return checksum.getValue();
    }
    
    public static boolean checkEqualsWhenNull(Object first, Object second)
    {
        // Two nulls count as equal, and a null never equals a non-null. Otherwise the first
        // argument's equals decides.
        return ( first == null ) ? second == null : first.equals(second);
    }
    
    /**
     * The action runs only for a non-null value.
     */
    public static <T> void performIfNotNull(T value, Consumer<? super T> action)
    {
        if ( value != null )
        {
            action.accept(value);
        }
    }
    
    /**
     * Only value is checked for null. arg is passed through unchanged, even when it is null.
     */
    public static <T, U> void performIfNotNull(T value, BiConsumer<? super T, ? super U> action, U arg)
    {
        if ( value != null )
        {
            action.accept(value, arg);
        }
    }
    
    /**
     * Returns whichever of the two values is larger; a null value loses to a non-null one.
     */
    public static Enum getLargerEnum(Enum first, Enum second)
    {
        if ( first == null )
            return second;
        if ( second == null )
            return first;
        // Enum.compareTo orders constants by ordinal, so the constant declared later wins. Passing
        // constants of two different enum types throws ClassCastException.
        return ( first.compareTo(second) > 0 ) ? first : second;
    }
    
    /**
     * With no strip prefix, each entry is named by the bare file name. The files must therefore
     * have distinct names and must not be directories, since ZipOutputStream rejects a duplicate
     * entry name and a directory cannot be opened as a FileInputStream.
     */
    public static void createZipFile(List<File> srcFiles, String outputfile) throws IOException 
    {
        createZipFileEx(srcFiles, outputfile, null);
    }
    
    /**
     *
     * @param strip is taken off the canonical path if specified. A
     * strip of "/tmp/x" turns a canonical path "/tmp/x/data.txt" into "/data.txt".
     */
    public static void createZipFileEx(List<File> srcFiles, String outputfile, String strip) throws IOException 
    {
        // One copy buffer is reused for every entry.
        byte[] buffer = new byte[1024];

        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(outputfile));
        try {

        for(int i=0 ; i<srcFiles.size() ; i++) 
        {
            FileInputStream in = null;
            String entryName;
            if ( strip != null )
            {
                //Write the uncanoicalised path if the path contains a symbolic link otherwise write the canonical path
                File f = srcFiles.get(i);
                // A symbolic link keeps its path as given, so the entry names the link's own
                // location rather than its resolved target.
                if ( Files.isSymbolicLink(f.toPath() ) ){
                    // String.replace removes every occurrence of strip anywhere in the path, not
                    // only a leading one.
                    entryName = f.getPath().replace(strip,"");
                }
                else {
                    entryName = f.getCanonicalPath().replace(strip,"");
                }

                // Only this branch handles directories. They become content-free entries whose
                // names end with the separator.
                if ( f.isDirectory() )
                {
                    entryName = entryName + File.separator;
                    out.putNextEntry(new ZipEntry(entryName));
                    out.closeEntry();
                    continue;
                }

                in = new FileInputStream(f);
            }
            else 
            {
                in = new FileInputStream(srcFiles.get(i));
                entryName =  srcFiles.get(i).getName();
            }

            try {
            out.putNextEntry(new ZipEntry(entryName));
            int len;
            while ((len = in.read(buffer)) > 0) 
            {
                out.write(buffer, 0, len);
            }
            out.closeEntry();
            } finally {
                // Each source stream is closed as soon as its entry is written.
                in.close();
            }
        }

        } finally {
            // The zip stream is closed even after a failure, which can leave a partially written
            // archive on disk.
            out.close();
        }
    }
    
    public static void unZipFile(File zipFile, String outputPath) throws IOException 
    {
        BufferedOutputStream dest = null;
        // Entries are extracted in archive order. A file entry needs its parent directory to exist
        // already, for example one created by an earlier directory entry, because only directory
        // entries call mkdirs.
        ZipFile file = new ZipFile(zipFile);
        try {
        Enumeration zipFileEntries = file.entries();
        
        while (zipFileEntries.hasMoreElements()) 
        {
            ZipEntry entry = (ZipEntry)zipFileEntries.nextElement();         

            // The target is checked before anything is written, so an entry such as "../x" fails
            // the whole extraction with an IOException.
            File target = zipEntryTarget(outputPath, entry);

            // An entry is treated as a directory only when its name ends with the platform
            // separator.
            if(entry.getName().endsWith(java.io.File.separator))
            {
                target.mkdirs();
            }
            else
            {
                InputStream is = file.getInputStream(entry);
                dest = null;
                try {
                dest = new BufferedOutputStream(new FileOutputStream(target));                

                byte[] transferBuffer = new byte[1024];
                int count;
                // read returns -1 at the end of the entry. A count of 0 writes nothing and the
                // loop continues.
                while ((count = is.read(transferBuffer)) >= 0) 
                {
                    dest.write(transferBuffer, 0, count);
                }          

                } finally {
                    // The nested finally closes the entry's input stream even when closing the
                    // output throws.
                    try {
                        if (dest != null) dest.close();
                    } finally {
                        is.close();
                    }
                }
            }
          }
        } finally {
            file.close();
        }
    }
    
    private static File zipEntryTarget(String outputPath, ZipEntry entry) throws IOException
    {
        // Both paths are made canonical, so ".." segments and links are resolved before the
        // comparison. For example, output "/out" with entry "../etc/x" resolves to "/etc/x", which
        // fails the check.
        String base = outputPath + java.io.File.separator;
        File target = new File(base + entry.getName());
        String basePath = new File(base).getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        // The trailing separator stops a sibling such as "/out2/x" from passing as inside "/out".
        // A target equal to the base itself is allowed.
        String prefix = basePath.endsWith(java.io.File.separator) ? basePath : basePath + java.io.File.separator;
        if ( !targetPath.equals(basePath) && !targetPath.startsWith(prefix) )
        {
            throw new IOException("Zip entry is outside the output directory: " + entry.getName());
        }
        return target;
    }
    
    /** 
     * copy sourcePath to destPath. IF deleteSource is true then delete sourcePath.
     * Waits until done before finishing.
     * @param sourcePath source path 
     * @param destPath target path
     * @param deleteSource delete source if true
     * @return boolean true if the source was deleted otherwise false
     * @throws IOException
     */
    public static boolean copyFile(String sourcePath, String destPath, boolean deleteSource) throws IOException
    {
        // The source size is read once. The destination is truncated and filled from offset 0.
        FileChannel in = new FileInputStream(sourcePath).getChannel();
        try {
            long offset = 0;
            long size = in.size();
            FileChannel out = new FileOutputStream(destPath).getChannel();
            try {
                do {
                  // transferFrom may move fewer bytes than requested, so the loop keeps going
                  // until offset reaches size. An empty source runs the loop once with a count of
                  // 0.
                  offset += out.transferFrom(in, offset, size - offset);  
                } while ( offset < size );
                // force(true) pushes both the content and the metadata to the storage device
                // before the method continues.
                out.force(true);
            } finally {
                out.close();
            }
        }
        finally {
            in.close();
        }
        
        // false means either that no deletion was requested or that the deletion failed.
        if ( ! deleteSource )
            return false;

        // We may be deleting a soft link, this is OK just delete the soft link not the target
        try {
            return new File(sourcePath).delete();
        } catch (SecurityException e) {
            // ignore
        }
        
        return false;
    }
    

    /**
     * Replaces each '*', '(', ')', backslash and NUL with a backslash and the character's two hex
     * digits: \2a, \28, \29, \5c and \00. For example, "a*b" becomes "a\2ab". A string without any
     * of these characters is returned unchanged.
     */
    public static String encSpclChar(String str)
    {
        if ((str.indexOf('*') == -1) && (str.indexOf('(') == -1) && (str.indexOf(')') == -1) && (str.indexOf('\\') == -1) && (str.indexOf('\0') == -1))
        {
            return str;
        }        
                
        StringBuilder strBuilder = new StringBuilder(str);
        // index walks the original string, while offset tracks how far the builder has grown. Each
        // replacement turns one char into three, so offset rises by 2 each time.
        int index = 0, offset = 0;
        while (index < str.length()) 
        {
            char ch = str.charAt(index);    
            char hexDec;
            if ((ch == '*') || (ch == '(') || (ch == ')') || (ch == '\\') || (ch == '\0')) 
            {
                switch (ch) 
                {
                    case '*' :
                        hexDec = '2';
                        strBuilder.replace(index+offset, 
                                           index+offset+1, "\\" + hexDec + "a");
                        break;
                    case '(' :
                        hexDec = '2';
                        strBuilder.replace(index+offset, 
                                           index+offset+1, "\\" + hexDec + "8");
                        break;
                    case ')' :
                        hexDec = '2';
                        strBuilder.replace(index+offset, 
                                           index+offset+1, "\\" + hexDec + "9");
                        break;
                    case '\\' :
                        hexDec = '5';
                        strBuilder.replace(index+offset, 
                                           index+offset+1, "\\" + hexDec + "c");
                        break;
                    case '\0' :
                        hexDec = '0';
                        strBuilder.replace(index+offset, 
                                           index+offset+1, "\\" + hexDec + "0");
                        break;
                }
                offset+=2;
            }
            index++;
        }
        return strBuilder.toString();

    }
    
    /** Take required chunks of the exception report to improve readability.
     * For each throwable in the cause chain only its class, message and top two stack
     * frames are reported. When an entry mentions com.briritix.util.Logger the report
     * restarts from that entry.
     */
    public static String compactExceptionReport(Throwable innerMost) {
        // Follows getCause starting from the given throwable, so the report lists the chain from
        // the outer exception to the inner ones. A null argument gives "".
        Throwable ex = innerMost;
        String smallReport = "";
        while (ex != null) {
            String nestedSignature = "\n[" + ex.getClass().getName() + "]";
            if ( ex.getMessage() != null )
            {
                nestedSignature += "\n    " + ex.getMessage();
            }
            StackTraceElement[] stack = ex.getStackTrace();
            if ( stack.length > 0 ) 
            {
                nestedSignature += "\n    " + stack[0];
            }
            if ( stack.length > 1 ) 
            {
                nestedSignature += "\n    " + stack[1];
            }    
            // The next throwable is fetched before the Logger check, so the continue below still
            // advances the loop. For a chain A, then B (which mentions Logger), then C, the report
            // holds B followed by C.
            ex = ex.getCause();
            if (nestedSignature.indexOf("com.briritix.util.Logger") >= 0)
            {
                // Replace the report so far with the latest Logger entry.
                smallReport = nestedSignature;
                continue;
            }
            
            smallReport += nestedSignature;
        }
        return smallReport;
    }
    
    public static String getStackTrace(Throwable aThrowable) {
        String ret = "";
        try
        {
            // Closing a ByteArrayOutputStream declares IOException, so the catch below is
            // required. In that case the throwable's message is used as the fallback.
            try ( final ByteArrayOutputStream baos = new ByteArrayOutputStream();
                  final PrintStream ps = new PrintStream(baos); )
            {
                 aThrowable.printStackTrace(ps);
                 // The trace is written with the platform default charset and decoded with the
                 // same one. A newline is placed before it.
                 ret += "\n" + baos.toString();
            }
        }
        catch (final IOException a)
        {
            ret = aThrowable.getMessage();
        }
        return ret;
    }
    
    public static String generateUniqueStringFromUUID()
    {
        // Returns a random UUID in its 36-character text form.
        return UUID.randomUUID().toString();
    }
    
    /**
     * Strips the directories and the last extension. For example, "/a/b.tar.gz" gives "b.tar", and
     * ".bashrc" gives "" because its dot is at index 0. An empty name, as for "", gives null.
     */
    public static String getFilename(String fullPath)
    {
        File file = new File(fullPath);
        String name = file.getName();
        if (name.length() == 0)
        {
            return null;
        }
        int extIndex = name.lastIndexOf('.');
        if(extIndex == -1)
            return name;
        return name.substring(0, extIndex);
    }
    
    public static String getDirectoryPath(String filePath)
    {
        // A bare name such as "x.txt" has no parent and yields null. Otherwise the parent is made
        // absolute against the working directory.
        File file = new File(filePath);
        File dir = file.getParentFile();
        if(dir != null)
           return dir.getAbsolutePath();
        return null;
    }
    
    /**
     * Deletes the file, or the directory together with everything below it.
     */
    public static void deleteDirectoryTree(File dir) throws IOException
    {
        // Works depth first: every child is removed before its directory. A null or missing path
        // is ignored. The first failed delete throws IOException and leaves the rest of the tree
        // in place.
        if ( dir == null )
            return;
        if ( !dir.exists() )
            return;
        if ( !dir.isDirectory() )
        {
            if ( !dir.delete() )
                throw new IOException("Could not delete file " + dir);
            return;
        }
        File[] children = dir.listFiles();
        for ( File child : children )
        {
            deleteDirectoryTree(child);
        }
        if ( !dir.delete() )
            throw new IOException("Could not delete directory " + dir);
    }
    
    public static boolean hasNonWhiteSpaceContents(String str)
    {
        // trim removes leading and trailing chars up to U+0020, so null, "" and "  " all give
        // false.
        return str != null && str.trim().length() != 0;
    }
    
    /**
     * Following Stream semantics, an empty argument list gives false here and true in
     * allHaveNonWhiteSpaceContents.
     */
    public static boolean anyHaveNonWhiteSpaceContents(String ...strs)
    {
        return Stream.of(strs).anyMatch(s -> hasNonWhiteSpaceContents(s));
    }
    
    public static boolean allHaveNonWhiteSpaceContents(String ...strs)
    {
        return Stream.of(strs).allMatch(s -> hasNonWhiteSpaceContents(s));
    }
    
    public static boolean isNotEmptyString(String str)
    {
        // Unlike hasNonWhiteSpaceContents, a string of only spaces counts as not empty here.
        return str != null && str.length() != 0;
    }
    
    /**
     *This function returns a String value by appending a digit with original filename if a file with same name
     * is already present at the given location
     */
    
    public static String generateUniqueFileName(String filename)
    {
        // The counter is appended directly with no separator. If "log.txt" exists, the next
        // candidates are "log.txt1", then "log.txt2".
        String tempstr = filename;
        int count = 1;
        while ( (new File(tempstr)).exists() )
        {
            tempstr = filename + count;
            count++;
        }
        return tempstr;
    }
    
    /**
     * Candidates take the form name, name_1, name_2 and so on, checked in the absolute parent
     * directory while ignoring any existing extension. The chosen name then gets "." plus
     * expectedExt. For example, "/tmp/report" with "csv", when "/tmp/report.txt" exists, gives
     * "/tmp/report_1.csv".
     */
    public static String generateUniqueFileName(String fileName, String expectedExt)
    {
        File parentdirFile = new File(fileName).getAbsoluteFile().getParentFile();
        String name = new File(fileName).getName();
        String nameOfTheFile = name;
        int count = 1;
        while ( checkFileExists(parentdirFile, nameOfTheFile)  )
        {
            nameOfTheFile = name + "_" + count;
            count++;
        }
        
        return new File(parentdirFile, nameOfTheFile + (expectedExt != null ? ("." + expectedExt) : "")).getAbsolutePath();
    }
    
    private static boolean checkFileExists(File parentDir, String nameOfTheFile)
    {
        // A parent that is missing or not a directory makes listFiles return null, which this
        // method reports as not existing.
        File[] files = parentDir.listFiles(new FileFilter() 
        {
            @Override
            public boolean accept(File dirFile) 
            {
                String fileName = dirFile.getName();
                // Match the name with an optional extension after it
                Pattern pattern = Pattern.compile("(" + Pattern.quote(nameOfTheFile) + ")+(\\.(\\w)+)?");
                Matcher matcher = pattern.matcher(fileName);
                return  matcher.matches();
            }
        });
        
        if( files != null && files.length > 0)
            return true;
        return false;
    }
    
    // Converts a number of seconds into a count of a coarser unit
    // (seconds, minutes, hours, days, weeks, months or years) that is
    // easier for a user to read.  The larger the input, the coarser the unit.
    public static String getFriendlyDeltaTime(long deltaSeconds) 
    {
        // Each unit is used below a threshold: under 120 seconds, under 120 minutes, under 48
        // hours, under 21 days, then under 8 weeks. Every division truncates. For example, 7200
        // seconds is 120 minutes, which fails that test and gives "2 hours".
        if (deltaSeconds < 120) return deltaSeconds + " seconds";

        long deltaMins = deltaSeconds / 60;
        if (deltaMins < 120) return deltaMins + " minutes";

        long deltaHours = deltaMins / 60;
        if (deltaHours < 48) return deltaHours + " hours";

        long deltaDays = deltaHours / 24;
        if (deltaDays < 21) return deltaDays + " days";

        long deltaWeeks = deltaDays / 7;
        if (deltaWeeks < 8) return deltaWeeks + " weeks";

        // Up to 365 days, months are days/30. Beyond that, each full year counts 12 months and the
        // leftover days add days/30. For example, 400 days gives 12 + 35/30 = 13, so "13 months",
        // while 730 days reaches 24 months and falls through to "2 years".
        long deltaMonths = deltaDays / 30;
        if (deltaDays > 365)
        {
            int extraDays = (int) (deltaDays % 365);
            deltaMonths = (deltaDays / 365) * 12;
            deltaMonths += extraDays / 30;
        }
        if (deltaMonths < 24) return deltaMonths + " months";

        long deltaYears = deltaDays / 365;
        return deltaYears + " years";
    }
    
    /* Check the input string for the character classes specified 'alphanumericString' will be tested for
    * whitespace value depending on the value of allowSpaces.
    */
    public static boolean isAlphaNumeric(String alphanumericString, boolean allowSpaces)
    {
        // null and "" are rejected here, even though the "*" pattern would match the empty string.
        // Only ASCII letters and digits pass, and allowSpaces permits the space character but not
        // tabs.
        if ( alphanumericString == null || alphanumericString.isEmpty() )
            return false;
        return alphanumericString.matches(allowSpaces ?  "[a-zA-Z0-9 ]*" :  "[a-zA-Z0-9]*");
    }
    
    /**
     * A test to determine whether the text complies with the character classes
     * permissible for a PrintableString defined by the ASN.1 standard X.680.
     * @param text
     * @return true if the text complies with PrintableString rules or false if not
     */
    public static boolean isPrintableString(String text)
    {
        if ( text == null  )
            return false;
        // Unlike isAlphaNumeric, the empty string passes.
        if ( text.isEmpty() )
            return true;

        // The class allows ASCII letters and digits, apostrophe, parentheses, space, plus, comma,
        // period, question mark, colon, slash, equals and hyphen. The hyphen is last, so it is a
        // literal character.
        String printableStringMatch = "[a-zA-Z0-9\'() +,.?:/= -]*";
        if ( text.matches(printableStringMatch) )
            return true;

        return false;
    }
    
    public static void logStartupWarning(String message)
    {
        // A null message is dropped without any output.
        if (message == null)
        {
            return ;
        }
        Logger logger = Logger.getLogger();
        if (logger.isUsingDefaultHandler())
        {
            // If no other handlers have been defined we send to stderr so the user can
            // see it.
            System.err.println(message);
        }
        else
        {
            logger.warning(message);
        }
    }
    
    /**
     * @param legacy_license_support - passed to the version check and to DSapi.initialize.
     * @param initializeDSapi - the DSapi is configured based on the settings in the .cf file
     * @param initializeDSapiSecurity - Keystore and LDKC files are initialized from the .cf file
     */
    public static String checkConfig(String legacy_license_support, boolean initializeDSapi, boolean initializeDSapiSecurity)  
            throws ClassNotFoundException, InvocationTargetException
    {
        // The version check runs first so that its message can be attached to any loading error
        // below.
        String rv = JavaVersionChecker.versionCheck( legacy_license_support, false );
        
        try {
            Class dsapiClass = null;
            if ( initializeDSapi ) {
                // DSapi is loaded by name through reflection, so this class compiles without it.
                // An exception thrown inside initialize arrives wrapped as
                // InvocationTargetException and propagates to the caller.
                dsapiClass = Class.forName("com.briritix.dsapi.DSapi");
                dsapiClass.getDeclaredMethod("initialize", String.class).invoke(null, legacy_license_support);
            }
            if ( initializeDSapiSecurity ) {
                if ( dsapiClass == null ) {
                    dsapiClass = Class.forName("com.briritix.dsapi.DSapi");
                }
                // Wrapping null in an array passes one null String argument. A bare null would be
                // taken as the whole argument array, which means no arguments at all.
                dsapiClass.getDeclaredMethod( "initializeSecurity", String.class).invoke(null, new Object[]{null});
            }
        } catch (ClassNotFoundException e) {
            // Add the versionCheck message as it's informative.
            throw new ClassNotFoundException( getExceptionStr(rv,e));
        } catch (NoSuchMethodException e) {
            // A missing method and a security refusal are reported as ClassNotFoundException as
            // well, so callers handle a single type that carries the version message.
            throw new ClassNotFoundException( getExceptionStr(rv,e));
        } catch (SecurityException e) {
            throw new ClassNotFoundException( getExceptionStr(rv,e));
        } catch (IllegalAccessException e) {
            throw logger.unexpected(e);
        } catch (IllegalArgumentException e) {
            throw logger.unexpected(e);
        }
        return rv;
    }
    
   /**
    * getLocalizedMessage can be null, in which case string concatenation makes the text begin with
    * "null".
    */
   private static String getExceptionStr(String versionCheckMessage,  Exception e) {
        String exMsg = e.getLocalizedMessage();
        exMsg += "\nException received: " + e.getClass().getName();
        if ( versionCheckMessage != null ) {
            exMsg += "\nVersion warning: " + versionCheckMessage;
        }
        return exMsg;
    }
    
    /**
     * Whenever checkConfig throws, dsapiInitialisationError either ends the process or throws.
     * This method therefore returns only after a successful check, giving the version warning or
     * null.
     */
    public static String checkNonGUIConfig(String legacy_license_support, boolean initializeDSapi, boolean initializeDSapiSecurity)
    {
        String rv = null;
        try {
            rv = checkConfig(legacy_license_support, initializeDSapi, initializeDSapiSecurity);  
            if ( rv != null )  {
                logStartupWarning( "Version warning: " + rv );
            }
        } catch (ClassNotFoundException e) {
           dsapiInitialisationError(e,initializeDSapi || initializeDSapiSecurity);
            
        } catch (InvocationTargetException e) {
           dsapiInitialisationError(e,initializeDSapi || initializeDSapiSecurity);
        }
        return rv;
    }
    
    /**
     * When initialisation was requested, the error goes to the log and to stderr, and the JVM
     * exits with status 1.
     */
    private static void dsapiInitialisationError(Exception e, boolean reportAndExit) {
        if ( reportAndExit )  { 
            logger.addStandardErrorHandler();       // send to stderr as well as log
            logger.fatal("DSAPI initialization error:", e);
            System.err.println( e.getLocalizedMessage());     // Slightly more user friendly output.
            System.exit(1);
        } else { 
            // No initialisation was requested, so this is unexpected
            throw logger.unexpected(e);
        }
    }
    
    /**
     * @param port - viz server socket port number
     * @return whether the socket is free or busy/unavailable
     */
    public static boolean isServerSocketFree(int port)
    {
        // Tests only the IPv4 loopback address. Any IOException, such as a refused connection,
        // counts as free. A successful connect means something is listening, so the method returns
        // false after closing the socket.
        Socket socket = null;
        try {
            socket = new Socket("127.0.0.1", port);
        } catch (IOException e) {
            return true;
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                }
            }
        }
        return false;
    }
    
    /**
     * Clear all preferences and stored values for the briritix package.
     * @return true if successful else false
     */
    public static boolean clearBriritixPreferences() 
    {
        // parent() moves from this class's package node up to its parent, so the whole preference
        // subtree under that node is removed, not just this package's settings.
        Preferences prefs = Preferences.userNodeForPackage(BriritixUtil.class).parent();

        try {
            prefs.removeNode();
            prefs.flush();
            return true;
        } catch (BackingStoreException e) {
            return false;
        }
    }
    public static <T> T coalesce(T...  ts)
    {
        // A null array, an empty argument list or all-null arguments each give null. Otherwise the
        // first non-null argument is returned.
        if ( ts == null )
            return null;
        for ( T t : ts  ) 
        {
            if ( t != null ) 
            {
                return t;
            }
        }
        return null;
    }
    
    public static int defGetInt(Integer i, int def) {
        return ( i == null ) ? def : i.intValue();
    }
    
    /**
     * Each extension walks the tree separately, and the results are grouped by extension. A file
     * matching two entries, such as "gz" and "tar.gz", appears twice.
     */
    public static List<File> listFiles(String baseDir, String[] extensions) {
        List<File> result = new ArrayList<File>(); 
        for (String extension : extensions){
            result.addAll(listFiles(baseDir, extension));
        }    
        return result;
    }
    
    /**
     *
     * @param baseDir the directory to search in specified as a string
     * @param extension the extension to be matched without the "."; null matches every file
     * @return list of files in all directories at baseDir matching the extension
     */
    public static List<File> listFiles(String baseDir, String extension) {
        List<File> result = new ArrayList<File>(); 
        // A missing or unreadable directory makes listFiles return null, which gives an empty
        // result instead of an error.
        File[] files = new File(baseDir).listFiles();
        if (files == null) return result;
        for (File file : files) 
        {
            // Directories are searched recursively but are never added to the result themselves.
            if ( file.isDirectory() ) 
            {
                result.addAll(listFiles(file.getAbsolutePath(), extension));
                continue;
            }
            
            if ( extension == null ) 
            {
                result.add(file);
                continue;
            }
            
            String fileName = file.getName();
            // The match is case-sensitive: "log" matches "a.log" but not "a.LOG".
            if (fileName.endsWith("." + extension )) 
            {                        
                result.add(file);
            }
        }
        return result;
    }
    
    /**
     * Checks the text string for whitespace.
     * @param text input string
     * @return true if the text contains any whitespace
     */
    public static boolean containsWhiteSpace(String text) 
    {
        Matcher m = Regex.whiteSpacePattern.matcher(text);
        // find succeeds on a match anywhere in the text, not only when the whole string matches.
        return m.find();
    }
    
    public static String getEtcShareFile(String relativeName)
    {
        // relativeName is appended to each directory string with no separator added between them.
        String name1 = Briritix.getEtcDir() + relativeName;
        String name2 = Briritix.getShareDir() + relativeName;
        // The etc copy wins when it exists. Otherwise the share path is returned without checking
        // that it exists.
        if (new File(name1).exists()) {
          return name1;
        }
        else {
            return name2;
        }
    }
    /**
     * Convert only A-Z to lowercase as the String.toLowerCase is locale dependant 
     */
    public static String convertAToZToLowerOnly(String aToZOnly)
    {
        StringBuilder b = new StringBuilder(aToZOnly);
        for (int i=0 ; i< b.length() ; i ++ )
        {
            char c = b.charAt(i);
            if ( c >= 'A' && c  <= 'Z' )
            {
                // Shifts by the distance from 'A', so 'C' becomes 'a' + 2, which is 'c'. Every
                // other char, including accented capitals, is left unchanged.
                char lowerChar = (char)((c - 'A') + 'a');
                b.setCharAt(i, lowerChar);
            }
        }
        return b.toString();
    }
}
