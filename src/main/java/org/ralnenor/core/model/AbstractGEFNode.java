package org.ralnenor.core.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Vector;

import org.ralnenor.core.interfaces.IJsonAngular;

/**
 * An abstract class to define the interfaces now needed for all the model objects including now the relationships between objects to allow the
 * creation of complex structures and the event broadcasting features from <code>AbstractPropertyChanger</code>.
 * </p><p>
 * Adds the <code>IGEFNode</code> interface to the <code>AbstractPropertyChanger</code> class to make it friendly to the <i>GEF</i> view
 * framework and to unify the access to the objects from the controllers by using the same signature.
 * </p>
 * 
 */
public abstract class AbstractGEFNode extends AbstractPropertyChanger implements IGEFNode, IJsonAngular {
	private static final long	serialVersionUID	= 4649865295860939719L;

	/** A reference to the parent node that owns this node. It is a reverse tree relationship. */
	private @JsonIgnore transient IGEFNode		parent							= null;
	/**
	 * A vector of childrens that reconfigure this node into a group node. Not all the nodes will use this functionality so this field and its
	 * methods are optional.
	 */
	private @JsonIgnore Vector<IGEFNode>		children							= new Vector<IGEFNode>();
	/**
	 * Subclass constructors overwrite this after super(), so it ends up holding the most derived
	 * name.
	 */
	protected String														jsonClass							= "AbstractGEFNode";

	public AbstractGEFNode() {
		super();
		this.jsonClass = "AbstractGEFNode";
	}

	/**
	 * Returns the parent in the reverse tree. The reverse relationship is ignored on JSON serialization.
	 */
	public @JsonIgnore IGEFNode accessParent() {
		return this.parent;
	}

	/**
	 * Adds the new child to the node's descending tree, sets this node as its parent and finally broadcasts the event for the listeners.
	 * 
	 * @param child
	 *            new child add to the node. The only condition is not to be <b>null</b>.
	 */
	public void addChild(IGEFNode child) {
		if (null != child) {
			// Duplicates are not checked, so adding the same child twice stores it twice.
			getChildren().add(child);
			// This node is passed as the parent, and setParent casts it to
			// AbstractPropertyChanger. That cast holds for every AbstractGEFNode.
			child.setParent(this);
			firePropertyChange(CEventModel.ECoreModelEvents.EVENT_CHILD_ADDEDPROP.name(), null, child);
		}
	}

	/**
	 * Removes all the children of this node. This method does not fire any event.
	 */
	public void clean() {
		// The removed children keep their parent pointers.
		this.getChildren().removeAllElements();
	}
	
	@JsonIgnore
	public Vector<IGEFNode> getChildren() {
		// Recreating the vector here means callers never receive null.
		if (null == children) {
			children = new Vector<IGEFNode>();
		}
		return this.children;
	}
	
	public String getJsonClass() {
		return this.jsonClass;
	}
	
	/**
	 * Encloses the double value between double quotes.
	 */
	public String quote(final double value) {
		// For example, quote(1.5) gives "1.5" and quote(3) gives "3", both including the quote
		// characters.
		return new StringBuilder(String.valueOf('"')).append(new Double(value).toString())
		  .append('"').toString();
	}

	/**
	 * Encloses the integer value between double quotes.
	 */
	public String quote(final int value) {
		return new StringBuilder(String.valueOf('"')).append(new Integer(value).toString())
		  .append('"').toString();
	}
	
	/**
	 * Encloses the string value between double quotes. A <b>null</b> value becomes an empty quoted string.
	 */
	public String quote(final String value) {
		if (null == value) return "\"\"";
		return new StringBuilder(String.valueOf('"')).append(value)
		  .append('"').toString();
	}
	
	/**
	 * Removes the specified child from the children of the current node. The remove action generates a change in the model so a new event is
	 * generated to inform the listeners of the change.
	 * 
	 * @param child
	 *            child to be removed from the children vector.
	 */
	public void removeChild(IGEFNode child) {
		if (null != child) {
			// The removed event fires even if the child was not in the vector. The child's parent
			// is left unchanged.
			getChildren().remove(child);
			// Send an event to inform about the change.
			firePropertyChange(CEventModel.ECoreModelEvents.EVENT_CHILD_REMOVEDPROP.name(), child, null);
		}
	}

	public void setDirty(boolean dirtyState) {
		// Dirty state climbs up to the root node. A node without a parent ignores the call.
		if (null != this.parent) this.parent.setDirty(dirtyState);
	}

	/**
	 * Sets the back pointer from this child to the parent node that owns the instance of this child. The parent is set whenever this node is added
	 * to the parent. This association is one to many. We keep just one parent.
	 */
	public void setParent(IGEFNode newParent) {
		this.parent = newParent;
		// newParent must be null or an AbstractPropertyChanger, otherwise the cast throws
		// ClassCastException.
		super.setParentChanger((AbstractPropertyChanger) newParent);
	}
}
