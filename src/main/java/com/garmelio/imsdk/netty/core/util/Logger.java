/*
 * Static logging helpers that prefix each message with the calling code's simple class name,
 * method and line, taken from the stack trace. They hand it to LoganManager together with the
 * NettyTcpClient singleton's current host and port. ePush also asks LoganManager to publish
 * today's log. The private constructor keeps the class from being instantiated.
 */
package com.garmelio.imsdk.netty.core.util;

import com.garmelio.imsdk.netty.core.client.NettyTcpClient;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import unnamed.ImSdk;
import unnamed.LoganManager;

public class Logger {
    private static final String TAG = "『IM-NETTY』";

    private Logger() {

    }

    public static void e(String msg) {
        String tag = generateTag();
        LoganManager.getInstance().logNettyHost(TAG, NettyTcpClient.getInstance().getCurrentHost(), NettyTcpClient.getInstance().getCurrentPort(), tag + msg);
    }

    public static void ePush(String msg) {
        String tag = generateTag();
        LoganManager.getInstance().logNettyHost(TAG, NettyTcpClient.getInstance().getCurrentHost(), NettyTcpClient.getInstance().getCurrentPort(), tag + msg);
        // Runs only after the message has been handed to logNettyHost, and passes null as the
        // argument.
        LoganManager.getInstance().publishTodayLog(null);
    }

    private static String generateTag() {
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String tag = "%s.%s(Line:%d):  ";
        String callerClazzName = caller.getClassName();
        // A name with no dot gives lastIndexOf -1, so the substring starts at 0 and keeps the
        // whole name.
        callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1);
        tag = String.format(tag, callerClazzName, caller.getMethodName(), caller.getLineNumber());
        return tag;
    }

    public static void i(String msg) {
        String tag = generateTag();
        LoganManager.getInstance().logNettyHost(TAG, NettyTcpClient.getInstance().getCurrentHost(), NettyTcpClient.getInstance().getCurrentPort(), tag + msg);
    }

    public static void d(String msg) {
        String tag = generateTag();
    }

    private static void writeLog(String logFileName, String msg) {
        String logPath = ImSdk.getInstance().getContext().getExternalFilesDir("log").getPath();
        try {
            File logFileDir = new File(logPath);
            if (!logFileDir.exists()) {
                logFileDir.mkdirs();
            }
            Writer writer = new FileWriter(logPath + "/" + logFileName, true);
            writer.write(msg + "\r\n");
            writer.flush();
            writer.close();
        } catch (IOException exp) {
            exp.printStackTrace();
        }
    }
}
