// Stand-in for the Bmob cloud SDK's SaveListener (done gets the new objectId).
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class SaveListener<T> {
    public abstract void done(T t, BmobException e);
}
