package org.ralnenor.core.model;

import java.util.Vector;

/**
 * This interface will incorporate the model properties for the model objects that will represent a node on the rendered tree: the parent and
 * children relationships of the node.
 * </p><p>
 * The <b>AbstractGEFNode</b> is the top level class in this tree.
 * </p>
 * 
 */
public interface IGEFNode extends INodeModel {

	// - S I M P L E - G E T T E R - A N D - S E T T E R
	public IGEFNode accessParent();

	public void addChild(IGEFNode child);
	
	public Vector<IGEFNode> getChildren();
	public void setDirty(boolean dirty);

	/**
	 * addChild calls this on the new child, passing the adding node as its parent.
	 */
	public void setParent(IGEFNode parent);
}
