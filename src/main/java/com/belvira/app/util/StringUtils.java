/*
 * Stateless string helpers used for input checks, masking, and number and date display. The
 * validators rely on length checks and regular expressions, and most of them expect non-null
 * input. The maskers replace characters by position or by regex. The money formatters either round
 * through BigDecimal and DecimalFormat or truncate the text directly.
 */
package com.belvira.app.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Passed as end to strToXin to mean the mask runs through the last character.
     */
    public static final int IN_STR_END = -1;

    /**
     * 验证码6到20位
     * @param str
     * @return
     */
    public static boolean isSize6And20(String str){
        // Both bounds are inclusive, so lengths 6 and 20 pass. Null input throws
        // NullPointerException.
        if(str.length() < 6 || str.length() > 20){
            return false;
        }else{
            return true;
        }
    }

    public static boolean isTelPhoneNumber(String number) {
        // The length check rejects null and wrong lengths before a pattern is compiled.
        if (number == null || number.length() != 11) {
            return false;
        }
        //匹配格式：11位数字，第一位是1，第二位是0-9任意数字，3-11位任意数字
        String regex = "^1[0-9]\\d{9}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(number);
        return m.matches();
    }

    public static boolean checkAccountMark(String str){
        // Allows one or more ASCII letters, digits or CJK ideographs. An empty string fails
        // because of the +.
        return Pattern.matches("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$", str);
    }

    public static boolean isLegalName(String name) {
        if(name.contains("·") || name.contains("?")){
            // With a separator, the name must have ideographs on both sides of exactly one
            // separator. Without one, it must be ideographs only.
            if(name.matches("^[\\u4e00-\\u9fa5]+[·?][\\u4e00-\\u9fa5]+$"))
                return true;
        }else{
            if(name.matches("^[\\u4e00-\\u9fa5]+$"))
                return true;
        }
        return false;
    }

    public static boolean isLegalId(String id) {
        // Upper-casing first lets a trailing lowercase x pass. The accepted forms are 15 digits,
        // or 17 digits followed by a digit or X.
        if(id.toUpperCase().matches("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)"))
            return true;
        else return false;
    }

    public static boolean isChineseAll(String str){
        if(str.matches("^[\\u4e00-\\u9fa5]+$")){
            return true;
        }else{
            return false;
        }
    }

    public static String strToXin(@NonNull String str, int start, int end){
        String t = "";
        if(str==null) return t;
        if(end == IN_STR_END){
            end = str.length();
        }
        for(int i = 0; i < str.length(); i++){
            // Both ends are inclusive. Example: strToXin("abcdef", 1, 3) masks indexes 1 to 3 and
            // gives "a***ef".
            if(i >= start && i <= end){
                t = t.concat("*");
            }else{
                t = t.concat(str.charAt(i)+"");
            }
        }
        return t;
    }

    public static String TimeStamp2Date(long timestamp){
        // The timestamp is in epoch milliseconds and is shown in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(timestamp));
    }

    public static String maxNumToStr(int d){
        // Values up to 999, including negatives, are shown as they are. Values from 1000 up become
        // "999+".
        if(d < 1000){
            return String.valueOf(d);
        }else{
            return "999+";
        }
    }
    /**
     * 手机号中间4位隐藏
     * @param str
     * @return
     */
    public static String getxxxxPhoneNumber(String str){
       if(TextUtils.isEmpty(str)) return "";
        String regex = "(\\d{3})\\d{4}(\\d{4})";
        // Keeps the first three and last four digits of each 11-digit run. For example,
        // "12345678901" becomes "123****8901".
        return str.replaceAll(regex, "$1****$2");
    }
    /**
     * 银行卡4位展示
     * @param cardId
     * @return
     */
    public static String hideCardNo(String cardId) {
        if(TextUtils.isEmpty(cardId)) return "";
        int len = cardId.length();
        StringBuffer stringBuffer=new StringBuffer();

        for (int i = 0; i < len; i++) {
            // Keeps the first and last four characters, so cards of 8 or fewer characters come
            // back unmasked. For example, "1234567890" becomes "1234**7890".
            if (i >= 4 && i < len - 4) {
                stringBuffer.append("*");
            } else {
                stringBuffer.append(cardId.charAt(i));
            }
        }
        return stringBuffer.toString();
    }
    public static String strTwoMenoy(String s){
        if(TextUtils.isEmpty(s)) return "";
        // Non-numeric text throws NumberFormatException here, and nothing catches it. Valid input
        // is rounded half-even to two decimals.
        BigDecimal b  = new BigDecimal(s);
        DecimalFormat df = new DecimalFormat("###################################0.00");
        return df.format(b);
    }

    /**
     * Truncates or pads to the given number of decimals without rounding. dotIndex ends at the
     * last dot. Example with decimals 2: "3.14159" is cut to "3.14", "3.1" is padded to "3.10",
     * and "5" gets ".00" whatever decimals is. With two or more digits too few, such as "3." with
     * decimals 2, the substring overruns and the literal text "null" is returned.
     */
    public static String strTwoMenoy(String s,int decimals){
        try {
            if(s.contains(".")){
                int length = s.length();
                int dotIndex = 0;
                for (int i = 0; i < length; i++) {
                    if(String.valueOf(s.charAt(i)).equals(".")){
                        dotIndex = i;
                    }
                }
                int decimalCount  = length - dotIndex - 1;
                if(decimalCount == decimals - 1){
                    s = s + "0";
                }else if(decimalCount == decimals){
                    s = s;
                }else{
                    s = s.substring(0, dotIndex + decimals + 1);
                }
            }else{
                s = s + ".00";
            }
            return s;
        }catch (Exception r){
            return "null";
        }
    }



    /**
     * 判断当前年是否为闰年
     *
     * @param year
     * @return
     */
    public static boolean isRunYear(int year) {
        // && binds tighter than ||, so 1900 is not a leap year but 2000 is.
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
    }

    public static String getTwoSizeNum(int i){
        String w = "";
        // Only 0 through 9 get the leading zero, so 7 becomes "07" and 12 stays "12".
        if(i > 9){
            w = String.valueOf(i);
        }else{
            w = "0"+ String.valueOf(i);
        }
        return w;
    }

    /**
     * 按 utf-8 进行 URL 解码
     * @param str
     * @return
     */
    public static String toURLDecoder(String str) {
        String param = "";
        if (str == null || str.equals("")) {
            return param;
        }
        try {
            // Re-encodes the text with the platform default charset and reads it back as UTF-8.
            // URLDecoder then turns %XX escapes into characters and '+' into a space. A malformed
            // escape throws IllegalArgumentException, which this catch does not handle.
            param= new String(str.getBytes(), "UTF-8");
            param = URLDecoder.decode(param, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            param = "";
        }
        return param;
    }
}
