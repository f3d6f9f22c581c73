package unnamed;

import android.os.RemoteException;
import android.util.Log;

public final class ClearcutLogEvent {

	public final ClearcutLogger logger;
	public final byte[] payload;
	public int eventCode;
	public int priority;

	/**
	 * Synchronized, so one flush sets payload, code, priority and extension and then sends without
	 * another flush in between. Nothing is sent while the logger is disabled.
	 */
	public final synchronized void flush() {
		try {

			ClearcutLogger o = logger;

			if(o.enabled) {

				ClearcutLogger c = logger;
				ClearcutService p = c.service;

				p.setPayload(this.payload);

				c = logger;
				p = c.service;

				int d = eventCode;

				p.setEventCode(d);

				c = logger;
				p = c.service;
				d = priority;

				p.setPriority(d);

				c = logger;
				p = c.service;

				p.setExtension(null);

				c = logger;
				p = c.service;

				p.send();
			}


		} catch (RemoteException remoteException) {
			// A failed send is logged and not rethrown. The event is dropped.
			Log.d("GASS", "Clearcut log failed", remoteException);
		}
	}

	public ClearcutLogEvent(ClearcutLogger logger, byte[] payload, LogOptions options) {
		super();
		this.logger = logger;
		this.payload = payload;
	}

	/**
	 * eventCode and priority stay 0 unless set before flush.
	 */
	public final ClearcutLogEvent setEventCode(int i) {
		eventCode = i;
		return this;
	}

	public final ClearcutLogEvent setPriority(int priority) {
		this.priority = priority;
		return this;
	}
}
