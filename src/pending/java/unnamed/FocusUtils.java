package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Utility functions for Jetpack Compose focus management. Traverses layout nodes to find FocusTargetNodes and manages focus state.
 * Also holds stream reading and star projection helpers.
 */
public final class FocusUtils implements TaskListener, ValueSource {

    /**
     * Name: createNullList
     * <p>
     * Description: Creates a list filled with null values, one for each index from 0 to {@code size} inclusive.
     * </p>
     *
     * @param size The initial capacity and the last index of the list.
     * @return A new ArrayList holding {@code size + 1} null elements.
     */
    public static final ArrayList createNullList(int size) {
        // A negative size makes the ArrayList constructor throw IllegalArgumentException here, so
        // no list is returned for it.
        ArrayList list = new ArrayList<>(size);
        if (size >= 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                list.add(null);
                // The check comes after the add, so every index from 0 to size gets a null. For
                // example, size 2 gives 3 elements.
                if (index == size) {
                    return list;
                }
                index = next;
            }
        }
        return list;
    }

    /**
     * Name: findFocusTarget
     * <p>
     * Description: Determines the focus state of a [FocusEventNode]. The node itself and its delegates are checked first,
     * then its children are traversed for focus targets.
     * </p>
     *
     * @param eventNode The starting [FocusEventNode] node to query.
     * @return The first focused state found, or [FocusStatus.Inactive].
     */
    public static final FocusStatus findFocusTarget(FocusEventNode eventNode) {
        // Phase one searches this node and its delegates depth first. The first focus target whose
        // state ordinal is 0, 1 or 2 is returned at once.
        Modifier.Node node = eventNode.getNode();
        GrowableArray stack = null;
        while (true) {
            int matches = 0;
            if (node == null) {
                break;
            }
            if (node instanceof FocusTargetNode) {
                FocusStatus state = ((FocusTargetNode) node).focusState;
                int ordinal = state.ordinal();
                // The first three states count as focused.
                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                    return state;
                }
            } else if ((node.kindSet & 0x400) != 0 && node instanceof NodeDelegator) {
                // The first delegate with the 0x400 kind bit replaces node, which avoids the
                // stack. On a second match, the pending node and each further delegate are pushed.
                for (Modifier.Node delegate = ((NodeDelegator) node).delegate; delegate != null; delegate = delegate.child) {
                    if ((delegate.kindSet & 0x400) != 0) {
                        if (++matches == 1) {
                            node = delegate;
                        } else {
                            if (stack == null) {
                                stack = new GrowableArray<>(new Modifier.Node[16]);
                            }
                            if (node != null) {
                                stack.add(node);
                                node = null;
                            }
                            stack.add(delegate);
                        }
                    }
                }
                // Exactly one match goes on with that delegate directly. Zero or several matches
                // fall through to the next stacked node.
                if (matches == 1) {
                    continue;
                }
            }
            // The loop ends once this yields null.
            node = NodeTraversal.pop(stack);
        }
        // Attachment is checked only after the node's own chain has been searched. An unattached
        // node that is itself focused still returns its state.
        if (!eventNode.getNode().isAttached) {
            throw new IllegalStateException("visitChildren called on an unattached node");
        }
        GrowableArray children = new GrowableArray<>(new Modifier.Node[16]);
        // The search starts from the node's own child. Without a child, NodeTraversal.addChildren
        // seeds the list from the node.
        Modifier.Node firstChild = eventNode.getNode().child;
        if (firstChild == null) {
            NodeTraversal.addChildren(children, eventNode.getNode());
        } else {
            children.add(firstChild);
        }
        while (children.isNotEmpty()) {
            // Taking from the end makes this a stack, so branches are searched depth first.
            Modifier.Node child = (Modifier.Node) children.removeAt(children.size - 1);
            // A subtree with no 0x400 kind anywhere is not searched here; only its children are
            // queued.
            if ((child.aggregateChildKindSet & 0x400) == 0) {
                NodeTraversal.addChildren(children, child);
                continue;
            }
            // This walks down the chain to the first node with the 0x400 bit. That node and its
            // delegates are searched in the same way as phase one.
            for (; child != null; child = child.child) {
                if ((child.kindSet & 0x400) != 0) {
                    GrowableArray childStack = null;
                    while (child != null) {
                        if (child instanceof FocusTargetNode) {
                            FocusStatus state = ((FocusTargetNode) child).focusState;
                            int ordinal = state.ordinal();
                            if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                return state;
                            }
                        } else if ((child.kindSet & 0x400) != 0 && child instanceof NodeDelegator) {
                            Modifier.Node delegate = ((NodeDelegator) child).delegate;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++matches == 1) {
                                        child = delegate;
                                    } else {
                                        if (childStack == null) {
                                            childStack = new GrowableArray<>(new Modifier.Node[16]);
                                        }
                                        if (child != null) {
                                            childStack.add(child);
                                            child = null;
                                        }
                                        childStack.add(delegate);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        child = NodeTraversal.pop(childStack);
                    }
                    // Only the first 0x400 node of each chain is searched. Nodes below it in that
                    // chain are never visited.
                    break;
                }
            }
        }
        // This is returned when no reachable target has ordinal 0, 1 or 2, which includes a node
        // with no children.
        return FocusStatus.Inactive;
    }

    /**
     * Name: readAllBytes
     * <p>
     * Description: Reads all data from an InputStream in 4096-byte chunks until the end of the stream is reached.
     * </p>
     *
     * @param stream The input stream to read from.
     * @return A byte array containing all data from the stream.
     * @throws IOException If an I/O error occurs during reading.
     */
    public static byte[] readAllBytes(InputStream stream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (true) {
            // A read may return 0 bytes, which just loops. Only a negative count ends the loop, so
            // an empty stream gives an empty array.
            int read = stream.read(buffer, 0, 4096);
            if (read < 0) {
                return output.toByteArray();
            }
            output.write(buffer, 0, read);
        }
    }

    /**
     * Name: readFully
     * <p>
     * Description: Reads a specific number of bytes from an InputStream into a buffer. Continuously calls [InputStream.read] until the target length
     * is filled or the end of the stream is reached.
     * </p>
     *
     * @param stream The input stream to read from.
     * @param buffer The destination buffer.
     * @param length The number of bytes to read.
     * @return The actual number of bytes read.
     * @throws IOException If an I/O error occurs during reading.
     */
    public static int readFully(InputStream stream, byte[] buffer, int length) throws IOException {
        int i = 0;
        while (i < length) {
            // A read may fill less than asked, so the offset moves by what was actually read. The
            // buffer must hold length bytes, or read throws IndexOutOfBoundsException.
            int read = stream.read(buffer, i, length - i);
            if (read < 0) {
                break;
            }
            i += read;
        }
        // This is below length only when the stream ended first. A length of 0 or less returns 0
        // without reading.
        return i;
    }

    /**
     * Name: visitAncestors
     * <p>
     * Description: Walks up from a focus target and sends the current focus state to each focus event node
     * until the next focus target above it is reached.
     * </p>
     *
     * @param focusTargetNode The focus target whose ancestors are notified.
     */
    public static final void visitAncestors(FocusTargetNode focusTargetNode) {
        Modifier.Node self = focusTargetNode.node;
        // The check runs before any layout node is looked up, so an unattached target fails fast.
        if (!self.isAttached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        LayoutNode layoutNode = NodeTraversal.requireLayoutNode(focusTargetNode);
        Modifier.Node current = self;
        while (layoutNode != null) {
            // Layout nodes whose chain has neither the 0x400 nor the 0x1000 kind are skipped
            // whole.
            if ((layoutNode.nodes.head.aggregateChildKindSet & 0x1400) != 0) {
                for (; current != null; current = current.parent) {
                    int kindSet = current.kindSet;
                    if ((kindSet & 0x1400) != 0) {
                        // Stop at the next focus target above this one.
                        if (current != self && (kindSet & 0x400) != 0) {
                            return;
                        }
                        // Each 0x1000 node, or a delegate of it, gets the state that
                        // findFocusTarget finds from its own position.
                        if ((kindSet & 0x1000) != 0) {
                            Modifier.Node node = current;
                            GrowableArray stack = null;
                            while (node != null) {
                                if (node instanceof FocusEventNode) {
                                    FocusEventNode eventNode = (FocusEventNode) node;
                                    eventNode.onFocusEvent(findFocusTarget(eventNode));
                                } else if ((node.kindSet & 0x1000) != 0 && node instanceof NodeDelegator) {
                                    Modifier.Node delegate = ((NodeDelegator) node).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x1000) != 0) {
                                            if (++matches == 1) {
                                                node = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new GrowableArray<>(new Modifier.Node[16]);
                                                }
                                                if (node != null) {
                                                    stack.add(node);
                                                    node = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                node = NodeTraversal.pop(stack);
                            }
                        }
                    }
                }
            }
            // The walk goes on at the tail of the parent's chain. Having no parent ends both
            // loops.
            layoutNode = layoutNode.getParent$ui_release();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    current = nodes.tail;
                    continue;
                }
            }
            current = null;
        }
    }

    /**
     * This returns null for every key.
     */
    @Override
    public String getValue(String key) {
        return null;
    }

    /**
     * Name: createStarProjection
     * <p>
     * Description: Builds the star projection type of a type parameter.
     * Logic: The first upper bound of the type parameter is substituted with the type parameters of its
     * containing declaration; if that gives no type, the nullable Any type of its built-ins is used.
     * </p>
     *
     * @param typeParameter The type parameter descriptor to generate the projection for.
     * @return The star projection type.
     */
    public static final ResolvedType createStarProjection(TypeParamDescriptor typeParameter) {
        // Only ClassifierDecl and GenericCallable containers are supported; any other container
        // throws IllegalArgumentException.
        SortItem container = typeParameter.getContainingDeclaration();
        ResolvedType projection;
        if (container instanceof ClassifierDecl) {
            List<TypeParamDescriptor> parameters = ((ClassifierDecl) container).getTypeConstructor().getParameters();
            Iterable<TypeParamDescriptor> iterable = parameters;
            // The list holds one type constructor per type parameter of the container, in
            // declaration order.
            ArrayList constructors = new ArrayList<>(CollectionsHelper.sizeOrDefault(iterable, 10));
            for (TypeParamDescriptor parameter : iterable) {
                TypeConstructorInfo constructor = parameter.getTypeConstructor();
                constructors.add(constructor);
            }
            List<ResolvedType> upperBounds = typeParameter.getUpperBounds();
            BuiltInTypes builtIns = RawType.getBuiltIns(typeParameter);
            // Only the first upper bound is used, and it is substituted in OUT variance.
            projection = Substitutor.create(new TypeParameterSubstitution(constructors)).substitute(IterableHelpers.first(upperBounds), TypeVariance.OUT_VARIANCE);
            if (projection == null) {
                // When the substitution gives no type, the nullable Any of the parameter's
                // built-ins is used.
                projection = builtIns.getNullableAnyType();
            }
        } else {
            if (!(container instanceof GenericCallable)) {
                throw new IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it");
            }
            List<TypeParamDescriptor> typeParameters = ((GenericCallable) container).getTypeParameters();
            Iterable<TypeParamDescriptor> iterable = typeParameters;
            ArrayList constructors = new ArrayList<>(CollectionsHelper.sizeOrDefault(iterable, 10));
            for (TypeParamDescriptor parameter : iterable) {
                TypeConstructorInfo constructor = parameter.getTypeConstructor();
                constructors.add(constructor);
            }
            List<ResolvedType> upperBounds = typeParameter.getUpperBounds();
            BuiltInTypes builtIns = RawType.getBuiltIns(typeParameter);
            projection = Substitutor.create(new TypeParameterSubstitution(constructors)).substitute(IterableHelpers.first(upperBounds), TypeVariance.OUT_VARIANCE);
            if (projection == null) {
                projection = builtIns.getNullableAnyType();
            }
        }
        return projection;
    }

    /**
     * Each call returns a new, empty ConcurrentSkipListMap.
     */
    @Override
    public Object construct() {
        return new ConcurrentSkipListMap<>();
    }
}
