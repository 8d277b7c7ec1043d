/*
 * Handles the outcome of a bean query, which is either a list or an error. A non-null list goes to
 * CommendBeanHandler under CommonUtils.runSafely, and CommendFailureHandler routes anything it
 * throws to failed. A null list passes the exception straight to failed.
 */
package app.jd.recommend;

import com.elvador.core.utils.CommonUtils;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.elvador.searchtool.bean.TaoCommendBean;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class CommendQueryListener extends FindListener<TaoCommendBean> {
    public final Function1 failed;
    public final Function1 result;
    public final TicketSearchService repository;
    public final Function0 getCommendInfo;

    public CommendQueryListener(Function1 failed, Function1 result, TicketSearchService repository, Function0 getCommendInfo) {
        super();
        this.failed = failed;
        this.result = result;
        this.repository = repository;
        this.getCommendInfo = getCommendInfo;
    }

    @Override
    public void done(@Nullable List<TaoCommendBean> list, @Nullable BmobException bmobException) {
        // A non-null list is processed even if an exception is present too. An empty list reaches
        // CommendBeanHandler, which then runs getCommendInfo.
        if (list != null) {
            CommonUtils.runSafely(new CommendBeanHandler(list, result, repository, getCommendInfo), new CommendFailureHandler(failed), null);
            return;
        }

        // the error description is built but not used further
        new StringBuilder("code:").append(bmobException == null ? null : Integer.valueOf(bmobException.getErrorCode())).append(", msg:")
                .append(bmobException != null ? bmobException.getMessage() : null).toString();
        Function1 failed = this.failed;
        // failed may be null. When both arguments are null, failed is invoked with null.
        if (failed != null) {
            failed.invoke(bmobException);
        }
    }
}
