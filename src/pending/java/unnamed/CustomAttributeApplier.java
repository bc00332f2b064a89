/*
 * Applies an interpolated custom attribute to a view by reflection. It builds the setter name from
 * attribute.b and picks the argument type by the ordinal of attribute.c. It then turns the float
 * values array into an int, float, packed color, ColorDrawable or boolean argument.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CustomAttributeApplier {
    // Clamps a channel value to 0..255 without branching.
    public static int clamp(int value) {
        // Example: 300 gives offset 45, whose sign mask is 0, so 255 is returned; -3 is first
        // masked to 0, giving offset -255 and result 0; 100 gives offset -155 and returns 100.
        int offset = (value & ~(value >> 31)) - 255;
        return (offset & offset >> 31) + 255;
    }

    public static void applyCustomAttribute(androidx.constraintlayout.widget.a attribute, View view, float[] values) {
        // getMethod finds only public setters, inherited ones included; a missing setter ends in
        // the NoSuchMethodException branch.
        Class cls = view.getClass();
        String methodName = "set" + attribute.b;
        try {
            int ordinal = attribute.c.ordinal();
            switch (ordinal) {
                case 0:
                    // The cast truncates toward zero, so 2.9 sets 2.
                    cls.getMethod(methodName, int.class).invoke(view, (int) values[0]);
                    break;
                case 1:
                    cls.getMethod(methodName, float.class).invoke(view, values[0]);
                    break;
                case 2: {
                    Method method = cls.getMethod(methodName, int.class);
                    // Color components are interpolated in linear space; convert back with gamma 1/2.2.
                    int red = clamp((int) ((float) Math.pow(values[0], 0.45454545454545453) * 255.0F));
                    int green = clamp((int) ((float) Math.pow(values[1], 0.45454545454545453) * 255.0F));
                    int blue = clamp((int) ((float) Math.pow(values[2], 0.45454545454545453) * 255.0F));
                    // Packs ARGB: values {1, 0, 0, 1} put 255 in alpha and red, so the view
                    // receives 0xFFFF0000; alpha is scaled linearly with no gamma step.
                    method.invoke(view, clamp((int) (values[3] * 255.0F)) << 24 | red << 16 | green << 8 | blue);
                    break;
                }
                case 3: {
                    Method method = cls.getMethod(methodName, Drawable.class);
                    int red = clamp((int) ((float) Math.pow(values[0], 0.45454545454545453) * 255.0F));
                    int green = clamp((int) ((float) Math.pow(values[1], 0.45454545454545453) * 255.0F));
                    int blue = clamp((int) ((float) Math.pow(values[2], 0.45454545454545453) * 255.0F));
                    int color = clamp((int) (values[3] * 255.0F)) << 24 | red << 16 | green << 8 | blue;
                    ColorDrawable colorDrawable = new ColorDrawable();
                    colorDrawable.setColor(color);
                    method.invoke(view, colorDrawable);
                    break;
                }
                case 4:
                    // This RuntimeException is not one of the caught types, so it reaches the
                    // caller.
                    throw new RuntimeException("unable to interpolate strings " + attribute.b);
                case 5:
                    // Any value above 0.5 becomes true; 0.5 itself becomes false.
                    cls.getMethod(methodName, boolean.class).invoke(view, values[0] > 0.5F);
                    break;
                case 6:
                    cls.getMethod(methodName, float.class).invoke(view, values[0]);
                    break;
                default:
                    break;
            }
        } catch (NoSuchMethodException e) {
            // Reflection failures are printed and swallowed, so the caller gets no sign that the
            // attribute was not applied.
            DebugUtils.getViewName(view);
            e.printStackTrace();
        } catch (IllegalAccessException e2) {
            DebugUtils.getViewName(view);
            e2.printStackTrace();
        } catch (InvocationTargetException e3) {
            e3.printStackTrace();
        }
    }
}
