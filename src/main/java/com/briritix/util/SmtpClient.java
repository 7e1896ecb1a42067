/*
 * Sends plain-text or HTML mail with an optional single attachment through an SMTP server set by
 * the host, port, username, password and X-Mailer fields. A javax.mail Session is built lazily
 * from host and port, and a Transport is kept open between sends, so repeated sendMessage calls
 * reuse one connection until close discards both. Credentials reach the server either directly
 * through connect when a password is set, or through an inner Authenticator that reads the current
 * username and password whenever the session asks. isConnectionOk probes the server by opening and
 * closing a fresh transport.
 */
package com.briritix.util;

import java.io.ByteArrayInputStream;
import java.util.Date;
import java.util.Properties;

import javax.mail.AuthenticationFailedException;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.NoSuchProviderException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class SmtpClient {

    /**
     * Non-static so it reads the enclosing client's fields at request time; a later setUsername or
     * setPassword affects the next authentication without rebuilding the session.
     */
    private class Authenticator extends javax.mail.Authenticator {
        @Override
        protected PasswordAuthentication getPasswordAuthentication() {
            Logger.getLogger().debug("Request for authentication by SMTP server called");
            return new PasswordAuthentication(SmtpClient.this.username, SmtpClient.this.password);
        }
    }

    protected String host = "localhost";
    protected int port = 587;
    protected String username = null;
    protected String password = null;
    protected String xmailer;

    private Session session = null;
    private Transport transport = null;

    /**
     * Host and port are read only when the session is first built; after changing them, close must
     * be called so the next use builds a session with the new values.
     */
    private Session getSession() {
        if (session == null) {
            final Properties props = new Properties();
            props.setProperty("mail.smtp.host", host);
            props.setProperty("mail.smtp.port", ""+port);
            session = Session.getInstance(props, new Authenticator());
        }
        return session;
    }

    /**
     * Both the connection and the cached session are recreated on the next send or probe.
     */
    public void close() throws MessagingException {
        if (transport != null) {
            transport.close();
            transport=null;
        }
        if (session != null) {
            session = null;
        }
    }

    /**
     * @return true if a connection to the SMTP Server could be established successfully false otherwise
     */
    public boolean isConnectionOk() {
        Session session = getSession();

        try {
            // An open connection is closed and replaced, so after a probe the kept transport is a
            // fresh, closed one that sendMessage will reconnect.
            if (transport != null && transport.isConnected()) {
                transport.close();
            }
            transport = session.getTransport("smtp");
            // With no password the no-argument connect is used, taking host and port from the
            // session properties; otherwise host, username and password are passed explicitly.
            if (password == null || password.length() == 0) {
                transport.connect();
            }
            else {
                transport.connect(host, username, password);
            }
            if(transport.isConnected()) {
                transport.close();
                return true;
            } else {
                return false;
            }
        } catch (NoSuchProviderException e) {
        } catch (AuthenticationFailedException e) {
        } catch (MessagingException e) {
        }
        // Every MessagingException, including the provider and authentication subclasses caught
        // above, is reported only as false.
        return false;
    }

    private Message createMessage(
            final String to,
            final String subject,
            final String body,
            final boolean htmlMail,
            final String attachementBody,
            final String attachementMimeType) throws MessagingException {

        if(to == null) {
            throw new NullPointerException("to cannot be null");
        }
        if(subject == null) {
            throw new NullPointerException("subject cannot be null");
        }
        if(body == null) {
            throw new NullPointerException("body cannot be null");
        }

        // Get session
        Session session = getSession();
        Message msg = new MimeMessage(session);
        // The sender address is the username when one is set, otherwise the recipient itself.
        msg.setFrom(new InternetAddress((username!=null ? username : to)));
        msg.addRecipient(Message.RecipientType.TO, new InternetAddress(to));
        msg.setSubject(subject);

        String mimetype = "text/plain; charset=utf-8";
        if( htmlMail ) {
            mimetype = "text/html; charset=utf-8";
        }

        // Without an attachment the body is the whole content; with one, the body becomes the
        // first part of a multipart, and attachementMimeType must then be non-null because equals
        // is called on it.
        if (attachementBody == null) {
            msg.setContent(body, mimetype);
        }
        else {
            Multipart multipart = new MimeMultipart();

            // Wrap text in BodyPart
            MimeBodyPart txtPart = new MimeBodyPart();
            txtPart.setContent(body, mimetype);
            multipart.addBodyPart(txtPart);

            // An attached message is parsed from its raw bytes, so its own headers and body form
            // the part instead of being set as content under the given type.
            if (attachementMimeType.equals("message/rfc822")) {
                ByteArrayInputStream inputStream = new ByteArrayInputStream(attachementBody.getBytes());
                multipart.addBodyPart((new MimeBodyPart(inputStream)));
            }
            else {
                // Wrap attachment in BodyPart
                MimeBodyPart attPart = new MimeBodyPart();
                attPart.setContent(attachementBody, attachementMimeType);
                multipart.addBodyPart(attPart);
            }
            msg.setContent(multipart);
        }

        if( xmailer!=null) {
            msg.setHeader("X-Mailer", xmailer);
        }

        msg.setSentDate(new Date());
        // saveChanges brings the headers in line with the content set above before the message
        // reaches the transport.
        msg.saveChanges();
        return msg;
    }

    private void sendMessage(Message msg) throws MessagingException {
        if (transport == null) {
            transport = getSession().getTransport("smtp");
        }
        // The connection is opened only when needed, so the first send opens it and later sends
        // reuse it until close.
        if (!transport.isConnected()) {
            if (password == null || password.length() == 0) {
                transport.connect();
            }
            else {
                transport.connect(host, username, password);
            }
        }
        transport.sendMessage(msg, msg.getAllRecipients());
    }

    public void sendMessage(
            final String to,
            final String subject,
            final String body,
            final boolean htmlMail,
            final String attachementBody,
            final String attachementMimeType) throws MessagingException {
        sendMessage(createMessage(to, subject, body, htmlMail, attachementBody, attachementMimeType));
    }

    public void sendMessage(
            final String to,
            final String subject,
            final String body,
            final boolean htmlMail) throws MessagingException {
        // Shorthand with no attachment, taking the single-part path in createMessage.
        sendMessage(to, subject, body, htmlMail, null, null);
    }

    /**
     * @return the host
     */
    public String getHost() {
        return host;
    }

    /**
     * @param host the host to set
     */
    public void setHost(String host) {
        this.host = host;
    }

    /**
     * @return the password
     */
    public String getPassword() {
        return password;
    }

    /**
     * @param password the password to set
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * @return the port
     */
    public int getPort() {
        return port;
    }

    /**
     * @param port the port to set
     */
    public void setPort(int port) {
        this.port = port;
    }

    /**
     * @return the username
     */
    public String getUsername() {
        return username;
    }

    /**
     * @param username the username to set
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * @return the xmailer
     */
    public String getXmailer() {
        return xmailer;
    }

    /**
     * @param xmailer the xmailer to set
     */
    public void setXmailer(String xmailer) {
        this.xmailer = xmailer;
    }

}
