/*
 * Serializable contract for objects that report a class-name string through getJsonClass.
 */
package org.ralnenor.core.interfaces;

import java.io.Serializable;

public interface IJsonAngular extends Serializable {
	public String getJsonClass();
}
