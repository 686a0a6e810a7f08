/*
 * Checks the node tree behaviour through small concrete nodes: parent links and child add and
 * remove events, view state changes with their old and new values, events climbing to the
 * receivers of the ancestors, the event name registry, and the JSON and Java serialized forms.
 * Most tests record events with a receiver on the node under test and then compare them in the
 * order they were sent.
 */
package org.ralnenor.core.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.ralnenor.core.domain.IntercommunicationEvent;
import org.ralnenor.core.interfaces.IEventReceiver;
import org.ralnenor.core.interfaces.IJsonAngular;
import org.ralnenor.core.interfaces.IViewableNode;
import org.ralnenor.core.model.CEventModel.ECoreModelEvents;

public class NodeTreeTest {
	/** The caller's part: the smallest concrete node. */
	static class TestNode extends AbstractComplexNode {
		private static final long serialVersionUID = 1L;

		/**
		 * Returns a one-element list holding only this node.
		 */
		public ArrayList<AbstractComplexNode> collaborate2Model(final String variation) {
			return new ArrayList<AbstractComplexNode>(List.of(this));
		}
	}

	/**
	 * The returned list stays bound to the node and grows as events arrive. On a root it also
	 * records events from descendants, because events climb the parent links.
	 */
	private static List<IntercommunicationEvent> listen(final AbstractPropertyChanger node) {
		final List<IntercommunicationEvent> events = new ArrayList<IntercommunicationEvent>();
		node.addEventListener(events::add);
		return events;
	}

	/**
	 * Events carry the name as a string, so the enum constant is compared by its name.
	 */
	private static void assertEvent(final IntercommunicationEvent event, final ECoreModelEvents name, final Object oldValue,
			final Object newValue) {
		assertEquals(name.name(), event.getEventName());
		assertEquals(oldValue, event.getOldValue());
		assertEquals(newValue, event.getNewValue());
	}

	@Test
	public void tree() {
		final TestNode root = new TestNode();
		final TestNode child = new TestNode();
		final List<IntercommunicationEvent> events = listen(root);
		root.addChild(child);
		// A null child is expected to be ignored: only one child stays and it sends no event, so
		// just two events are counted below.
		root.addChild(null);
		assertSame(root, child.accessParent());
		assertEquals(List.of(child), root.getChildren());
		root.removeChild(child);
		assertTrue(root.getChildren().isEmpty());
		assertEquals(2, events.size());
		assertEvent(events.get(0), ECoreModelEvents.EVENT_CHILD_ADDEDPROP, null, child);
		assertEvent(events.get(1), ECoreModelEvents.EVENT_CHILD_REMOVEDPROP, child, null);
		root.addChild(child);
		events.clear();
		// Clearing the children is expected to send no event, unlike removeChild.
		root.clean();
		assertTrue(root.getChildren().isEmpty());
		assertTrue(events.isEmpty());
	}

	@Test
	public void viewState() {
		final TestNode node = new TestNode();
		final List<IntercommunicationEvent> events = listen(node);
		final IViewableNode view = node;
		view.expand();
		view.collapse();
		// After collapse the state is false, so the toggle returns the new state, true. The
		// recorded events are false to true, true to false, and false to true.
		assertTrue(view.toggleExpanded());
		view.setVisible(false);
		assertTrue(view.toggleVisible());
		view.setDownloaded(false);
		assertEvent(events.get(0), ECoreModelEvents.EVENT_EXPANDCOLLAPSENODE, false, true);
		assertEvent(events.get(1), ECoreModelEvents.EVENT_EXPANDCOLLAPSENODE, true, false);
		assertEvent(events.get(2), ECoreModelEvents.EVENT_EXPANDCOLLAPSENODE, false, true);
		assertEvent(events.get(3), ECoreModelEvents.EVENT_ALTERVISIBLESTATENODE, true, false);
		assertEvent(events.get(4), ECoreModelEvents.EVENT_ALTERVISIBLESTATENODE, false, true);
		// The old values show that a new node starts visible and downloaded.
		assertEvent(events.get(5), ECoreModelEvents.EVENT_DOWNLOADNODE, true, false);
		// setRenderWhenEmpty returns the node itself so calls can chain. Adding a child makes it
		// report true again.
		assertFalse(view.setRenderWhenEmpty(false).isRenderWhenEmpty());
		node.addChild(new TestNode());
		assertTrue(node.isRenderWhenEmpty());
	}

	@Test
	public void eventsReachTheAncestors() {
		final TestNode root = new TestNode();
		final TestNode child = new TestNode();
		final TestNode grandchild = new TestNode();
		root.addChild(child);
		child.addChild(grandchild);
		final List<IntercommunicationEvent> events = new ArrayList<IntercommunicationEvent>();
		final IEventReceiver receiver = events::add;
		root.addEventListener(receiver);
		// The event goes up two parent links to the root receiver and keeps the grandchild as its
		// source.
		grandchild.expand();
		assertEquals(1, events.size());
		assertSame(grandchild, events.get(0).getSource());
		assertTrue(grandchild.sendChangeEvent("NAMED", 5));
		assertSame(grandchild, events.get(1).getSource());
		assertNull(events.get(1).getOldValue());
		assertEquals(5, events.get(1).getNewValue());
		root.removeEventListener(receiver);
		// Once the receiver is gone, no ancestor has one, so the send reports false.
		assertFalse(grandchild.sendChangeEvent("NAMED"));
		assertEquals(2, events.size());
		assertFalse(new TestNode().sendChangeEvent("LONELY"));
		// A receiver that leaves while handling an event does not stop the others.
		grandchild.addEventListener(new IEventReceiver() {
			public void receiveEvent(final IntercommunicationEvent event) {
				// Removing itself during delivery is allowed because sending walks a copy of the
				// receivers taken at the start.
				grandchild.removeEventListener(this);
			}
		});
		root.addEventListener(receiver);
		// True because both the self-removing receiver and the root receiver got the event, so it
		// lands at index 2.
		assertTrue(grandchild.sendChangeEvent("ONCE"));
		assertEquals("ONCE", events.get(2).getEventName());
	}

	@Test
	public void eventNames() {
		CEventModel.register(7, "SEVEN");
		assertEquals("SEVEN", CEventModel.getName4Event(7));
		// An unregistered number falls back to the default event name.
		assertEquals(ECoreModelEvents.DEFAULT_MODELEVENT.name(), CEventModel.getName4Event(-7));
	}

	@Test
	public void storedForms() throws Exception {
		final TestNode root = new TestNode();
		final TestNode child = new TestNode();
		root.addChild(child);
		child.expand();
		listen(root);
		final Map<?, ?> json = new ObjectMapper().readValue(new ObjectMapper().writeValueAsString(root), Map.class);
		// The key set must match exactly, so neither the children nor the receivers added above
		// appear in the JSON.
		assertEquals(Set.of("jsonClass", "expanded", "downloaded", "renderWhenEmpty", "visible"), json.keySet());
		// The subclass still reports the base class name.
		assertEquals("AbstractComplexNode", ((IJsonAngular) root).getJsonClass());
		assertEquals("AbstractComplexNode", json.get("jsonClass"));

		assertEquals("\"1.5\"", root.quote(1.5));
		assertEquals("\"3\"", root.quote(3));
		assertEquals("\"a\"", root.quote("a"));
		// Numbers and text are wrapped in double quotes, and null gives an empty quoted string.
		assertEquals("\"\"", root.quote(null));

		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(root);
		}
		final TestNode copy = (TestNode) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		// The Java round trip keeps the child and its expanded state.
		assertEquals(1, copy.getChildren().size());
		assertTrue(((TestNode) copy.getChildren().get(0)).isExpanded());
		// The receivers are transient, so the copy has none and the send reports false.
		assertFalse(copy.sendChangeEvent("AFTER_READ"));
	}
}
