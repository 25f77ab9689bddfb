/*
 * Checks setOnSearchAction on an EditText: it sets the IME action to search and calls the callback
 * with the trimmed text when that action fires, but not when the text is only whitespace.
 */
package com.garmelio.base.ext;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ViewExtKtTest {

    @Test
    public void searchActionSendsTheTrimmedQueryAndSkipsBlankInput() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText input = new EditText(activity);
        activity.setContentView(input);
        List<String> searched = new ArrayList<>();
        // The Kotlin lambda type returns Unit, so the Java lambda must return Unit.INSTANCE.
        ViewExtKt.setOnSearchAction(input, query -> {
            searched.add(query);
            return Unit.INSTANCE;
        });

        input.setText("  hello ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        input.setText("   ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals(EditorInfo.IME_ACTION_SEARCH, input.getImeOptions());
        // "  hello " arrived as "hello", and the "   " input produced no call.
        assertEquals(Arrays.asList("hello"), searched);
    }
}
