package unnamed;

import android.util.Log;

public abstract class Logger {
    public static final int MAX_TAG_LENGTH = 20;
    public static Logger instance;

    /** Returns the singleton instance of {@link Logger}. */
    public static synchronized Logger getInstance() {
        // The default is LogcatLogger at DEBUG, so verbose messages are dropped unless another
        // instance is set.
        if (instance == null) {
            instance = new LogcatLogger(android.util.Log.DEBUG);
        }
        return instance;
    }

    /** Sets the singleton instance of {@link Logger}. */
    public static synchronized void setInstance(Logger logger) {
        // Passing null makes the next getInstance create a new default LogcatLogger.
        instance = logger;
    }

    /**
     * Creates a tag for a {@link Logger} message.
     *
     * @param tag The specified tag
     * @return The tag for the {@link Logger} message
     */
    public static String createTag(String tag) {
        // Tags of 20 or more characters are cut to 20, so the result is at most 23. For example,
        // "ABCDEFGHIJKLMNOPQRSTUVWX" (24 characters) becomes "WM-ABCDEFGHIJKLMNOPQRST".
        String reducedTag = tag.length() >= MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
        return String.format("WM-%s", reducedTag);
    }

    /**
     * Constructor for Logger.
     */
    public Logger(int loggingLevel) {
    }

    /**
     * Log a message at {@link Log#VERBOSE} priority.
     *
     * @param message The message to log.
     * @param throwables  An array of none, one or several throwables to log.
     */
    public abstract void verbose(String tag, String message, Throwable... throwables);

    /**
     * Log a message at {@link Log#DEBUG} priority.
     *
     * @param message    The message to log.
     * @param throwables An array of none, one or several throwables to log.
     */
    public abstract void debug(String tag, String message, Throwable... throwables);

    /**
     * Log a message at {@link Log#INFO} priority.
     *
     * @param message    The message to log.
     * @param throwables An array of none, one or several throwables to log.
     */
    public abstract void info(String tag, String message, Throwable... throwables);

    /**
     * Log a message at {@link Log#WARN} priority.
     *
     * @param message    The message to log.
     * @param throwables An array of none, one or several throwables to log.
     */
    public abstract void warning(String tag, String message, Throwable... throwables);

    /**
     * Logs a message at {@link Log#ERROR} priority.
     *
     * @param message    The message to log.
     * @param throwables An array of none, one or several throwables to log.
     */
    public abstract void error(String tag, String message, Throwable... throwables);

    /**
     * The default implementation of the log to the Android LogCat facility.
     */
    public static class LogcatLogger extends Logger {

        public int loggingLevel;

        /**
         * Stores the level itself, since the base constructor keeps nothing. The level is compared
         * against android.util.Log priorities.
         */
        public LogcatLogger(int loggingLevel) {
            super(loggingLevel);
            this.loggingLevel = loggingLevel;
        }

        @Override
        public void verbose(String tag, String message, Throwable... throwables) {
            // A message is written only when loggingLevel is at or below this method's priority.
            if (loggingLevel <= Log.VERBOSE) {
                // Only the first throwable is logged and any others are ignored. A null or empty
                // array logs the message alone.
                if (throwables != null && throwables.length >= 1) {
                    Log.v(tag, message, throwables[0]);
                } else {
                    Log.v(tag, message);
                }
            }
        }

        @Override
        public void debug(String tag, String message, Throwable... throwables) {
            if (loggingLevel <= Log.DEBUG) {
                if (throwables != null && throwables.length >= 1) {
                    Log.d(tag, message, throwables[0]);
                } else {
                    Log.d(tag, message);
                }
            }
        }

        @Override
        public void info(String tag, String message, Throwable... throwables) {
            if (loggingLevel <= Log.INFO) {
                if (throwables != null && throwables.length >= 1) {
                    Log.i(tag, message, throwables[0]);
                } else {
                    Log.i(tag, message);
                }
            }
        }

        @Override
        public void warning(String tag, String message, Throwable... throwables) {
            if (loggingLevel <= Log.WARN) {
                if (throwables != null && throwables.length >= 1) {
                    Log.w(tag, message, throwables[0]);
                } else {
                    Log.w(tag, message);
                }
            }
        }

        @Override
        public void error(String tag, String message, Throwable... throwables) {
            if (loggingLevel <= Log.ERROR) {
                if (throwables != null && throwables.length >= 1) {
                    Log.e(tag, message, throwables[0]);
                } else {
                    Log.e(tag, message);
                }
            }
        }
    }

}
