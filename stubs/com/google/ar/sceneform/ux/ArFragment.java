// Stand-in for Sceneform's ArFragment: shows the AR scene view.
package com.google.ar.sceneform.ux;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ar.sceneform.ArSceneView;

public class ArFragment extends Fragment {
    private final TransformationSystem transformationSystem = new TransformationSystem();
    private ArSceneView arSceneView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Makes only the view, while Sceneform's fragment also sets up the ARCore session and
        // camera permission.
        arSceneView = new ArSceneView(inflater.getContext());
        return arSceneView;
    }

    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }
}
