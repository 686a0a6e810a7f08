/*
 * Declares the view state of a rendered tree node: expanded, visible, downloaded and
 * render-when-empty flags, with setters returning the node for chaining.
 */
package org.ralnenor.core.interfaces;

import java.util.ArrayList;

import org.ralnenor.core.model.AbstractComplexNode;

public interface IViewableNode {
	public ArrayList<AbstractComplexNode> collaborate2Model	( String string);
	public boolean collapse ();

	public boolean expand ();

	public boolean isDownloaded ();

	public boolean isExpanded ();

	/**
	 * AbstractComplexNode answers true while the node has children, even when its stored flag is
	 * false.
	 */
	public boolean isRenderWhenEmpty ();

	public boolean isVisible ();

	public AbstractComplexNode setDownloaded (boolean downloadedstate);

	public AbstractComplexNode setExpanded (boolean newState);

	public AbstractComplexNode setRenderWhenEmpty (boolean renderWhenEmpty);

	public AbstractComplexNode setVisible (boolean visiblestate);

	public boolean toggleExpanded ();

	public boolean toggleVisible ();
}
