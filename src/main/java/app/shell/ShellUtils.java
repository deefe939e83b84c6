package app.shell;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 执行Shell命令行，获取进程执行结果的工具类<br>
 */
public final class ShellUtils {

    /**
     * 添加换行符
     */
    public static final String lineSeparator = System.getProperty("line.separator");

    /**
     * 运行脚本必须的结果封装
     */
    public static class CommandResult {

        /**
         * result of command
         **/
        public int exitCode;

        /**
         * success message of command result
         **/
        public String output;

        /**
         * @param exitCode exit code
         * @param output   successful output
         */
        public CommandResult(int exitCode, String output, String errOutput) {
            // errOutput is accepted but not stored.
            this.exitCode = exitCode;
            this.output = output;
        }
    }

    /**
     * 执行shell命令，默认直接返回结果
     *
     * @param command shell command
     * @param isRoot  whether need to run with root
     * @return <ul>
     * <li>if isRoot = true, then return root command execute result</li>
     * <li>else return user command execute result</li>
     * </ul>
     */
    public static CommandResult exec2(String command, boolean isRoot) {
        String[] commands = new String[]{command};
        // Stays -1 when the process cannot start or the wait for it is interrupted.
        int result = -1;

        Process process = null;
        BufferedReader successResult = null;
        BufferedReader errorResult = null;
        StringBuilder successMsg = null;
        StringBuilder errorMsg = null;
        DataOutputStream os = null;

        try {
            // Commands go to the shell over stdin instead of as exec arguments.
            process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            os = new DataOutputStream(process.getOutputStream());
            for (String cmd : commands) {
                if (cmd == null) {
                    continue;
                }
                os.write(cmd.getBytes());
                os.writeBytes(lineSeparator);
                os.flush();
            }
            // Sends "exit" so the shell ends and waitFor returns.
            os.writeBytes("exit" + lineSeparator);
            os.flush();

            successMsg = new StringBuilder();
            errorMsg = new StringBuilder();
            successResult = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream(), "UTF-8"));
            // Both outputs are read while the command runs, the error output on its own thread,
            // so neither pipe can fill up and block the command before it exits.
            final BufferedReader errorReader = errorResult;
            final StringBuilder errorText = errorMsg;
            Thread errorThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String s;
                        if ((s = errorReader.readLine()) != null) {
                            errorText.append(s);
                            while ((s = errorReader.readLine()) != null) {
                                errorText.append(lineSeparator).append(s);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            errorThread.start();
            String s;
            // Lines are joined without a trailing separator.
            if ((s = successResult.readLine()) != null) {
                successMsg.append(s);
                while ((s = successResult.readLine()) != null) {
                    successMsg.append(lineSeparator).append(s);
                }
            }
            errorThread.join();
            result = process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (successResult != null) {
                try {
                    successResult.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (errorResult != null) {
                try {
                    errorResult.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (process != null) {
                process.destroy();
            }
        }
        // On an exception before the readers are set up, output is null rather than empty.
        return new CommandResult(result, successMsg == null ? null : successMsg.toString(),
                errorMsg == null ? null : errorMsg.toString());
    }
}
