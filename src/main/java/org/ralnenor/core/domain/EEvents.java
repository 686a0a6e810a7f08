package org.ralnenor.core.domain;

/**
 * Enum order sets ordinal(), so reordering constants changes any stored ordinal values.
 */
public enum EEvents {
	/**
	 * <p>This event signals that new data reaches the model.</p>
	 */
	EVENT_NEWDATA,
	/**
	 * <p>This event only signals that something has been updated on the model and a subsequent process or read
	 * should be updated.</p>
	 */
	EVENT_REFRESHDATA,
	EVENT_ACTIONEXPANDCOLLAPSE, EVENT_ADAPTER_REQUESTNOTIFYCHANGES
}
