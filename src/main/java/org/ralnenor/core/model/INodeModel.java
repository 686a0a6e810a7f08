package org.ralnenor.core.model;

/**
 * Marker interface for the model nodes.
 */
public interface INodeModel {
}
