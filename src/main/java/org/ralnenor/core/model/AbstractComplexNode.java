package org.ralnenor.core.model;

import org.ralnenor.core.interfaces.IViewableNode;

/**
 * The goal of this class is to handle the generic state attributes for all the model objects that will present a visual rendering on GEF. This
 * attributes will include expansibility ands visibility.
 *
 * <p>The <i>jsonClass</i> element identifies the class of the node so it can be restored later from a JSON descriptor.</p>
 * <p>Note that this class could be an interface but at this moment we need to have a default state for all the methods and also some
 * other class variable</p>
 *
 */
public abstract class AbstractComplexNode extends AbstractGEFNode implements IViewableNode {
	private static final long serialVersionUID = -7147051299063576257L;

	// - F I E L D - S E C T I O N
	/** Define if the node is expanded or collapsed. Affects only to some specializations. */
	private boolean expanded = false;
	/** Define if the node content has been downloaded or not. */
	private boolean downloaded = true;
	/**
	 * The behavior of this internal variable handled as a state. If <i>true</i> the node will render even if I do not has onre or more children. If
	 * <i>false</i> then the nodo wil bo rendered only if it has one or more children. To change the state of this value we can use a direct call or
	 * us the virtual method that when overwritten can deliver a wider range or results. Use:
	 * <ul>
	 * <li><b>true</b> for nodes that uses leaf nodes to present the information.</li>
	 * <li><b>false</b> for nodes that presents information directly on their own visual area and so they do not need to create leaf nodes.</li>
	 * </ul>
	 */
	private boolean renderWhenEmpty = true;
	/** Define if the node will be seen or not by the GEF rendering engine. */
	private boolean visible = true;

	// - C O N S T R U C T O R - S E C T I O N
	public AbstractComplexNode() {
		super();
		// This runs after the AbstractGEFNode constructor has set its own name, so the most
		// derived constructor's value is the one kept for JSON restore.
		this.jsonClass = "AbstractComplexNode";
	}

	// - M E T H O D - S E C T I O N
	/**
	 * Set the expanded state to <b>false</b> and broadcast the change.
	 */
	public boolean collapse() {
		boolean oldValue = this.expanded;
		this.expanded = false;
		// The old value is captured before the write, so the event carries both states even when
		// the node was already collapsed.
		firePropertyChange(CEventModel.ECoreModelEvents.EVENT_EXPANDCOLLAPSENODE.name(), new Boolean(oldValue), new Boolean(this.expanded));
		return this.expanded;
	}

	/**
	 * Set the expanded state to <b>true</b> and broadcast the change.
	 */
	public boolean expand() {
		boolean oldValue = this.expanded;
		this.expanded = true;
		firePropertyChange(CEventModel.ECoreModelEvents.EVENT_EXPANDCOLLAPSENODE.name(), new Boolean(oldValue), new Boolean(this.expanded));
		return this.expanded;
	}

	public boolean isDownloaded() {
		return this.downloaded;
	}

	public boolean isExpanded() {
		return this.expanded;
	}

	/**
	 * Returns the current state of the <b>renderWhenEmpty</b> field. If there is defined state for this field (that is <i>false)
	 * then we have to check if there is children to render. In that case we have to render the node anyway so we need to return an
	 * <b>true</b> state so the renderer will pick this node.
	 */
	public boolean isRenderWhenEmpty() {
		// A false flag makes the answer depend on children. With no children it returns false, and
		// with one or more it returns true. A true flag always returns true.
		if (!this.renderWhenEmpty) {
			// Check children.
			if (this.getChildren().size() > 0)	return true; else
				return false;
		} else
			return renderWhenEmpty;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public AbstractComplexNode setDownloaded(boolean downloadedstate) {
		boolean oldValue = this.downloaded;
		this.downloaded = downloadedstate;
		firePropertyChange(CEventModel.ECoreModelEvents.EVENT_DOWNLOADNODE.name(), new Boolean(oldValue), new Boolean(this.downloaded));
		return this;
	}

	/**
	 * Fires the same expand/collapse event as expand() and collapse(), so listeners cannot tell
	 * which call caused it.
	 */
	public AbstractComplexNode setExpanded(final boolean newState) {
		boolean oldValue = this.expanded;
		this.expanded = newState;
		firePropertyChange(CEventModel.ECoreModelEvents.EVENT_EXPANDCOLLAPSENODE.name(), new Boolean(oldValue), new Boolean(this.expanded));
		return this;
	}

	public AbstractComplexNode setRenderWhenEmpty(final boolean renderWhenEmpty) {
		// Unlike the other setters, this fires no event, so listeners are not told of the change.
		this.renderWhenEmpty = renderWhenEmpty;
		return this;
	}

	public AbstractComplexNode setVisible(boolean visiblestate) {
		boolean oldValue = this.visible;
		this.visible = visiblestate;
		firePropertyChange(CEventModel.ECoreModelEvents.EVENT_ALTERVISIBLESTATENODE.name(), new Boolean(oldValue), new Boolean(this.visible));
		return this;
	}

	/**
	 * If the node is collapsed we expand it. If it is expanded then collapse it.
	 */
	public boolean toggleExpanded() {
		// Returns the new expanded state. Each branch fires exactly one expand/collapse event.
		if (!this.expanded) return this.expand(); else return this.collapse();
	}

	public boolean toggleVisible() {
		// setVisible has already fired the visibility event, so this returns the state after the
		// flip.
		setVisible(!this.visible);
		return this.visible;
	}

	/**
	 * Generates a text representation of the node state flags.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer("AbstractComplexNode [");
		// With the default fields the result is "AbstractComplexNode [ex/dow/eren/vis:
		// [false/true/true/true]]".
		buffer.append("ex/dow/eren/vis: [").append(expanded).append("/").append(downloaded).append("/")
		.append(renderWhenEmpty);
		buffer.append("/").append(visible).append("]");
		buffer.append("]");
		return buffer.toString();
	}
}
