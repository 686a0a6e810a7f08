package org.ralnenor.core.constant;

/**
 * All durations here are in milliseconds, so ONEMINUTE is 60 * 1000 and ONEHOUR is 3,600,000.
 */
public class CoreConstants {
	public static final int	HUNDRETH	=	100;
	public static final int	ONESECOND	=	1000;
	public static final int	SECONDS5 	=	5000;
	public static final int	ONEMINUTE	=	60000;
	public static final int	ONEHOUR		=	60*60*1000;
	/**
	 * Equals 86,400,000 ms, which fits in an int, but multiplying it by 25 or more overflows, so
	 * widen to long first.
	 */
	public static final int	ONEDAY		=	60*60*24*1000;
	
	public static enum events {
		ADD_CHILD,
		REMOVE_CHILD,
		
		/**
		 * This is the generic message called by fragments directed to Activities to toggle the 
		 * expand or collapsed state of the part contents of the fragments.
		 */
		EVENTSTRUCTURE_ACTIONEXPANDCOLLAPSE,
		
		/**
		 * This event signals that the new data is ready on the database or the cache and should be requested
		 * for a redraw. If it mandatory to redraw the UI even if the data does not activate it. Use this event only if 
		 * there isn't a datamodel change or the ListAdapter is not used.
		 */
		EVENTSTRUCTURE_NEWDATA,
		
		/**
		 * This event signals that the download proccess has been requested and the download data should become available
		 * in a short time.
		 */
		EVENTSTRUCTURE_DOWNLOADDATA,
		
		/**
		 * This event is to be signaled from the data model different models to force an update of the lists of elements under the Adapter.
		 */
		EVENTADAPTER_REQUESTNOTIFYCHANGES
	}	
}
