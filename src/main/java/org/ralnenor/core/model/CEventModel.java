package org.ralnenor.core.model;

import java.util.HashMap;

public class CEventModel {

	// - E N U M E R A T I O N
	/**
	 * This first group of events are the events defined for the model objects and not to the views.
	 */
	public enum ECoreModelEvents {
		DEFAULT_MODELEVENT
		, EVENT_CHILD_ADDEDPROP
		, EVENT_CHILD_REMOVEDPROP
		, EVENT_EXPANDCOLLAPSENODE
		, EVENT_DOWNLOADNODE
		, EVENT_ALTERVISIBLESTATENODE
	}

	// - S T A T I C - F I E L D S
	/**
	 * Collection of names associated to the model events. This makes easy when developing to trace the events and to identify them by names instead
	 * of numbers.
	 */
	private static HashMap<Integer, String>	events					= new HashMap<Integer, String>();

	// - S T A T I C - M E T H O D S
	/**
	 * Return the name registered for one of the model events.
	 * 
	 * @param eventCode
	 *            numeric code of the event that we want the name.
	 * @return the name linked with the event represented by the code
	 */
	public static String getName4Event(final int eventCode) {
		// The int is boxed to Integer for the lookup. Codes that were never registered resolve to
		// the DEFAULT_MODELEVENT name.
		String event = events.get(eventCode);
		if (null != event) return event;
		return ECoreModelEvents.DEFAULT_MODELEVENT.name();
	}

	public static void register(final int code, final String name) {
		// Registering a code that is already present replaces its name for all callers, since the
		// map is static.
		events.put(code, name);
	}
}
