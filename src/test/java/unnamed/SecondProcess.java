/*
 * Starts a JUnit run of one test class in a child JVM with the current classpath and collects
 * everything it prints, standard error included, into a queue fed by a daemon thread. awaitLine
 * and polledLine take lines off that queue and drop those that do not match, while waitFor,
 * exitValue and close work on the child process. close kills the child, so a try-with-resources
 * block leaves none running.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The other user's app of a job test, in a second process (the SDK and its client are one per
 * process): runs a test class there with the given system properties and collects the lines it prints.
 */
public class SecondProcess implements AutoCloseable {
    private final Process process;
    /**
     * Filled by the reader thread and drained by awaitLine and polledLine; a line taken by either
     * is gone for the other.
     */
    private final BlockingQueue<String> lines = new LinkedBlockingQueue<>();

    /** Starts the test class in a new JVM; properties are "name=value". */
    public SecondProcess(Class<?> test, String... properties) throws IOException {
        List<String> command = new ArrayList<>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Xmx1g", "-Drobolectric.usePreinstrumentedJars=false"));
        for (String property : properties) {
            command.add("-D" + property);
        }
        command.addAll(Arrays.asList("-cp", System.getProperty("java.class.path"), "org.junit.runner.JUnitCore", test.getName()));
        // Standard error is merged into standard output, so the one reader sees all output and the
        // child never blocks on a full error pipe.
        process = new ProcessBuilder(command).redirectErrorStream(true).start();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.add(line);
                }
            } catch (Exception ignored) {
            }
        });
        // As a daemon the reader does not keep this JVM alive; it ends once the child's output
        // closes or reading fails.
        reader.setDaemon(true);
        reader.start();
    }

    /** The next line printed that contains expected, or null when none comes in time; the lines before it are dropped. */
    public String awaitLine(String expected, int seconds) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
        // The wait is worked out from the deadline each time, so matching through many lines still
        // ends at it; once it has passed, poll returns a line already queued or null.
        for (String line; (line = lines.poll(end - System.nanoTime(), TimeUnit.NANOSECONDS)) != null; ) {
            if (line.contains(expected)) {
                return line;
            }
        }
        return null;
    }

    /** The first line printed so far that contains expected, or null; the lines before it are dropped. */
    public String polledLine(String expected) {
        for (String line; (line = lines.poll()) != null; ) {
            if (line.contains(expected)) {
                return line;
            }
        }
        return null;
    }

    /**
     * True if the child exits within seconds, false if it is still running.
     */
    public boolean waitFor(int seconds) throws InterruptedException {
        return process.waitFor(seconds, TimeUnit.SECONDS);
    }

    /**
     * Valid only after the child has exited; Process.exitValue throws IllegalThreadStateException
     * while it runs.
     */
    public int exitValue() {
        return process.exitValue();
    }

    @Override
    public void close() {
        process.destroyForcibly();
    }
}
