package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for AndroidX ConstraintLayout, which no registry here serves. It places its children
 * the way the framework's RelativeLayout does, so layouts position them with RelativeLayout's
 * attributes.
 */
public class ConstraintLayout extends android.widget.RelativeLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
