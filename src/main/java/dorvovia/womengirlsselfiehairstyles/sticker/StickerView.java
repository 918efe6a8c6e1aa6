/*
 * Draws and manipulates one sticker bitmap through a single Matrix that maps bitmap coordinates to
 * view coordinates. onSizeChanged centres the sticker on first layout, and onDraw paints it
 * through the matrix together with the edit outline. onTouchEvent decides on each down whether the
 * touch hits the delete handle, the resize handle or the sticker body, then changes the matrix on
 * each move until the finger lifts. corners and onSticker use the same matrix to find the handles
 * and to hit-test the rotated shape. The host hears about delete, bring-to-top and edit through
 * OperationListener, and setBitmap must be called before the view is laid out or drawn.
 */
package dorvovia.womengirlsselfiehairstyles.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Covers the whole edit area and draws one sticker bitmap at its own place, size and angle. While
 * in edit it draws an outline with a delete handle (red, top left) and a resize handle (green,
 * bottom right). Touches outside the sticker and its handles are not taken, so that the stickers
 * beneath get them.
 */
public class StickerView extends View {
    /**
     * The gesture is chosen on ACTION_DOWN and used by every following move until up or cancel.
     */
    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int RESIZE = 2;

    private Bitmap mBitmap;
    /**
     * Holds translation, scale and rotation together; every draw and hit-test goes through it.
     */
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 12 dp in pixels, e.g. 24 px at density 2; a touch within this distance of a handle's centre
     * hits that handle.
     */
    private final float handleRadius;
    private boolean isInEdit;
    /**
     * It is called without a null check on sticker and handle taps, so it must be set before the
     * view receives touches.
     */
    private OperationListener operationListener;
    private int mode = NONE;
    /**
     * The previous touch point, which moves use to compute their step.
     */
    private float lastX, lastY;

    public StickerView(Context context) {
        super(context);
        handleRadius = 12 * getResources().getDisplayMetrics().density;
        // The outline stroke is a quarter of the handle radius, that is 3 dp.
        paint.setStrokeWidth(handleRadius / 4);
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        invalidate();
    }

    public void setInEdit(boolean isInEdit) {
        this.isInEdit = isInEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new sticker starts in the middle of the edit area.
        if (oldw == 0 && oldh == 0) {
            // For example, a 400×300 area and a 96×96 sticker give a translation of 152, 102;
            // later size changes keep the current matrix.
            matrix.setTranslate((w - mBitmap.getWidth()) / 2f, (h - mBitmap.getHeight()) / 2f);
        }
    }

    /**
     * The corners of the sticker on the view, clockwise from top left, as x, y pairs.
     */
    private float[] corners() {
        // Pairs 0,1 and 4,5 are where the delete and resize handles sit; after a rotation they
        // follow the bitmap's corners, not the screen's top left.
        float[] points = {0, 0, mBitmap.getWidth(), 0, mBitmap.getWidth(), mBitmap.getHeight(), 0, mBitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(mBitmap, matrix, null);
        if (isInEdit) {
            float[] c = corners();
            paint.setColor(Color.WHITE);
            // Steps i = 0, 2, 4, 6 draw the four edges, and % 8 closes the outline by joining the
            // last corner back to the first.
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], paint);
            }
            paint.setColor(Color.RED);
            canvas.drawCircle(c[0], c[1], handleRadius, paint);
            paint.setColor(Color.GREEN);
            canvas.drawCircle(c[4], c[5], handleRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                // The delete handle is checked first, so where it overlaps the body a tap deletes
                // rather than moves; it returns at once without storing the touch point.
                if (isInEdit && Math.hypot(x - c[0], y - c[1]) <= handleRadius) {
                    operationListener.onDeleteClick();
                    return true;
                } else if (isInEdit && Math.hypot(x - c[4], y - c[5]) <= handleRadius) {
                    mode = RESIZE;
                } else if (onSticker(x, y)) {
                    mode = MOVE;
                    // The listener is always asked to raise this sticker, but is asked to put it
                    // in edit only when it is not in edit already.
                    operationListener.onTop(this);
                    if (!isInEdit) {
                        operationListener.onEdit(this);
                    }
                } else {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MOVE) {
                    // Moves by the finger's step since the previous event.
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == RESIZE) {
                    // Scales and turns the sticker about its centre, following the handle.
                    float[] centre = {mBitmap.getWidth() / 2f, mBitmap.getHeight() / 2f};
                    matrix.mapPoints(centre);
                    // Scale is the ratio of the finger's distances to the centre, and angle is the
                    // change in its direction: with centre 100,100, going from 150,100 to 100,150
                    // gives scale 1 and 90 degrees, and from 148,148 to 196,196 gives scale 2 and
                    // 0 degrees.
                    float scale = (float) (Math.hypot(x - centre[0], y - centre[1]) / Math.hypot(lastX - centre[0], lastY - centre[1]));
                    float angle = (float) Math.toDegrees(Math.atan2(y - centre[1], x - centre[0]) - Math.atan2(lastY - centre[1], lastX - centre[0]));
                    // Both post operations use the same mapped centre, so the centre stays fixed
                    // on screen.
                    matrix.postScale(scale, scale, centre[0], centre[1]);
                    matrix.postRotate(angle, centre[0], centre[1]);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        // Stored on every event that is taken, so the first move after a down measures from the
        // down point.
        lastX = x;
        lastY = y;
        return true;
    }

    private boolean onSticker(float x, float y) {
        Matrix inverse = new Matrix();
        // Maps the touch back into bitmap coordinates, so the test follows the sticker's rotated
        // outline rather than its bounding box; points on the edges count as inside.
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= mBitmap.getWidth() && point[1] <= mBitmap.getHeight();
    }

    /**
     * Callbacks to the view holding the stickers: a tap on the delete handle, a tap that should
     * put this sticker in edit, and a tap that should bring it above the others.
     */
    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView stickerView);

        void onTop(StickerView stickerView);
    }
}
