package org.ralnenor.core.model;

import java.io.Serializable;
import java.util.Vector;

import org.ralnenor.core.domain.IntercommunicationEvent;
import org.ralnenor.core.interfaces.IEventEmitter;
import org.ralnenor.core.interfaces.IEventReceiver;

/**
 * The event broadcaster for all the model objects. Every change is sent as an <code>IntercommunicationEvent</code> to the receivers
 * registered on this element and then to the changer of its parent, so the receivers on the root of a tree hear every change in the tree.
 * <p>The receivers and the parent link are not serialized. An element read back starts with none of them.</p>
 */
public abstract class AbstractPropertyChanger implements IEventEmitter, Serializable {
	private static final long serialVersionUID = 2461375128754623497L;

	// - F I E L D - S E C T I O N
	/** The receivers registered on this element. */
	private transient Vector<IEventReceiver>	listeners			= new Vector<IEventReceiver>();
	/** The changer of the parent element that will also receive the events sent on this element. */
	private transient AbstractPropertyChanger	parentChanger	= null;

	// - M E T H O D - S E C T I O N
	public void addEventListener(final IEventReceiver listener) {
		// Field initializers of a serializable class do not run when it is read back, so this
		// transient list is null until first needed.
		if (null == listeners) listeners = new Vector<IEventReceiver>();
		listeners.add(listener);
	}

	public void removeEventListener(final IEventReceiver listener) {
		// Removing from an element read back with no receivers does nothing.
		if (null != listeners) listeners.remove(listener);
	}

	/**
	 * Sends the event to the receivers of this element and then up to the receivers of all its ancestors.
	 * The receivers registered when the event is sent all get it, even if one of them adds or removes receivers meanwhile.
	 *
	 * @return <b>true</b> if at least one receiver was given the event.
	 */
	public boolean sendChangeEvent(final IntercommunicationEvent event) {
		boolean received = false;
		// Iterates a copy, so receivers that add or remove receivers while handling the event
		// cause no concurrent modification error; everyone registered at send time gets it.
		if (null != listeners) for (IEventReceiver listener : listeners.toArray(new IEventReceiver[0])) {
			listener.receiveEvent(event);
			received = true;
		}
		// The parent is told even when this element has no receivers, and only after the local
		// ones, so the receivers nearest the source hear it first.
		if (null != parentChanger) received |= parentChanger.sendChangeEvent(event);
		return received;
	}

	public boolean sendChangeEvent(final String propertyName, final Object source, final Object oldValue, final Object newValue) {
		return sendChangeEvent(new IntercommunicationEvent(source, propertyName, oldValue, newValue));
	}

	public boolean sendChangeEvent(final String propertyName, final Object newValue) {
		// This element becomes the source, with no old value.
		return sendChangeEvent(propertyName, this, null, newValue);
	}

	public boolean sendChangeEvent(final String propertyName) {
		return sendChangeEvent(propertyName, this, null, null);
	}

	/**
	 * Broadcasts the change of a property of this element, that is the source of the event.
	 */
	protected void firePropertyChange(final String propertyName, final Object oldValue, final Object newValue) {
		sendChangeEvent(propertyName, this, oldValue, newValue);
	}

	/**
	 * Links this changer to the changer of the parent element so the events sent here also reach the parent's receivers.
	 */
	protected void setParentChanger(final AbstractPropertyChanger parent) {
		// Passing null unlinks the element from its parent's receivers.
		this.parentChanger = parent;
	}
}
