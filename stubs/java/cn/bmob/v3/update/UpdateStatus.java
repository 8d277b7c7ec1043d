// Stand-in for the Bmob cloud SDK's UpdateStatus codes that the update agent stand-in reports.
package cn.bmob.v3.update;

public class UpdateStatus {
    public static final int Yes = 0;
    public static final int No = 1;
    public static final int TimeOut = -1;
}
