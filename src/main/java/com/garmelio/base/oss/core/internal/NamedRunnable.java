/*
 * Base for tasks that run under a readable thread name: run renames the current thread, calls
 * execute, restores the old name even on failure, and rethrows any IOException as an unchecked
 * IllegalStateException.
 */
package com.garmelio.base.oss.core.internal;

import java.io.IOException;
import java.util.Locale;

/**
 * A Runnable with a name (format and args) for the thread that runs it.
 */
public abstract class NamedRunnable implements Runnable {
    protected final String name;

    public NamedRunnable(String format, Object... args) {
        // Locale.US keeps digits ASCII whatever the device locale; ("upload-%d", 7) gives
        // "upload-7".
        this.name = String.format(Locale.US, format, args);
    }

    @Override
    public void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(name);
        try {
            execute();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            Thread.currentThread().setName(oldName);
        }
    }

    protected abstract void execute() throws IOException;
}
