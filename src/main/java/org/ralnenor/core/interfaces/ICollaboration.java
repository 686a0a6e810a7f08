/*
 * Serializable, comparable items that return a list of further ICollaboration items for a given
 * variation string.
 */
package org.ralnenor.core.interfaces;

import java.io.Serializable;
import java.util.List;

public interface ICollaboration extends Serializable , Comparable {
	public List<ICollaboration> collaborate2Model(String variation);
}
