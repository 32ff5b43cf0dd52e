/*
 * Declares the accessors a generated value node offers: views of its parameters, support, host,
 * owner, context, options and registry. It also offers conversions that return the node as each of
 * its roles (core, source, target, tree, root, owner) and a clone. No behaviour lives here;
 * implementers supply every method.
 */
package com.drarovan.ramona.core;

import unnamed.ModelContext;
import unnamed.ModelHost;
import unnamed.ModelOptions;
import unnamed.ModelOwner;
import unnamed.ModelRegistry;
import unnamed.ModelSupport;
import unnamed.ParamSet;
import unnamed.RootNode;
import unnamed.SourceNode;
import unnamed.TargetNode;
import unnamed.TreeNode;

/**
 * A generated node with a value: the views of the node and of its type.
 */
public interface ValueNode {
    ParamSet getParamSet();

    ModelSupport getSupport();

    ModelHost getHost();

    ModelOwner getOwner();

    ModelContext getContext();

    ModelOptions getOptions();

    ModelRegistry getRegistry();

    ModelNode asNode();

    CoreNode asCore();

    SourceNode asSource();

    TargetNode asTarget();

    TreeNode asTree();

    RootNode asRoot();

    OwnerRef asOwner();

    Object clone();
}
