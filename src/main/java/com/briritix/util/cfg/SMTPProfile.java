package com.briritix.util.cfg;

import com.briritix.util.Logger;
import com.briritix.util.SmtpClient;
import com.briritix.util.data.DataException;
import com.briritix.util.data.DataNode;
import com.briritix.util.data.DataNodeReader;
import com.briritix.util.data.DataReaderTrackingListener;

import javax.mail.MessagingException;

/**
 * SMTP configuration with change tracking.
 * It causes SMTP connection to be reset if any of the SMTP specific parameters
 * change.
 */
public class SMTPProfile extends SmtpClient {

	private DataReaderTrackingListener readerListener;

	public SMTPProfile(DataReaderTrackingListener readerListener) {
		super();
		if (readerListener == null) {
			throw new NullPointerException("readerListener cannot be null");
		}
		this.readerListener = readerListener;
	}

	/**
	 * Configures SMTP connection
	 * @param profile SMTP configuration
	 * @throws DataException Configuration error
	 */
	public void configure(DataNode profile) throws DataException {
		// The listener is attached before any value is read, so every read below is reported to
		// it.
		DataNodeReader reader = new DataNodeReader(profile);
		reader.addListener(readerListener);
		// Reset must come before the reads, so hasChangedValues() reflects only this configure
		// call.
		readerListener.resetChangedValues();

		this.host = reader.getString("host", "SMTP host", "localhost");
		// Defaults to 25 when absent. Values outside 0..65535 are rejected by the reader.
		this.port = reader.getInteger("port", "SMTP port", 25, 0, 65535);
		this.username = reader.getString("username", "SMTP user name", null);
		this.password = reader.getString("password", "SMTP password", null);
				
		//Close connection if configuration change
		if (readerListener.hasChangedValues()) {
			try {
				// Closing ensures no connection made with the old settings stays open. A close
				// failure is logged rather than thrown, so the new settings still apply.
				close();
			} catch (MessagingException e) {
				Logger.getLogger().severe("SMTP MessagingException: " + e.getMessage());
			}
		}
	}
}
