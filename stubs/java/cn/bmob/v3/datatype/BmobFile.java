// Stand-in for the Bmob cloud SDK's BmobFile: stored as {"__type":"File","url":"..."}; nothing is uploaded.
package cn.bmob.v3.datatype;

public class BmobFile {

    private String __type = "File";
    private String url;

    public BmobFile() {
    }

    public String getFileUrl() {
        return url;
    }
}
