import java.util.ArrayList;
import java.util.List;

import org.ralnenor.core.model.AbstractComplexNode;

/**
 * Builds a small tree of nodes, listens on its root and changes it. Run after the build with
 * <code>java -cp target/classes examples/NodeTreeExample.java</code>.
 */
public class NodeTreeExample {
	/** The caller's own node: a named node of the tree. */
	static class NamedNode extends AbstractComplexNode {
		private static final long serialVersionUID = 1L;
		private final String name;

		NamedNode(final String name) {
			this.name = name;
		}

		/**
		 * Contributes only this node to the list, never its children, and ignores the variation.
		 */
		public ArrayList<AbstractComplexNode> collaborate2Model(final String variation) {
			return new ArrayList<AbstractComplexNode>(List.of(this));
		}

		@Override
		public String toString() {
			return name;
		}
	}

	public static void main(final String[] args) {
		final NamedNode root = new NamedNode("root");
		final NamedNode first = new NamedNode("first");
		final NamedNode second = new NamedNode("second");
		final NamedNode grandchild = new NamedNode("grandchild");
		// Registered on the root before any change, so it prints the events of every node below it
		// too, including those sent from grandchild.
		root.addEventListener(event -> System.out.println(event.getEventName() + " from " + event.getSource() + ": "
				+ event.getOldValue() + " -> " + event.getNewValue()));
		root.addChild(first);
		root.addChild(second);
		first.addChild(grandchild);
		first.expand();
		grandchild.setVisible(false);
		// Sends a child-removed event with second as the old value and null as the new one.
		root.removeChild(second);
		print(root, "");
	}

	private static void print(final AbstractComplexNode node, final String indent) {
		System.out.println(indent + node + " expanded=" + node.isExpanded() + " visible=" + node.isVisible()
				+ " downloaded=" + node.isDownloaded() + " children=" + node.getChildren().size());
		// Each level of depth adds two spaces of indent.
		node.getChildren().forEach(child -> print((AbstractComplexNode) child, indent + "  "));
	}
}
