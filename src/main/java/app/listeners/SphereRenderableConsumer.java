/*
 * Receives a Material and builds a sphere renderable from it. The result goes into one of four
 * MeasureActivity fields chosen by the action code: 0 sets firstSphere, 1 secondSphere, 2
 * markerRenderable, and any other code lineRenderable. Each sphere is centred 0.15 above its
 * node's origin on the y axis.
 */
package app.listeners;

import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.ShapeFactory;

import java.util.function.Consumer;

import se.tornetra.height.MeasureActivity;

public final class SphereRenderableConsumer implements Consumer {



    public final MeasureActivity activity;

    public final int action;

    public SphereRenderableConsumer(final MeasureActivity activity, final int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void accept(final Object value) {

        Material material;
        MeasureActivity measureActivity;
        switch (this.action) {
            case 0:
                material = (Material)value;
                measureActivity = this.activity;
                measureActivity.firstSphere = ShapeFactory.makeSphere(0.1F, new Vector3(0.0F, 0.15F, 0.0F), material);
                break;
            case 1:
                material = (Material)value;
                measureActivity = this.activity;
                measureActivity.secondSphere = ShapeFactory.makeSphere(0.1F, new Vector3(0.0F, 0.15F, 0.0F), material);
                break;
            case 2:
                material = (Material)value;
                this.activity.markerRenderable = ShapeFactory.makeSphere(0.1F, new Vector3(0.0F, 0.15F, 0.0F), material);
                break;
            default:
                material = (Material)value;
                // lineRenderable gets radius 0.05, half of the 0.1 used by the other three.
                this.activity.lineRenderable = ShapeFactory.makeSphere(0.05F, new Vector3(0.0F, 0.15F, 0.0F), material);
                break;
        }
    }
}
