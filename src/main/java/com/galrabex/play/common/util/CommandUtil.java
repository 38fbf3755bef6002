package com.galrabex.play.common.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * Shell and system-property helpers; one shared instance is reached through getSingleInstance.
 */
public class CommandUtil
{
    /**
     * The holder class is loaded only on first access, so INSTANCE is built lazily and once,
     * without explicit locking.
     */
    public static class SingletonHolder
    {
        public static final CommandUtil INSTANCE = new CommandUtil();
    }

    private CommandUtil()
    {

    }

    public static final CommandUtil getSingleInstance()
    {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns "" for a null stream. It reads until the end of the stream, so output that arrives
     * in several short chunks is read whole.
     */
    public static String getStrFromBufferInputSteam(BufferedInputStream bufferedInputStream)
    {
        if (null == bufferedInputStream)
        {
            return "";
        }
        int bufferSize = 512;
        byte[] buffer = new byte[bufferSize];
        StringBuilder result = new StringBuilder();
        try
        {
            while (true)
            {
                int read = bufferedInputStream.read(buffer);
                if (read > 0)
                {
                    // Bytes are decoded with the platform default charset. A multi-byte character
                    // split across two reads can come out garbled.
                    result.append(new String(buffer, 0, read));
                }
                if (read < 0)
                {
                    break;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * Runs the command as one line fed to sh's standard input. Returns its stdout, or null if
     * starting the shell, writing or waiting fails.
     */
    public String exec(String command)
    {
        Process process = null;
        BufferedInputStream inputStream = null;
        BufferedOutputStream bo = null;
        try
        {
            process = Runtime.getRuntime().exec("sh");
            bo = new BufferedOutputStream(process.getOutputStream());
            inputStream = new BufferedInputStream(process.getInputStream());
            // The shell first sends its stderr to /dev/null, so a command that writes much of it
            // can't block on a pipe nobody reads.
            bo.write("exec 2>/dev/null\n".getBytes());
            bo.write(command.getBytes());
            bo.write('\n');
            bo.flush();
            // Closing stdin sends end of input, so sh exits after the single line; without it
            // waitFor would block forever.
            bo.close();
            // Stdout is read to its end before waiting, so output larger than the pipe buffer
            // can't block the child before it finishes.
            String result = getStrFromBufferInputSteam(inputStream);
            process.waitFor();
            return result;
        }
        catch (Exception e)
        {
            return null;
        }
        finally
        {
            // Closing bo a second time after the close in the try block is harmless.
            if (bo != null)
            {
                try
                {
                    bo.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            if (inputStream != null)
            {
                try
                {
                    inputStream.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            if (process != null)
            {
                // Runs on every path, including after a normal exit, so no shell process is left
                // behind.
                process.destroy();
            }
        }
    }

    /**
     * android.os.SystemProperties is reached by reflection. Any failure, including a missing class
     * or method, returns null.
     */
    public String getProperty(String key)
    {
        String ret = null;
        try
        {
            Class SystemProperties = Class.forName("android.os.SystemProperties");
            Method get = SystemProperties.getMethod("get", String.class);
            // The null target works because get is a static method.
            ret = (String) get.invoke(null, key);
        }
        catch (Throwable e)
        {
        }
        return ret;
    }
}
