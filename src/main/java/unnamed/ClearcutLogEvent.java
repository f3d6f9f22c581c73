/*
 * Holds one log payload together with an event code and a priority, which are set through chained
 * setters, and sends all three through the logger's service when flush is called.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

public final class ClearcutLogEvent {

	public final ClearcutLogger logger;
	public final byte[] payload;
	public int eventCode;
	public int priority;

	/**
	 * Does nothing while logger.enabled is false. A RemoteException from any service call is
	 * logged and dropped, so flush does not pass it on.
	 */
	public final synchronized void flush() {
		try {
			if(logger.enabled) {
				logger.service.setPayload(this.payload);
				logger.service.setEventCode(eventCode);
				logger.service.setPriority(priority);
				logger.service.setExtension(null);
				logger.service.send();
			}
		} catch (RemoteException remoteException) {
			Log.d("GASS", "Clearcut log failed", remoteException);
		}
	}

	public ClearcutLogEvent(ClearcutLogger logger, byte[] payload, LogOptions options) {
		super();
		this.logger = logger;
		this.payload = payload;
	}

	public final ClearcutLogEvent setEventCode(int eventCode) {
		this.eventCode = eventCode;
		return this;
	}

	public final ClearcutLogEvent setPriority(int priority) {
		this.priority = priority;
		return this;
	}
}
