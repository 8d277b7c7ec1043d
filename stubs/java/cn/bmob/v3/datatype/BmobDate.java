// Stand-in for the Bmob cloud SDK's BmobDate: stored as {"__type":"Date","iso":"yyyy-MM-dd HH:mm:ss"}.
package cn.bmob.v3.datatype;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BmobDate {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private String __type = "Date";
    private String iso;

    private BmobDate() {
    }

    public BmobDate(Date date) {
        iso = new SimpleDateFormat(PATTERN, Locale.CHINA).format(date);
    }

    /**
     * The date as "yyyy-MM-dd HH:mm:ss".
     */
    public String getDate() {
        return iso;
    }

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm:ss" text; 0 when it does not parse (e.g. "").
     */
    public static long getTimeStamp(String date) {
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
