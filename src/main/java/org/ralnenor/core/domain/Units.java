/*
 * Byte-count constants: MEGABYTES is 1024 × 1024 = 1048576, and GIGABYTES is 1048576 × 1024 =
 * 1073741824.
 */
package org.ralnenor.core.domain;

public class Units {
	public static long MEGABYTES		= 1024 * 1024;
	public static long GIGABYTES		= MEGABYTES * 1024;
}
