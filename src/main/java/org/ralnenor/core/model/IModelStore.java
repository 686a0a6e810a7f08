/*
 * Holds two shared string keys naming model structure and node state changes.
 */
package org.ralnenor.core.model;

public interface IModelStore {
	String	MODEL_STRUCTURE_CHANGED	= "IModelStore.MODEL_STRUCTURE_CHANGED";
	String	NODE_STATE_CHANGED			= "IModelStore.NODE_STATE_CHANGED";
}
