/*
 * Draws a ring, or in determinate mode an arc of it sized by the drawable level, optionally
 * coloured with a sweep gradient. Shape settings live in a shareable CircleProgressState, while
 * each drawable keeps its own paint, alpha, colour filter and cached Path. Bounds and level
 * changes set dirty flags, and draw rebuilds the shader and the path from them lazily. mutate
 * gives the drawable a private copy of the state so that later changes do not reach other
 * drawables built from the same state.
 */
package app.ui.drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CircleProgressDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The drawable's alpha, from 0 to 255, which is scaled into the paint's own alpha at draw
     * time.
     */
    public int alpha = 0xFF;
    public CircleProgressState state;
    public ColorFilter colorFilter;
    public final RectF bounds = new RectF();
    /**
     * Forces a path rebuild only in determinate mode; a null path forces a rebuild in every mode.
     */
    public boolean pathDirty = true;
    public Path path;
    /**
     * Angle in degrees at which both the arc and the gradient begin.
     */
    public float startAngle;

    /**
     * Set by the constructor and by bounds and level changes, and cleared by the next draw. Only
     * this rebuild copies getBounds into the bounds field.
     */
    public boolean shaderDirty;
    public boolean mutated;

    /**
     * Settings that drawables created by newDrawable share, until mutate copies them.
     */
    public static class CircleProgressState extends ConstantState {
        public int[] colors = null;
        public float[] positions;
        public boolean solid = false;
        public int solidColor;

        public Rect padding;
        /**
         * A value of -1 is reported as the intrinsic size, meaning there is none.
         */
        public int width = -1;
        public int height = -1;
        // ring thickness, as a divisor of the width
        public float thickness;

        // only used when colors are not null
        public float centerXRatio = 0.5F;
        public float centerYRatio = 0.5F;

        public float radiusRatio = 0.5F;

        /**
         * When true, the level sets the sweep; otherwise a full ring is drawn.
         */
        public boolean determinate;
        public boolean customStroke, defaultColors = true;
        public int changingConfigurations;

        /**
         * The arrays and padding are cloned so that a mutated drawable cannot change the state it
         * was copied from.
         */
        public CircleProgressState(CircleProgressState copy) {
            this.changingConfigurations = copy.changingConfigurations;
            if (copy.colors != null) this.colors = copy.colors.clone();
            if (copy.positions != null) this.positions = copy.positions.clone();

            this.solid = copy.solid;
            this.solidColor = copy.solidColor;

            if (copy.padding != null) this.padding = new Rect(copy.padding);

            this.width = copy.width;
            this.height = copy.height;

            this.thickness = copy.thickness;
            this.centerXRatio = copy.centerXRatio;
            this.centerYRatio = copy.centerYRatio;
            this.radiusRatio = copy.radiusRatio;
            this.determinate = copy.determinate;
        }

        public CircleProgressState(int[] colors) {
        }

        public Drawable newDrawable() {
            return new CircleProgressDrawable(this);
        }

        public Drawable newDrawable(Resources res) {
            return new CircleProgressDrawable(this);
        }

        public int getChangingConfigurations() {
            return this.changingConfigurations;
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (shaderDirty) {
            shaderDirty = false;

            Rect bounds = getBounds();
            float inset = 0.0f;

            final CircleProgressState st = state;
            this.bounds.set(bounds.left + inset,
                    bounds.top + inset,
                    bounds.right - inset,
                    bounds.bottom - inset);

            final int[] colors = st.colors;
            if (colors != null) {
                final RectF r = this.bounds;
                // The centre is a fraction of the bounds: 0..200 wide with a ratio of 0.5 gives x
                // = 100.
                float x = r.left + (r.right - r.left) * st.centerXRatio;
                float y = r.top + (r.bottom - r.top) * st.centerYRatio;

                final SweepGradient gradient = new SweepGradient(x, y, colors, null);
                final Matrix matrix = new Matrix();
                // Mirrors the gradient vertically within the bounds' height so that its colours
                // advance counterclockwise, the direction the arc is drawn, then turns it by
                // startAngle about the centre.
                matrix.setScale(1, -1);
                matrix.postTranslate(0, r.bottom - r.top);
                matrix.postRotate(startAngle, x, y);

                gradient.setLocalMatrix(matrix);
                paint.setShader(gradient);

                // With a shader only the alpha of the paint colour counts, and opaque black keeps
                // the gradient fully visible.
                if (!st.solid) paint.setColor(0xFF000000);
            }
        }

        // Checks the bounds field, which is only refreshed by the shader rebuild above; empty
        // bounds draw nothing.
        if (!bounds.isEmpty()) {
            final int prevAlpha = paint.getAlpha();
            // Scales the paint alpha by alpha/256 after mapping 255 to 256. Alpha 255 keeps the
            // paint alpha unchanged, and alpha 128 with paint alpha 255 gives 129*255>>8 = 128.
            paint.setAlpha((alpha + (alpha >> 7)) * prevAlpha >> 8);

            paint.setColorFilter(colorFilter);
            if (colorFilter != null && !state.solid) {
                // Sets the colour to black carrying the drawable's alpha, which replaces the
                // scaled alpha set above for this draw.
                paint.setColor(alpha << 24);
            }

            Path currentPath;
            // A full ring does not depend on the level, so its path is reused until the bounds
            // change.
            if (path == null || (state.determinate && pathDirty)) {
                pathDirty = false;

                final CircleProgressState st = state;
                // The level runs from 0 to 10000, so a level of 2500 gives a 90-degree sweep.
                float sweep = st.determinate ? 360 * getLevel() / 10000.0f : 360;

                final RectF bounds = new RectF(this.bounds);
                final float w = bounds.width() / 2;
                final float h = bounds.height() / 2;

                // For a width of 200 and a thickness of 10: t = 20 and r = 80. The inner rectangle
                // is inset to an 80-radius square centred in the bounds, and the outer one grows
                // by t back to the full 200 width.
                final float t = bounds.width() / st.thickness;
                float r = bounds.width() / 2 - t;

                final RectF ir = new RectF(bounds);
                ir.inset(w - r, h - r);

                final RectF or = new RectF(ir);
                or.inset(-t, -t);

                if (path == null) {
                    path = new Path();
                } else {
                    path.reset();
                }
                currentPath = path;

                // Traces a closed band: a line from the inner start point to the outer one, the
                // outer arc counterclockwise by the sweep, then the inner arc back. The start
                // points are offsets from (w, h), which is half the bounds size.
                if (Math.abs(sweep) < 360) {
                    currentPath.setFillType(Path.FillType.EVEN_ODD);

                    final double radStartAngle = Math.toRadians(startAngle);

                    float startX = (float) Math.cos(radStartAngle);
                    float startY = -((float) Math.sin(radStartAngle));
                    currentPath.moveTo(startX * r + w, startY * r + h);
                    currentPath.lineTo(startX * (r + t) + w, startY * (r + t) + h);

                    currentPath.arcTo(or, startAngle, -sweep, false);
                    currentPath.arcTo(ir, startAngle - sweep, sweep, false);

                    currentPath.close();
                } else {
                    // The two ovals wind in opposite directions, so the default winding fill
                    // leaves the inner oval as a hole.
                    currentPath.addOval(or, Path.Direction.CW);
                    currentPath.addOval(ir, Path.Direction.CCW);
                }
            } else {
                currentPath = path;
            }
            canvas.drawPath(currentPath, paint);
            // Restoring the alpha makes each draw scale from the same base value.
            paint.setAlpha(prevAlpha);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return state.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return state.height;
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the ring leaves its centre and corners uncovered.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        // Redraws only when the value actually changes.
        if (alpha != this.alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter cf) {
        if (cf != colorFilter) {
            this.colorFilter = cf;
            invalidateSelf();
        }
    }

    @Override
    public int getChangingConfigurations() {
        return super.getChangingConfigurations() | state.changingConfigurations;
    }

    @NonNull
    @Override
    public ConstantState getConstantState() {
        // Folds this drawable's own configuration flags into the state before it is shared.
        state.changingConfigurations = getChangingConfigurations();
        return state;
    }

    @Override
    public Drawable mutate() {
        // Copies the state at most once, so later calls return the same drawable without copying
        // again.
        if (!mutated && super.mutate() == this) {
            state = new CircleProgressState(state);
            updatePaint(state);
            mutated = true;
        }
        return this;
    }

    public CircleProgressDrawable(CircleProgressState state) {
        this.state = state;
        updatePaint(state);

        shaderDirty = true;
        mutated = false;
    }

    /**
     * A solid colour wins. Otherwise the colour is opaque black when a gradient exists, to carry
     * the shader's alpha, and 0 (fully transparent) when there is no gradient.
     */
    public final void updatePaint(final CircleProgressState st) {
        if (st.solid) {
            paint.setColor(st.solidColor);
        } else paint.setColor(st.colors == null ? 0 : 0xFF000000);
    }

    @Override
    public void onBoundsChange(final Rect bounds) {
        super.onBoundsChange(bounds);

        // Dropping the path forces a rebuild at the new size in both modes.
        path = null;
        pathDirty = true;
        shaderDirty = true;
    }

    @Override
    public boolean onLevelChange(int level) {
        super.onLevelChange(level);

        // Also sets shaderDirty, which makes the next draw refresh the bounds field as well.
        shaderDirty = true;
        pathDirty = true;
        invalidateSelf();
        // Returning true reports that the appearance changed with the level.
        return true;
    }


}
