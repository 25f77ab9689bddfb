package com.garmelio.base.view.custom;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Confirm dialog with a title, a message and cancel / confirm buttons: the same dialog as
 * CustomRightBluePopup, under the name the settings and group-member screens use.
 */
public class CustomPopup extends CustomRightBluePopup {

    public CustomPopup(@NonNull Context context, String title, String content) {
        super(context, title, content);
    }

    public CustomPopup(@NonNull Context context, String confirmText, String title, String content) {
        super(context, confirmText, title, content);
    }
}
