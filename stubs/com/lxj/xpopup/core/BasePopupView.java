// Stand-in for XPopup (com.lxj.xpopup): a popup is a full-window FrameLayout added over the
// activity's decor view, holding a content container with the subclass's layout. Back presses and
// touches outside the content dismiss it as its PopupInfo says. Like XPopup's, a popup is a
// LifecycleOwner: created with its content, destroyed when dismissed if it is destroyed on dismiss.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    /** Set by subclasses that move the content up for the soft keyboard. */
    public boolean hasMoveUp;
    protected final FrameLayout contentContainer;
    protected View implView;
    private boolean created;
    private OnBackPressedCallback backCallback;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public BasePopupView(@NonNull Context context) {
        super(context);
        contentContainer = new FrameLayout(context);
        // Touches on the content stay there and never count as "outside".
        contentContainer.setClickable(true);
        addView(contentContainer, contentLayoutParams());
    }

    /** Where the content container sits inside the full-window popup. */
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER);
    }

    public int getImplLayoutId() {
        return 0;
    }

    /** Inflates the subclass layout into the content container; runs once. */
    public void addInnerContent() {
        if (implView == null && getImplLayoutId() != 0) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, false);
            contentContainer.addView(implView);
        }
    }

    public void onCreate() {
    }

    public void onDismiss() {
    }

    public void onKeyboardHeightChange(int height) {
    }

    public void applyDarkTheme() {
    }

    public void applyLightTheme() {
    }

    /** Places the content; the subclasses that follow an anchor view or an offset override it. */
    public void doMeasure() {
    }

    public View getPopupContentView() {
        return contentContainer;
    }

    public View getPopupImplView() {
        return implView;
    }

    public int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    public int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    public int getPopupWidth() {
        return popupInfo.popupWidth;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public Window getHostWindow() {
        Activity activity = getActivity();
        return activity == null ? null : activity.getWindow();
    }

    public boolean isShow() {
        return getParent() != null;
    }

    public BasePopupView show() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || isShow()) {
            return this;
        }
        if (!created) {
            addInnerContent();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            created = true;
            if (popupInfo.popupCallback != null) {
                popupInfo.popupCallback.onCreated(this);
            }
        }
        if (popupInfo.popupCallback != null) {
            popupInfo.popupCallback.beforeShow(this);
        }
        // No enter animation runs in this stub, whatever popupAnimation says, and the shadow
        // appears at once; XPopup animates the content in and fades the shadow background.
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? 0x7F000000 : Color.TRANSPARENT);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackPressed();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        post(this::doMeasure);
        if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
            EditText editText = findEditText(contentContainer);
            if (editText != null) {
                KeyboardUtils.showSoftInput(editText);
            }
        }
        if (popupInfo.popupCallback != null) {
            // onShow runs at once here, while XPopup calls it only after the show animation has
            // ended.
            popupInfo.popupCallback.onShow(this);
        }
        return this;
    }

    private void onBackPressed() {
        if (popupInfo.popupCallback != null && popupInfo.popupCallback.onBackPressed(this)) {
            return;
        }
        if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
            dismiss();
        }
    }

    public void dismiss() {
        if (!isShow()) {
            return;
        }
        if (popupInfo.popupCallback != null) {
            popupInfo.popupCallback.beforeDismiss(this);
        }
        KeyboardUtils.c(this);
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        if (popupInfo.popupCallback != null) {
            popupInfo.popupCallback.onDismiss(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the popup itself is outside the (clickable) content.
        if (event.getAction() == MotionEvent.ACTION_UP && Boolean.TRUE.equals(popupInfo.b)) {
            Rect rect = new Rect();
            contentContainer.getGlobalVisibleRect(rect);
            if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                dismiss();
            }
        }
        return true;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
