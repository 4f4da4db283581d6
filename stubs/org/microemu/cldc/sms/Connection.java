/*
 * Stand-in for the phone's SMS service (a device, not rebuilt here). MicroEmulator's Connector
 * opens "sms://" URLs through this class name; microemu-jsr-120 ships only an empty placeholder
 * of it. This one stands before that jar on the run and test classpath, never in the MIDlet jar,
 * and "delivers" a text message as one line on standard output: SMS to <number>: <text>
 */
package org.microemu.cldc.sms;

import java.io.IOException;
import java.util.Date;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements MessageConnection, ClosedConnection {
	private String address;

	public javax.microedition.io.Connection open(String name) throws IOException {
		address = name.substring("sms://".length());
		if (address.length() == 0) {
			throw new IllegalArgumentException("No address in " + name);
		}
		return this;
	}

	/** The app asks only for TEXT_MESSAGE. */
	public Message newMessage(String type) {
		// The type is ignored and a text message is always made, whereas MessageConnection throws
		// IllegalArgumentException for an unknown type.
		return new Text(address);
	}

	public Message newMessage(String type, String to) {
		throw new UnsupportedOperationException();
	}

	public void send(Message message) throws IOException {
		System.out.println("SMS to " + message.getAddress() + ": " + ((TextMessage) message).getPayloadText());
	}

	public int numberOfSegments(Message message) {
		throw new UnsupportedOperationException();
	}

	public Message receive() throws IOException {
		throw new IOException("This stand-in only sends");
	}

	public void setMessageListener(MessageListener listener) throws IOException {
		throw new IOException("This stand-in only sends");
	}

	public void close() {
	}

	static class Text implements TextMessage {
		private String address;
		private String payload;

		Text(String address) {
			this.address = address;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public Date getTimestamp() {
			return null;
		}

		public String getPayloadText() {
			return payload;
		}

		public void setPayloadText(String payload) {
			this.payload = payload;
		}
	}
}
