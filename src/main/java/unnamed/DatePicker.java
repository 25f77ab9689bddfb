/*
 * Holds the settings of a year-and-month picker, filled in by its Builder and read by
 * DateDialogs.show, which uses range, offset, backgroundColor and the two button texts. Builder
 * wraps a single instance and changes it in place, so build returns that same object each time,
 * and setters called after build still change it. Unset numbers stay 0 and unset texts stay null.
 */
package unnamed;

import android.content.Context;

/**
 * Look and range of a year-and-month picker: colours, text size and button texts; range is how
 * many years back from the current one can be picked.
 */
public final class DatePicker {
    final Context context;
    int cancelColor;
    int titleColor;
    int submitColor;
    int backgroundColor;
    int textColor;
    float textSize;
    String cancelText;
    String submitText;
    int visibleItems;
    /**
     * With range 0 and offset 0, the year wheel offers only the current year.
     */
    int range;
    /**
     * Moves both ends of the year range by the same number of years; a positive offset allows
     * future years.
     */
    int offset;

    private DatePicker(Context context) {
        this.context = context;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final DatePicker picker;

        private Builder(Context context) {
            picker = new DatePicker(context);
        }

        public Builder setCancelColor(int color) {
            picker.cancelColor = color;
            return this;
        }

        public Builder setTitleColor(int color) {
            picker.titleColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            picker.submitColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            picker.backgroundColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            picker.textColor = color;
            return this;
        }

        public Builder setTextSize(float size) {
            picker.textSize = size;
            return this;
        }

        public Builder setCancelText(String text) {
            picker.cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            picker.submitText = text;
            return this;
        }

        public Builder setVisibleItems(int count) {
            picker.visibleItems = count;
            return this;
        }

        public Builder setRange(int years) {
            picker.range = years;
            return this;
        }

        public Builder setOffset(int offset) {
            picker.offset = offset;
            return this;
        }

        /**
         * Returns the instance being built, not a copy.
         */
        public DatePicker build() {
            return picker;
        }
    }
}
