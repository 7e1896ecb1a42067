/*
 * Sends one multipart message (a short text part plus a random binary attachment) a chosen number
 * of times over a single SMTP connection and prints the throughput after each send. main parses
 * the command line, builds JavaMail session properties, registers a SASL provider, connects,
 * builds the message once, then loops, refreshing the date, subject and headers before each send.
 * The static userid and password are shared with SimpleAuthenticator, and verbose gates report.
 * Each handled failure after connecting closes the transport before returning.
 */
package com.briritix.smtpbulk;

import com.briritix.util.BriritixCLIArgumentParser;
import com.sun.mail.smtp.SMTPTransport;

import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import javax.activation.DataHandler;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.NoSuchProviderException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

public class SmtpBulkTest {

    /**
     * Java SASL finds client factories through provider entries keyed
     * "SaslClientFactory.<mechanism>", so this entry offers SCRAM-SHA-1 through the named class
     * once the provider is installed in main.
     */
    public static class MyScramSha1Provider extends Provider {
        private static final long serialVersionUID = 1L;

        protected MyScramSha1Provider(String name, double version, String info) {
            super(name, version, info);
            put("SaslClientFactory.SCRAM-SHA-1", "com.briritix.som.SomSaslClientFactory");
        }
    }

    /**
     * Hands the session the static userid and password, so those fields must be set before the
     * session asks for credentials; main sets them before creating the session.
     */
    public static class SimpleAuthenticator extends Authenticator {
        @Override
        protected PasswordAuthentication getPasswordAuthentication() {
            return new PasswordAuthentication(userid, password);
        }
    }

    /**
     * Static so that the nested authenticator and the static helpers can read the values parsed in
     * main.
     */
    static String userid = null;
    static String password = null;
    static boolean verbose = false;

    /**
     * Output goes to stdout only when -v or -V was given; all other progress lines are suppressed.
     */
    static void report(String message) {
        if (!verbose)
            return;
        System.out.println(message);
    }

    public static void main(String[] args) {
        BriritixCLIArgumentParser argParser = new BriritixCLIArgumentParser("smtpbulk", "Bulk email generation test tool");
        argParser.addSingleValue("o", "originator", "Originator address", null, true);
        argParser.addMultiVal("r", "recipient", "Recipient address", null, true);
        argParser.addBoolean("v", "verbose", "Verbose mode", false, false);
        argParser.addBoolean("V", "veryVerbose", "Very verbose mode", false, false);
        argParser.addSingleValue("n", "nummessages", "Number of messages to send (default 1)", "1", false);
        argParser.addSingleValue("s", "subject", "Subject prefix (default \"Test\")", "Test", false);
        argParser.addSingleValue("d", "delay", "Delay between messages (milliseconds)", "0", false);
        argParser.addSingleValue("z", "size", "Attachment size in kilobytes (default 1000)", "1000", false);
        argParser.addSingleValue("h", "host", "The MTA's hostname (default localhost)", "localhost", false);
        argParser.addSingleValue("p", "port", "The MTA port to use (default 25)", "25", false);
        argParser.addSingleValue("u", "userid", "Userid for SASL bind", null, false);
        argParser.addSingleValue("a", "password", "Password for SASL bind", null, false);
        argParser.addBoolean("t", "tls", "Use TLS", false, false);
        argParser.addSingleValue("m", "priority", "Military priority values: override, flash, immediate ,priority, routine, deferred, none", null, false);
        argParser.addMultiVal("x", "extra", "Extra header (key:value)", null, false);
        // The parser expects the program name as the first argument.
        ArrayList<String> formattedArgs = new ArrayList<String>();
        formattedArgs.add("smtpbulk");
        for (int i = 0; i < args.length; i++) {
            formattedArgs.add(args[i]);
        }
        // Sized to match the list exactly, so toArray fills this array in place rather than
        // allocating a new one.
        String[] formattedArgsArray = new String[args.length + 1];
        try {
            formattedArgsArray = formattedArgs.toArray(formattedArgsArray);
            argParser.parse(formattedArgsArray);
        } catch (IllegalArgumentException e) {
            System.err.println(e.getMessage() + "\n" + argParser.getHelpString());
            return;
        }
        String originator = argParser.getValue("o");
        List<String> recipients = argParser.getMultiValues("r");
        List<String> extraHeaders = argParser.getMultiValues("x");

        boolean debug = false;
        if (argParser.isPresent("v")) {
            verbose = true;
        }
        // -V implies -v and also turns on JavaMail session debug output.
        if (argParser.isPresent("V")) {
            verbose = true;
            debug = true;
        }
        int nummessages = 1;
        String value = argParser.getValue("n");
        // Only the parse step catches errors, so a non-numeric value here ends main with a
        // NumberFormatException.
        if (value != null)
            nummessages = Integer.valueOf(value);
        String sendSubject = argParser.getValue("s");
        int delay = 0;
        value = argParser.getValue("d");
        if (value != null)
            delay = Integer.valueOf(value);
        int size = 0;
        value = argParser.getValue("z");
        if (value != null)
            size = Integer.valueOf(value);
        String host = argParser.getValue("h");
        int port = 25;
        value = argParser.getValue("p");
        if (value != null)
            port = Integer.valueOf(value);
        userid = argParser.getValue("u");
        password = argParser.getValue("a");
        boolean tls = false;
        if (argParser.isPresent("t")) {
            tls = true;
        }
        String priority = argParser.getValue("m");
        // Matching is exact and case-sensitive; any other value stops the program before a
        // connection is made.
        if (priority != null) {
			switch (priority) {
			case "override":
			case "flash":
			case "immediate":
			case "priority":
			case "routine":
			case "deferred":
			case "none":
				break;
			default:
				System.err.println("Priority must be one of override, flash, immediate, priority, routine, deferred or none");
				return;
			}
        }
        Properties mailProperties = new Properties();
        mailProperties.setProperty("mail.smtp.host", host);
        mailProperties.setProperty("mail.smtp.port", String.valueOf(port));
        // Authentication and SASL are enabled only when a userid is given; a password on its own
        // changes no properties.
        if ((userid != null)) {
            mailProperties.setProperty("mail.smtp.auth", String.valueOf(true));
            mailProperties.setProperty("mail.smtp.sasl.enable", String.valueOf(true));
        }
        if (tls) {
            mailProperties.setProperty("mail.smtp.starttls.enable", String.valueOf(true));
        }
        // Security.addProvider appends the provider at the lowest preference and ignores it if a
        // provider of the same name is already installed.
        Security.addProvider(new MyScramSha1Provider("scram-sha-1", 1.0, "test"));
        Session session = Session.getInstance(mailProperties, new SimpleAuthenticator());
        session.setDebug(debug);
        SMTPTransport transport;
        try {
            transport = (SMTPTransport)session.getTransport("smtp");  
        } catch (NoSuchProviderException ex) {
            System.err.println("Unable to get SMTP Transport Provider: " + ex.getMessage());
            return;
        }
        try {
            // The userid and password are passed explicitly, so either may be null when they were
            // not supplied.
            transport.connect(host,port,userid,password);
        } catch (MessagingException ex) {
            System.err.println("SMTP connect failed: " + ex.getMessage());
            return;
        }

        // The attachment is generated once and reused for every message, so its cost is outside
        // the timed loop.
        byte[] data = buildRandomData(size);
        MimeMultipart multiPart = new MimeMultipart();
        MimeBodyPart bodyPart1 = new MimeBodyPart();
        try {
            bodyPart1.setText("This is a simple text bodypart");
        } catch (MessagingException ex) {
            System.err.println("Failed to set up text bodypart: " + ex.getMessage());
            closeTransport(transport);
            return;
        }
        MimeBodyPart bodyPart2 = new MimeBodyPart();
        ByteArrayDataSource ds = new ByteArrayDataSource(data, "application/octet-stream");
        DataHandler handler;
        try {
            handler = new DataHandler(ds);
            bodyPart2.setDataHandler(handler);
        } catch (MessagingException ex) {
            System.err.println("Failed to set up data handler: " + ex.getMessage());
            closeTransport(transport);
            return;
        }
        try {
            multiPart.addBodyPart(bodyPart1);
            multiPart.addBodyPart(bodyPart2);
        } catch (MessagingException ex) {
            System.err.println("Failed to add bodypart: " + ex.getMessage());
            closeTransport(transport);
            return;
        }
        
        // A single message object is reused; each setHeader call in the loop replaces the previous
        // value instead of adding another header.
        MimeMessage msg = new MimeMessage(session);
        try {
            msg.setContent(multiPart);
        } catch (MessagingException ex) {
            System.err.println("Failed to create message content: " + ex.getMessage());
            closeTransport(transport);
            return;
        } 
        try {
            msg.setFrom(new InternetAddress(originator));
            for (String recipient : recipients) {
                msg.addRecipient(Message.RecipientType.TO, new InternetAddress(recipient));
            }
        }
        catch (MessagingException ex) {
            System.err.println("Failed to add originator or recipient address: " + ex.getMessage());
            closeTransport(transport);
            return;
        }
        long totalSendTimeMillis = 0;
        Date loopStartTime = new Date();
        // The loop runs from 1 to nummessages inclusive, so a value of zero or less sends nothing
        // and reports 0 milliseconds.
        for (int loop = 1; loop <= nummessages; loop++) {
            report("Sending message " + loop + " of " + nummessages);
            Date messageStartTime = new Date();
            try {
                msg.setSentDate(new Date());
                // For example, prefix "Test", loop 2 of 5 and size 1000 give "Test message 2 of 5
                // Size:1000K RunStart:<start> MessageSent:<now>".
                String subjectText = sendSubject + " message " + loop + " of " + nummessages + " Size:" + size + "K RunStart:" + loopStartTime + " MessageSent:" + new Date();
                if (priority != null) {
                    // The switch accepts only lowercase names, and "none" adds nothing; any other
                    // value is added to the subject and sets both MMHS precedence headers to that
                    // value.
                    if (!priority.equalsIgnoreCase("none")) {
                    	subjectText += " Priority:" + priority;
                    	msg.setHeader("MMHS-Primary-Precedence", priority);
                    	msg.setHeader("MMHS-Copy-Precedence", priority);
                    }
                }
                msg.setSubject(subjectText);
                if (extraHeaders != null) {
                    for (String extraHeader : extraHeaders) {
                        // Everything after the first colon becomes the value:
                        // "a:b:c" sets header a to "b:c". Entries without a colon are skipped.
                        String[] nameAndValue = extraHeader.split(":", 2);
                        if (nameAndValue.length > 1)
                            msg.setHeader(nameAndValue[0], nameAndValue[1]);
                    }
                }
            }
            catch (MessagingException ex) {
                System.err.println("Failed to add message header fields: " + ex.getMessage());
                closeTransport(transport);
                return;
            }
            
            try {
                // Recipients come from the TO addresses added once before the loop.
                transport.sendMessage(msg, msg.getAllRecipients());
            }
            catch (MessagingException ex) {
                System.err.println("Failed to send messsage: " + ex.getMessage());
                closeTransport(transport);
                return;
            }

            // The sleep is counted in the measured time because the end time is taken after it. An
            // interrupted sleep skips this message's timing and throughput line, although later
            // rates still count it through loop.
            if (delay > 0) {
                report("Waiting for " + delay + " milliseconds");
                try {
                    Thread.sleep(delay);
                }
                catch (InterruptedException e) {
                    continue;
                }
            }
            Date messageEndTime = new Date();

            totalSendTimeMillis += (messageEndTime.getTime() - messageStartTime.getTime());
            // Uses the running total. For example, 4 messages in 2000 ms give 2.0 messages per
            // second, and with size 1000 that gives 2,000,000 bytes per second. A total of 0 ms
            // yields Infinity.
            double messagesPerSecond =  1000.0 * loop / totalSendTimeMillis;
            double sizePerSecond = messagesPerSecond * size * 1000;
            System.out.println("Throughput = " + messagesPerSecond +
                               " messages per second, " + sizePerSecond +" bytes per second");  
        }
        // The total covers only the send loop, not parsing, connecting or building the message.
        System.out.println("Elapsed time " + totalSendTimeMillis +
                           " milliseconds for " + nummessages + " messages of size " + size +" kilobytes");
        closeTransport(transport);
        
    }

    /**
     * Close failures are shown only in verbose mode and never stop the program.
     */
    private static void closeTransport(SMTPTransport transport) {
        try {
            transport.close();
        } catch (MessagingException ex) {
            report("Failed to close SMTP transport: " + ex.getMessage());
        }
    }

    private static byte[] buildRandomData(int size) {
        Random generator = new Random();
        byte[] returnData;
        // Sizes are counted in units of 1000 bytes, so size 2 gives 2000 bytes; each nextInt(256)
        // value from 0 to 255 is cast to a signed byte.
        int absoluteSize = size * 1000;
        report("Generating datafile of size " + absoluteSize);
        returnData = new byte[absoluteSize];
        for (int count = 0; count < absoluteSize; count++) {
            returnData[count] = (byte)generator.nextInt(256);
        }
        return returnData;
    }
}
