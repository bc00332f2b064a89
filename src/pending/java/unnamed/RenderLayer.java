/*
 * Contract for a drawable layer with its own transform and appearance state. It has setters for
 * pivot, translation, rotation, scale, camera distance, elevation, shadow colours, alpha,
 * clipping, outline, layer type, blend mode, matrix and overlay colour, and getters for part of
 * that state. record takes a drawing lambda over cz0, and draw(Canvas) paints the layer onto a
 * canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RenderLayer {

    void draw(Canvas canvas);

    void setPivotX(float value);

    void setPivotY(float value);

    void setTranslationX(float value);

    void setTranslationY(float value);

    void setElevation(float value);

    void setAmbientShadowColor(int value);

    void setSpotShadowColor(int value);

    void setRotationZ(float value);

    void setRotationX(float value);

    void setRotationY(float value);

    void setCameraDistance(float value);

    /**
     * The bounds arrive as four integer edges in left, top, right, bottom order; the meaning of
     * the boolean result is left to implementations.
     */
    boolean setPosition(int left, int top, int right, int bottom);

    void setScaleX(float value);

    void setScaleY(float value);

    void setAlpha(float value);

    void setClipToOutline(boolean value);

    void setClipToBounds(boolean value);

    void setOutline(Outline outline);

    void setLayerType(int value);

    void setBlendMode(int value);

    void setMatrix(Matrix matrix);

    void setOverlayColor(int value);

    boolean isClipToOutline();

    float getAlpha();

    int getLayerType();

    int getWidth();

    int getHeight();

    boolean isValid();

    boolean isReleased();

    boolean hasDisplayList();

    float getCameraDistance();

    int getAmbientShadowColor();

    int getSpotShadowColor();

    int getBlendMode();

    /**
     * The draw block receives a cz0 and returns Unit; gz0 and b18 are passed alongside it, and
     * implementations decide when the block runs.
     */
    void record(gz0 holder, b18 clip, Function1<? super cz0, Unit> drawBlock);

    void reset();

    void invalidate();

}
