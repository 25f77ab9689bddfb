/*
 * Partial-shadow popup that lets the user choose between files inside the app and files on the
 * device. The in-app button's label comes from a format string with the app name inserted. Each
 * button dismisses the popup first and then calls the matching ChangeDirListener method. Its
 * clicks use plain listeners with no debouncing.
 */
package com.garmelio.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garmelio.im.chat.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class FileSelectorChangeDirPopup extends PartShadowPopupView {

    public ChangeDirListener listener;

    public TextView inAppButton;
    public TextView inFileButton;

    public FileSelectorChangeDirPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_file_selector_change_dir;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        inAppButton = findViewById(R.id.bt_in_app);
        inFileButton = findViewById(R.id.bt_in_file);

        // The app_name resource fills the placeholder in the title format string.
        String fim = getResources().getString(R.string.chat_file_selector_title_in_chat,getResources().getString(R.string.app_name));
        inAppButton.setText(fim);

        inAppButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the listener runs with the popup already
                // closing.
                FileSelectorChangeDirPopup.this.dismiss();
                if(listener!=null){
                    listener.onSelectInApp();
                }
            }
        });

        inFileButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FileSelectorChangeDirPopup.this.dismiss();
                if(listener!=null){
                    listener.onSelectInFile();
                }
            }
        });
    }

    public FileSelectorChangeDirPopup setOnChangeDirListener(ChangeDirListener listener){
        this.listener = listener;
        return this;
    }

    public interface ChangeDirListener {
        void onSelectInApp();

        void onSelectInFile();
    }
}
