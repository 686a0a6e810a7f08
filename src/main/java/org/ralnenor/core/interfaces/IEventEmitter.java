package org.ralnenor.core.interfaces;

import org.ralnenor.core.domain.IntercommunicationEvent;

public interface IEventEmitter {

	/**
	 * Registered listeners get events through IEventReceiver.receiveEvent.
	 */
	public void addEventListener(IEventReceiver listener);

	/**
	 * Removes a viewer from the list of possible listeners to updates from the model.
	 *
	 * @param listener the viewer to be removed from the destination list.
	 */
	public void removeEventListener(IEventReceiver listener);

	public boolean sendChangeEvent(IntercommunicationEvent event);

	/**
	 * Argument order differs from the IntercommunicationEvent constructor: the name comes before
	 * the source here.
	 */
	public boolean sendChangeEvent(String propertyName, Object source, Object oldValue, Object newValue);

	public boolean sendChangeEvent(String propertyName, Object newValue);

	public boolean sendChangeEvent(String propertyName);
}
