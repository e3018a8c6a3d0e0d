/*
 * The one-argument constructor serves creation in code, the two-argument one inflation from layout
 * XML with its attributes.
 */
package se.tornetra.height;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The app's button: a plain Button that layouts can name.
 */
public class CustomButtonView extends Button {
    public CustomButtonView(Context context) {
        super(context);
    }

    public CustomButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
