package com.zallador.xci.service.tree.model;

/**
 * Node of a named tree. The path of a node is its own step, its name, so a path through the tree
 * is built by walking the parents.
 */
public abstract class BaseTreeNode {

    private String name;

    private BaseTreeNode parent;

    /**
     * 1 = complex, 2 = simple, 11 = attribute.
     */
    private int nodeType;

    private int minOccurs = 1;

    /**
     * -1 means unbounded.
     */
    private int maxOccurs = 1;

    public BaseTreeNode() {
    }

    public BaseTreeNode(String name) {

        this.name = name;
    }

    public String getName() {

        return name;
    }

    public String getPath() {

        return name;
    }

    public BaseTreeNode getParent() {

        return parent;
    }

    public void setParent(BaseTreeNode p_parent) {

        parent = p_parent;
    }

    protected void setNodeType(int p_nodeType) {

        nodeType = p_nodeType;
    }

    public int getMinOccurs() {

        return minOccurs;
    }

    public void setMinOccurs(int p_minOccurs) {

        minOccurs = p_minOccurs;
    }

    public int getMaxOccurs() {

        return maxOccurs;
    }

    public void setMaxOccurs(int p_maxOccurs) {

        maxOccurs = p_maxOccurs;
    }

    public String toString() {

        return name;
    }

    public void show() {

        System.out.println(toString());
    }
}
