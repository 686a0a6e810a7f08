package org.ralnenor.core.interfaces;

import org.ralnenor.core.domain.IntercommunicationEvent;

/**
 * Receiver of the events sent by model elements.
 */
public interface IEventReceiver {
	// - E V E N T S   S U P P O R T
	/**
	 * Receives the full event, with its source, name and old and new values.
	 */
	public void receiveEvent( IntercommunicationEvent event );
}
