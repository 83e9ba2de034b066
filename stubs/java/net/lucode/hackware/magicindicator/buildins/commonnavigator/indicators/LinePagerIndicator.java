// Stand-in for the MagicIndicator library: no registry here serves it. Written from the app's calls
// and the bases its own indicator extends.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A rounded line at the bottom that slides from title to title with the pager. Its width follows the
 * mode: the whole title (MODE_MATCH_EDGE), the title's text (MODE_WRAP_CONTENT), or lineWidth centred
 * under the title (MODE_EXACTLY). With several colours, page i uses colour i modulo their count.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private List<PositionData> positions = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private float lineWidth;
    private float lineHeight;
    private float roundRadius;
    private float xOffset;
    private float yOffset;
    private int lastPosition;
    private float lastOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty()) {
            return;
        }
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        update();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        lastPosition = position;
        lastOffset = positionOffset;
        update();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList == null ? new ArrayList<>() : dataList;
        update();
    }

    /** Places the line between the titles at lastPosition and the next one, by lastOffset. */
    private void update() {
        if (positions.isEmpty()) {
            invalidate();
            return;
        }
        int last = positions.size() - 1;
        PositionData current = positions.get(Math.max(0, Math.min(lastPosition, last)));
        PositionData next = positions.get(Math.max(0, Math.min(lastPosition + 1, last)));
        float fromLeft = left(current);
        float fromRight = right(current);
        float left = fromLeft + (left(next) - fromLeft) * lastOffset;
        float right = fromRight + (right(next) - fromRight) * lastOffset;
        lineRect.set(left, getHeight() - lineHeight - yOffset, right, getHeight() - yOffset);
        if (!colors.isEmpty()) {
            int from = colors.get(Math.abs(lastPosition) % colors.size());
            int to = colors.get(Math.abs(lastPosition + 1) % colors.size());
            paint.setColor((Integer) EVALUATOR.evaluate(lastOffset, from, to));
        }
        invalidate();
    }

    private float left(PositionData data) {
        switch (mode) {
            case MODE_WRAP_CONTENT: return data.mContentLeft + xOffset;
            case MODE_EXACTLY: return data.mLeft + (data.width() - lineWidth) / 2;
            default: return data.mLeft + xOffset;
        }
    }

    private float right(PositionData data) {
        switch (mode) {
            case MODE_WRAP_CONTENT: return data.mContentRight - xOffset;
            case MODE_EXACTLY: return data.mLeft + (data.width() + lineWidth) / 2;
            default: return data.mRight - xOffset;
        }
    }

    public Paint getPaint() {
        return paint;
    }

    public int getMode() {
        return mode;
    }

    /** One of MODE_MATCH_EDGE, MODE_WRAP_CONTENT, MODE_EXACTLY. */
    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
        update();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /** The line's width in pixels in MODE_EXACTLY. */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        update();
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        update();
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public float getXOffset() {
        return xOffset;
    }

    /** Inset of the line from the title's (or its text's) sides, in the two non-exact modes. */
    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
        update();
    }

    public float getYOffset() {
        return yOffset;
    }

    /** Distance of the line from the bottom. */
    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        update();
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(Integer... colors) {
        this.colors = colors == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(colors));
        update();
    }

    /** The line's current bounds. */
    public RectF getLineRect() {
        return lineRect;
    }
}
