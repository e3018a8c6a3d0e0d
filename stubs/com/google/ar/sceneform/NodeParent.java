// Stand-in for Sceneform's NodeParent: what a node can be attached to (the scene or another node).
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NodeParent {
    final List<Node> children = new ArrayList<>();

    public List<Node> getChildren() {
        return Collections.unmodifiableList(children);
    }
}
