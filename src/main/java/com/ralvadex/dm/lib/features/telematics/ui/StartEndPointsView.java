/*
 * Vertical route marker drawn on a canvas: an outlined ring at the top, a filled dot at the bottom
 * and a faint dotted line joining them. The color comes from an XML attribute, and the three
 * paints are built once at construction. onSizeChanged records the view height, which positions
 * the bottom dot and the end of the line.
 */
package com.ralvadex.dm.lib.features.telematics.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.ralvadex.dm.lib.R;

public class StartEndPointsView extends View {

    private Paint paintStart;
    private Paint paintFinish;
    private Paint paintLine;

    private int color;
    /**
     * Stays 0 until the first layout calls onSizeChanged, and the bottom elements are drawn from
     * it.
     */
    private int heightView;

    private final static float DOT_SIZE = 3;
    private final static float HALF_DOT = DOT_SIZE / 2;
    private final static int MARGIN = 1;
    private final static int ICON_SIZE = 10;
    private final static int DEFAULT_COLOR = 0xFF161920;

    public StartEndPointsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StartEndPointsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StartEndPointsView);
        this.color = typedArray.getColor(R.styleable.StartEndPointsView_start_end_points_color, DEFAULT_COLOR);
        typedArray.recycle();
        initDraw();
        invalidate();
    }


    private void initDraw() {
        paintStart = new Paint();
        paintStart.setColor(color);
        paintStart.setStyle(Paint.Style.STROKE);
        paintStart.setStrokeWidth(dpToPx(2));
        paintStart.setAntiAlias(true);

        paintFinish = new Paint();
        paintFinish.setColor(color);
        paintFinish.setStyle(Paint.Style.FILL);
        paintFinish.setStrokeWidth(dpToPx(2));
        paintFinish.setAntiAlias(true);

        paintLine = new Paint();
        paintLine.setColor(color);
        paintLine.setStyle(Paint.Style.FILL);
        paintLine.setStrokeWidth(dpToPx(0.5f));
        // Set after setColor because setColor also replaces the alpha. A value of 95 out of 255
        // leaves the line about 37 percent opaque.
        paintLine.setAlpha(95);
        paintLine.setAntiAlias(true);

        float dotSize = dpToPx(HALF_DOT);
        Path circle = new Path();
        circle.addCircle(0, 0, dotSize, Path.Direction.CCW);

        // Stamps the small circle along the line, advancing four radii each time. At xdpi 320,
        // HALF_DOT 1.5 becomes a 3 px radius, so the dots repeat every 12 px.
        PathDashPathEffect dotpath = new PathDashPathEffect(circle, dotSize * 4, 0, PathDashPathEffect.Style.ROTATE);
        paintLine.setPathEffect(dotpath);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paintStart != null && paintFinish != null && paintLine != null) {
            // Start ring at the top, filled finish dot at the bottom, dotted line between them
            canvas.drawCircle(dpToPx(6), dpToPx(6), dpToPx(5), paintStart);
            canvas.drawCircle(dpToPx(6), heightView - dpToPx(6), dpToPx(5), paintFinish);
            // The line runs from 14 dp down to 14 dp above the bottom. That leaves a gap past both
            // circles, which are centred 6 dp in with a 5 dp radius.
            canvas.drawLine(dpToPx(6), dpToPx(14), dpToPx(6), heightView - dpToPx(14), paintLine);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.heightView = h;
        invalidate();
    }

    public int dpToPx(float dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Scales by the horizontal physical dpi over 160, then rounds. For example, 6 dp at xdpi
        // 320 gives 12 px.
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }
}
