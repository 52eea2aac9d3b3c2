package com.zallador.xci.service.tree.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree node with ordered children.
 */
public abstract class BaseComplexTreeNode
        extends BaseTreeNode {

    private List children = new ArrayList();

    public BaseComplexTreeNode() {
    }

    public BaseComplexTreeNode(String name) {

        super(name);
    }

    public boolean hasChildren() {

        return !children.isEmpty();
    }

    public BaseTreeNode[] getChildren() {

        return (BaseTreeNode[]) children.toArray(new BaseTreeNode[children.size()]);
    }

    /**
     * Appends the child and makes this node its parent.
     */
    public void addChild(BaseTreeNode p_child) {

        children.add(p_child);
        p_child.setParent(this);
    }

    public void removeAll() {

        children.clear();
    }

    /**
     * Returns the first direct child with this name, or null.
     */
    public BaseTreeNode getChild(String p_name) {

        BaseTreeNode[] nodes = getChildren();

        for (int i = 0; i < nodes.length; i++) {

            if (p_name.equals(nodes[i].getName())) {

                return nodes[i];
            }
        }

        return null;
    }
}
