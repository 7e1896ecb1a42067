package com.briritix.util;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>The RunCommand class provides a simple way to run an external command and
 * collect and retrieve its 'stdout' and 'stderr' output once it has completed.</p>
 *
 * <p>The RunCommand class is generally meant to extract the output from external commands
 * during their execution. Therefore it works on the assumption that commands will exit
 * swiftly. If this is not the case then it will clock those long running commands and
 * then forcibly terminate them.</p>
 */
public class RunCommand {
    // NOTE: The RunCommand class really needs to be modified to handle
    // long running processes.  Eg. an extra method to allow that
    // disabling of the timeout check.
        
    private String[] cmd;
    private int timeout = 10000;
    private int wait = 20;
        
    private String stdout_str = "";
    private String stderr_str = "";
            
    /**
     * Setup the command to be executed.
     * 
     * Each parameter represents a separate argument. They will be output
     * on the command line with a single space ' ' separating them.
     * 
     * @param parameters
     */
    public RunCommand( String[] parameters ) {
        this.cmd = parameters;
    }

    public RunCommand(List<String> parameters) {
        this.cmd = parameters.toArray(new String[parameters.size()]);
    }
    
    /**
     * Setup the command line as defined.
     * 
     * '\'' and '"' at the start of an argument begin a quoted argument,
     * which ends at the matching quote followed by a space -- so "one two" three
     * will be treated as 2 arguments.  The first being "one two" and the second
     * being three.  By default each argument is separated by the space char ' '.
     * 
     * @param line the command line, where arguments are separated by ' '  
     */
    public RunCommand( String line ){
        this( splitCommand(line) );
    }

    /**
     * Generates a string list from the command line
     *  @param line the command line to be split
     *  @return the list of parameters split out, or null if a quoted argument is not terminated
     */
    public static List<String> splitCommand(String line){
        String delim = " ";
        // force a trailing delimiter, so indexOf(delim, index) will locate it for unquoted arguments. 
        line = " " + line.trim() + " ";
        int start = 0;
        int linelen = line.length();
        List<String> args = new ArrayList<String>();
        String nextDelim = delim;
        // find the next delimiter: if there are no more, the quoting is unterminated
        int idx = 0;
        // The added leading and trailing space means every unquoted argument ends at a space, and
        // a quoted one ends at its quote plus that space. Example: a 'b c' d becomes " a 'b c' d "
        // and yields [a, b c, d]. If no closing delimiter is left, the loop ends and null is
        // returned.
        while((idx = line.indexOf(delim, start)) >= 0){
            if (start != idx){ // special case: ignore leading delimiters
                args.add(line.substring(start, idx));
            }
            start = idx + delim.length();
            // consume blank spaces
            while (line.length() > start && line.charAt(start) == ' '){
                start++;
            }
            // A blank or empty line stops here after one pass and returns an empty list, not null.
            if (start >= linelen) {
                return args; // stop text ends in delimiter + spaces
            }
            if (line.charAt(start) == '"') {
                nextDelim = "\" ";
                start++;
            }
            else if (line.charAt(start) == '\'') {
                nextDelim = "' ";
                start++;
            }
            else {
                nextDelim = " ";
            }
            // The opening quote only affects the next search. That search looks for the matching
            // quote followed by a space, so spaces inside the quotes are kept.
            delim = nextDelim;
        }
        return null;
    }

    /**
     * Setup the maximum time to wait in milliseconds for command to
     * complete before it will be 'destroyed'.
     * 
     * If 0 is specified the longest possible timeout is used. So use with care.
     * 
     * @param timeout The time in milliseconds before the waiting thread gives up.
     */    
    public void setTimeout(int timeout){
        if (timeout == 0) {
            timeout = Integer.MAX_VALUE;
        }
        this.timeout = timeout;
        // The poll pause is timeout/500, clamped to 20..200 ms. For example, 10000 gives 20 (the
        // default pair), 60000 gives 120, and 0 (mapped to Integer.MAX_VALUE) gives 200.
        this.wait = this.timeout / 500;
        if (wait < 20){
            wait = 20;
        }
        if (wait > 200){
            wait = 200;
        }
    }
    
    /**
     * Runs the command. The command will be waited for upto timeout and
     * then it will be destroyed.
     * <p>
     * Return code from the script.<br>
     * SEE: getStdOut<br>
     * SEE: getStdErr
     * @return the exit value of the command, or -1 if it timed out
     * @throws IOException
     */
    public int run() throws IOException{
        StringBuilder outbuf = new StringBuilder();
        StringBuilder errbuf = new StringBuilder();
        Process p = null;
        try{
            // A negative timeout puts giveup in the past, so the loop never runs and the process
            // is destroyed at once.
            long giveup = System.currentTimeMillis() + timeout;
            p = Runtime.getRuntime().exec(cmd);
            InputStreamReader stdout = new InputStreamReader(p.getInputStream());
            InputStreamReader stderr = new InputStreamReader(p.getErrorStream());
            boolean outDataPresent = false;
            while (giveup > System.currentTimeMillis()){
                
                // do reads that are ready first
                if (stdout.ready()) {
                    do { // buffer outstanding data
                        int c = stdout.read();
                        outbuf.append((char)c);
                    }
                    while(stdout.ready());
                    outDataPresent = true;
                    // Streams are drained until neither has data ready. Only then is the exit
                    // value checked, so output that is already buffered is collected before run
                    // returns.
                    continue;  // don't pause before we look for err
                }
                
                if (stderr.ready()) {
                    do { // buffer outstanding data
                        int c = stderr.read();
                        errbuf.append((char)c);
                    }
                    while(stderr.ready());
                    outDataPresent = true;
                    continue;  // don't pause before we check for exit state
                }
                
                // check the exit value to detect completion
                try{
                    // once exited, collect any data written after the ready checks
                    int exit = p.exitValue();
                    while (stdout.ready()) {
                        outbuf.append((char)stdout.read());
                    }
                    while (stderr.ready()) {
                        errbuf.append((char)stderr.read());
                    }
                    return exit;
                }
                catch(IllegalThreadStateException e){
                    // will get this if it hasn't terminated yet
                }
                
                // The pause is kept short (20 ms) right after data arrived and uses the longer
                // wait when idle. An interrupt only cuts the pause short; polling goes on until
                // exit or timeout.
                try{
                    // wait is used to allow all incoming data to fill the buffers.
                    // It will be greater if we are waiting a lot or smaller if we are running
                    // flat out.
                    Thread.sleep(outDataPresent ? 20 : wait);
                    outDataPresent = false;
                }
                catch(InterruptedException e){
                }
            }
            // otherwise we have timed out
            p.destroy();
            // On timeout the result is -1, but whatever output was read so far is still kept.
            return -1;
        }
        finally{
            // This runs on every exit path, including exceptions, so the getters always reflect
            // the last run. Before any run they return "".
            stdout_str = outbuf.toString();
            stderr_str = errbuf.toString();
            if (p != null) {
                p.getInputStream().close();
                p.getErrorStream().close();
                p.getOutputStream().close();
            }
        }
    }
    
    
    public String getStdOut(){
        return stdout_str;
    }

    public String getStdErr(){
        return stderr_str;
    }
    
    public String getCommand(){
        // Arguments are joined with single spaces, so boundaries inside arguments that contain
        // spaces are not preserved.
        String buf = ""; // junk on the end will be trimmed
        for( String arg : cmd ){
            buf+=arg+" ";
        }
        return buf.trim();
    }
}
