package org.ralnenor.core.domain;

import java.beans.PropertyChangeEvent;

/**
 * Event data that flows between model elements and their listeners.
 * Based on the original PropertyChangeEvent; the property name is exposed as the event name.
 */
public class IntercommunicationEvent extends PropertyChangeEvent {

	/**
	 * PropertyChangeEvent rejects a null source with IllegalArgumentException.
	 */
	public IntercommunicationEvent(final Object source, final String eventName, final Object oldValue, final Object newValue ) {
		super(source, eventName, oldValue, newValue);
	}

	/**
	 * The event name is the property name and may be null.
	 */
	public String getEventName() {
		return this.getPropertyName();
	}
}
