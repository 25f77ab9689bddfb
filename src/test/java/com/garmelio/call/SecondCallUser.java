/*
 * Plays the called side of a call in a Robolectric test, driven only by system properties. It logs
 * in through CallUser and waits for the IM connection. It then takes the first call page started
 * and acts on it by clicking that page's answer or hang-up button. It prints one marker line per
 * stage to standard output: CONNECTED, INCOMING, RUNNING on an answered call, then ENDED. A failed
 * wait ends the test before the next line is printed. The IM connection is closed however the test
 * ends.
 */
package com.garmelio.call;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garmelio.call.activityex.CallParentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ImSdk;

/**
 * The called app of CallJobTest, in its own process (the SDK is one per process): logs in as
 * im.user, says when it is connected, waits for the incoming call page and prints what it shows,
 * then answers, declines or lets it ring as call.answer says, and prints when the call runs and
 * when its page ends.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondCallUser {

    @Test
    public void takesTheCall() throws Exception {
        // Integer.getInteger returns null for an unset im.port or im.httpPort, and unboxing that
        // into login's int parameters throws NullPointerException.
        CallUser user = new CallUser().login(System.getProperty("im.user"), System.getProperty("im.token"),
                Integer.getInteger("im.port"), Integer.getInteger("im.httpPort"));
        try {
            assertTrue(CallUser.await(() -> user.connected, 60));
            System.out.println("CONNECTED");

            // Each poll consumes one started intent through nextCallPage. The holder keeps the
            // first non-null page for use after the wait.
            AtomicReference<ActivityController<CallParentActivity<?>>> incoming = new AtomicReference<>();
            assertTrue(CallUser.await(() -> {
                incoming.set(CallUser.nextCallPage());
                return incoming.get() != null;
            }, 120));
            CallParentActivity<?> page = incoming.get().get();
            // Prints, for example, "INCOMING <page class> from=<shown name> answer=true" when the
            // answer area is visible.
            System.out.println("INCOMING " + page.getClass().getSimpleName()
                    + " from=" + page.mBinding.tvRequestName.getText()
                    + " answer=" + (page.getBtAnswerArea().getVisibility() == View.VISIBLE));

            // An unset call.answer makes this switch throw NullPointerException. Any value other
            // than accept or reject leaves the page ringing until it finishes by itself.
            switch (System.getProperty("call.answer")) {
                case "accept":
                    page.getBtAnswer().performClick();
                    // The call counts as running only when CallManager reports a call and the
                    // page's animation view is GONE.
                    assertTrue(CallUser.await(() -> CallManager.INSTANCE.isOnCall()
                            && page.mBinding.animationView.getVisibility() == View.GONE, 60));
                    System.out.println("RUNNING");
                    break;
                case "reject":
                    page.getBtHangUp().performClick();
                    break;
                default:
                    break;
            }
            // Once the page is finishing, its controller is driven through pause, stop and destroy
            // so its teardown runs before the call id is read.
            assertTrue(CallUser.await(page::isFinishing, 120));
            incoming.get().pause().stop().destroy();
            System.out.println("ENDED callId=" + CallManager.INSTANCE.getCallId());
        } finally {
            // Runs even when an assertion fails, so the connection never outlives the test.
            ImSdk.getInstance().closeConnection();
        }
    }
}
