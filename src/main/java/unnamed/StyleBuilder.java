/*
 * Mutable holder of text-view styling options (text, gravity, size, colour, typeface and side
 * drawables) whose setters return this for chaining. The context is used only to resolve drawable
 * resource ids into Drawable objects.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class StyleBuilder
{
    public Context context;

    public String text;
    public int gravity;
    /**
     * Width and height start at -2 until setWidth or setHeight changes them; the other int fields
     * start at zero.
     */
    public int width = -2;
    public int height = -2;
    public int margin = 0;
    public Typeface typeface;
    public ColorStateList textColor;
    public Drawable leftDrawable;
    public Drawable rightDrawable;
    public int maxWidth;

    /**
     * The context is kept for later drawable lookups, so the builder holds a reference to it for
     * as long as the builder lives.
     */
    public StyleBuilder(Context context)
    {
        this.context = context;
    }

    public StyleBuilder setHeight(int value)
    {
        height = value;
        return this;
    }

    public StyleBuilder setWidth(int value)
    {
        width = value;
        return this;
    }

    public int getMargin()
    {
        return margin;
    }

    /**
     * Null until setTextColor is called.
     */
    public ColorStateList getTextColor()
    {
        return textColor;
    }

    public Typeface getTypeface()
    {
        return typeface;
    }

    public int getGravity()
    {
        return gravity;
    }

    public StyleBuilder setText(String value)
    {
        text = value;
        return this;
    }

    public StyleBuilder setGravity(int value)
    {
        gravity = value;
        return this;
    }

    public int getHeight()
    {
        return height;
    }

    public int getWidth()
    {
        return width;
    }

    public String getText()
    {
        return text;
    }

    public int getMaxWidth()
    {
        return maxWidth;
    }

    public StyleBuilder setTextColor(@ColorInt int value)
    {
        // Wraps the single colour int into a ColorStateList that uses it for every state.
        textColor = ColorStateList.valueOf(value);
        return this;
    }

    public StyleBuilder setLeftDrawable(Drawable leftDrawable)
    {
        this.leftDrawable = leftDrawable;
        return this;
    }

    public StyleBuilder setLeftDrawableRes(@DrawableRes int res)
    {
        // The resource is resolved at call time against the stored context, and the result
        // replaces any earlier left drawable.
        Drawable drawable = ContextCompat.getDrawable(context, res);
        return setLeftDrawable(drawable);
    }

    public StyleBuilder setRightDrawable(Drawable rightDrawable)
    {
        this.rightDrawable = rightDrawable;
        return this;
    }

    public StyleBuilder setRightDrawableRes(@DrawableRes int res)
    {
        // Resolved the same way as the left drawable; the result replaces any earlier right
        // drawable.
        Drawable drawable = ContextCompat.getDrawable(context, res);
        return setRightDrawable(drawable);
    }

    public Drawable getRightDrawable()
    {
        return rightDrawable;
    }

    public Drawable getLeftDrawable()
    {
        return leftDrawable;
    }

}
